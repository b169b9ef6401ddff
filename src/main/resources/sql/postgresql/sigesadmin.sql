-- Dynamic groups: a group whose members come from the values of profile items (model.sigesadmin.dao).
CREATE TABLE IF NOT EXISTS dynamic_group (
	group_id INTEGER PRIMARY KEY,
	profile_id INTEGER,
	start_date DATE,
	end_date DATE,
	immediate CHAR(1) DEFAULT 'N',
	credentials_update_message VARCHAR(1000)
);
CREATE TABLE IF NOT EXISTS group_definition (
	group_id INTEGER NOT NULL,
	profile_id INTEGER NOT NULL,
	item_id INTEGER NOT NULL,
	set_id INTEGER NOT NULL,
	value VARCHAR(250),
	end_value VARCHAR(250),
	PRIMARY KEY (group_id, profile_id, item_id, set_id)
);
CREATE TABLE IF NOT EXISTS itens_group_definition (
	profile_id INTEGER NOT NULL,
	item_id INTEGER NOT NULL,
	provider_id SMALLINT,
	description_message_id BIGINT,
	PRIMARY KEY (profile_id, item_id)
);
