-- The Optimus SMS service's stand-in (model.msg.transport.plugin.OptimusMsgManager): its campaigns
-- (status 1: active) and the messages received for them, marked once fetched.
CREATE TABLE IF NOT EXISTS optimus_campaign (
	campaign_id INTEGER PRIMARY KEY,
	campaign_code VARCHAR(50) NOT NULL UNIQUE,
	status SMALLINT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS optimus_message (
	message_id SERIAL PRIMARY KEY,
	campaign_code VARCHAR(50) NOT NULL,
	sender VARCHAR(50) NOT NULL,
	text VARCHAR(1000),
	fetched BOOLEAN NOT NULL DEFAULT FALSE
);
