-- Data of the maker's frameworks that the host stand-in keeps: users and their groups (a group's
-- identifier and external id, its directory name; a user's external id), the
-- details a user's requests carry, languages, messages and their translations, stage parameters.
CREATE TABLE IF NOT EXISTS dif_group (
	group_id SMALLINT PRIMARY KEY,
	name VARCHAR(100) NOT NULL,
	description VARCHAR(250),
	parent_group_id SMALLINT,
	identifier SMALLINT,
	external_id VARCHAR(250)
);
CREATE TABLE IF NOT EXISTS dif_user (
	user_id BIGINT PRIMARY KEY,
	login VARCHAR(100) NOT NULL UNIQUE,
	name VARCHAR(250),
	password VARCHAR(100),
	group_id SMALLINT,
	external_id VARCHAR(250)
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
-- The administration's data: the programs' applications, media, service configurations (a service
-- of an application on a media, its stages and operations; one with a config id or an instance id is
-- specific, one without both is the service's generic one) and the credentials of groups and users.
CREATE TABLE IF NOT EXISTS dif_message_translation (
	provider_id SMALLINT NOT NULL,
	message_id BIGINT NOT NULL,
	language_id SMALLINT NOT NULL,
	message_text VARCHAR(4000),
	PRIMARY KEY (provider_id, message_id, language_id)
);
CREATE SEQUENCE IF NOT EXISTS dif_message_id_seq;
CREATE TABLE IF NOT EXISTS dif_application (
	provider_id SMALLINT NOT NULL,
	application_id SMALLINT NOT NULL,
	name VARCHAR(100) NOT NULL,
	program VARCHAR(100),
	PRIMARY KEY (provider_id, application_id)
);
CREATE TABLE IF NOT EXISTS dif_media (
	media_id SMALLINT PRIMARY KEY,
	name VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS dif_service_configuration (
	service_configuration_id INTEGER PRIMARY KEY,
	provider_id SMALLINT NOT NULL,
	application_id SMALLINT NOT NULL,
	media_id SMALLINT NOT NULL,
	service_id VARCHAR(20) NOT NULL,
	config_id SMALLINT,
	name VARCHAR(250),
	description_message_id BIGINT,
	instance_id VARCHAR(50)
);
CREATE TABLE IF NOT EXISTS dif_stage (
	service_configuration_id INTEGER NOT NULL,
	stage_id SMALLINT NOT NULL,
	PRIMARY KEY (service_configuration_id, stage_id)
);
CREATE TABLE IF NOT EXISTS dif_service_operation (
	service_configuration_operation_id INTEGER PRIMARY KEY,
	service_configuration_id INTEGER NOT NULL,
	name VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS dif_group_credential (
	group_id SMALLINT NOT NULL,
	service_configuration_operation_id INTEGER NOT NULL,
	PRIMARY KEY (group_id, service_configuration_operation_id)
);
CREATE TABLE IF NOT EXISTS dif_user_credential (
	user_id BIGINT NOT NULL,
	service_configuration_operation_id INTEGER NOT NULL,
	PRIMARY KEY (user_id, service_configuration_operation_id)
);
-- The access granted to or revoked from a group on a service or stage of the newer framework
-- (IAuthorizationManager), over what the service declares.
CREATE TABLE IF NOT EXISTS dif_access (
	group_name VARCHAR(100) NOT NULL,
	entity VARCHAR(20) NOT NULL,
	entity_id VARCHAR(200) NOT NULL,
	granted BOOLEAN NOT NULL,
	PRIMARY KEY (group_name, entity, entity_id)
);
