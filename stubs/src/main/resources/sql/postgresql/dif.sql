-- Data of the maker's frameworks that the host stand-in keeps: users and their groups, the
-- details a user's requests carry, languages, messages and their translations, stage parameters.
CREATE TABLE IF NOT EXISTS dif_group (
	group_id SMALLINT PRIMARY KEY,
	name VARCHAR(100) NOT NULL,
	description VARCHAR(250),
	parent_group_id SMALLINT
);
CREATE TABLE IF NOT EXISTS dif_user (
	user_id BIGINT PRIMARY KEY,
	login VARCHAR(100) NOT NULL UNIQUE,
	name VARCHAR(250),
	password VARCHAR(100),
	group_id SMALLINT
);
CREATE TABLE IF NOT EXISTS dif_user_detail (
	user_id BIGINT NOT NULL,
	detail_key VARCHAR(100) NOT NULL,
	detail_value VARCHAR(250),
	PRIMARY KEY (user_id, detail_key)
);
CREATE TABLE IF NOT EXISTS dif_language (
	language_id SMALLINT PRIMARY KEY,
	name VARCHAR(10) NOT NULL,
	is_default CHAR(1) DEFAULT 'N'
);
INSERT INTO dif_language (language_id, name, is_default) VALUES (1, 'pt', 'S'), (2, 'en', 'N') ON CONFLICT DO NOTHING;
CREATE TABLE IF NOT EXISTS dif_parameter (
	provider_id SMALLINT NOT NULL,
	parameter_group_id SMALLINT NOT NULL,
	param_key VARCHAR(100) NOT NULL,
	param_value VARCHAR(1000),
	PRIMARY KEY (provider_id, parameter_group_id, param_key)
);
