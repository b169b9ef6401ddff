-- Data of the maker's newer framework that the host stand-in keeps: settings (IConfigurations),
-- the content manager's nodes and items, the stages' messages (@InjectMessages), the applications'
-- messages (IMessageManager).
CREATE TABLE IF NOT EXISTS dif_configuration (
	config_id VARCHAR(100) NOT NULL,
	section_id VARCHAR(200) NOT NULL,
	config_key VARCHAR(200) NOT NULL,
	config_value VARCHAR(4000),
	PRIMARY KEY (config_id, section_id, config_key)
);
CREATE TABLE IF NOT EXISTS dif_cms_node (
	node_id BIGSERIAL PRIMARY KEY,
	parent_id BIGINT,
	name VARCHAR(200) NOT NULL,
	description VARCHAR(1000),
	creator_id VARCHAR(100),
	is_public CHAR(1) DEFAULT 'N'
);
CREATE TABLE IF NOT EXISTS dif_cms_content (
	content_id BIGSERIAL PRIMARY KEY,
	node_id BIGINT NOT NULL REFERENCES dif_cms_node (node_id),
	name VARCHAR(200) NOT NULL,
	title VARCHAR(1000),
	creator_id VARCHAR(100),
	content TEXT
);
CREATE TABLE IF NOT EXISTS dif_stage_message (
	stage_id VARCHAR(200) NOT NULL,
	language VARCHAR(10) NOT NULL,
	message_key VARCHAR(200) NOT NULL,
	message_value VARCHAR(4000),
	PRIMARY KEY (stage_id, language, message_key)
);
CREATE TABLE IF NOT EXISTS dif_application_message (
	application_id VARCHAR(100) NOT NULL,
	language VARCHAR(10) NOT NULL,
	message_key VARCHAR(200) NOT NULL,
	message_value VARCHAR(4000),
	PRIMARY KEY (application_id, language, message_key)
);
