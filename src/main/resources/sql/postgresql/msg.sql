-- Messaging (model.msg, model.msg.transport): channels, alerts (with their details) and their
-- channels, subscriptions and monitoring groups, queries and their channels, the users' channel
-- registrations, and the SMS campaigns whose messages are collected.
CREATE TABLE IF NOT EXISTS msg_channel (
	channel_id INTEGER PRIMARY KEY,
	name VARCHAR(100) NOT NULL,
	plugin_class VARCHAR(250),
	messaging_type VARCHAR(10)
);
CREATE TABLE IF NOT EXISTS msg_channel_description (
	channel_id INTEGER NOT NULL,
	language VARCHAR(10) NOT NULL,
	description VARCHAR(250),
	PRIMARY KEY (channel_id, language)
);
CREATE TABLE IF NOT EXISTS msg_alert (
	alert_id INTEGER PRIMARY KEY,
	alert_event VARCHAR(250) NOT NULL,
	monitored CHAR(1) DEFAULT 'N'
);
CREATE TABLE IF NOT EXISTS msg_alert_detail (
	alert_id INTEGER NOT NULL,
	detail_key VARCHAR(50) NOT NULL,
	detail_value VARCHAR(4000),
	PRIMARY KEY (alert_id, detail_key)
);
CREATE TABLE IF NOT EXISTS msg_alert_channel (
	alert_id INTEGER NOT NULL,
	channel_id INTEGER NOT NULL,
	start_date TIMESTAMP,
	end_date TIMESTAMP,
	status VARCHAR(5),
	PRIMARY KEY (alert_id, channel_id)
);
CREATE TABLE IF NOT EXISTS msg_alert_subscription (
	alert_id INTEGER NOT NULL,
	channel_id INTEGER NOT NULL,
	user_id BIGINT NOT NULL,
	PRIMARY KEY (alert_id, channel_id, user_id)
);
CREATE TABLE IF NOT EXISTS msg_alert_monitor (
	alert_id INTEGER NOT NULL,
	group_id SMALLINT NOT NULL,
	PRIMARY KEY (alert_id, group_id)
);
CREATE TABLE IF NOT EXISTS msg_query (
	query_id INTEGER PRIMARY KEY,
	query_name VARCHAR(250) NOT NULL
);
CREATE TABLE IF NOT EXISTS msg_query_channel (
	query_id INTEGER NOT NULL,
	channel_id INTEGER NOT NULL,
	start_date DATE,
	end_date DATE,
	status VARCHAR(5),
	PRIMARY KEY (query_id, channel_id)
);
CREATE TABLE IF NOT EXISTS msg_user_channel (
	user_id BIGINT NOT NULL,
	channel_id INTEGER NOT NULL,
	channel_identifier VARCHAR(100),
	pincode VARCHAR(20),
	channel_status VARCHAR(5),
	validated VARCHAR(5) DEFAULT 'false',
	PRIMARY KEY (user_id, channel_id)
);
CREATE TABLE IF NOT EXISTS msg_campaign (
	campaign_id INTEGER PRIMARY KEY,
	campaign_code VARCHAR(50) NOT NULL,
	internal_status VARCHAR(5) DEFAULT 'false'
);
