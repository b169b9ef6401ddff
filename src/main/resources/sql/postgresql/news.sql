-- The portal's news configurations (model.news.dao).
CREATE TABLE IF NOT EXISTS news_list_config (
	news_list_config_id SERIAL PRIMARY KEY,
	description VARCHAR(250),
	headline CHAR(1) DEFAULT 'N',
	active CHAR(1) DEFAULT 'N',
	news_limit INTEGER,
	importance_id INTEGER,
	language_id INTEGER,
	institution_id INTEGER,
	category_id INTEGER
);
CREATE TABLE IF NOT EXISTS headline_config (
	headline_config_id SERIAL PRIMARY KEY,
	description VARCHAR(250),
	layout_type VARCHAR(50),
	active CHAR(1) DEFAULT 'N',
	news_limit INTEGER
);
