-- The quick links of the navigation bars (model.navbar.dao). A link belongs to a service
-- configuration (dif_service_configuration) and is numbered within it; its attributes are URL and
-- TARGET, its name and description are messages (dif_message_translation), and quick_link_order
-- gives its place in each menu (a service configuration) that shows it.
CREATE TABLE IF NOT EXISTS quick_link (
	service_configuration_id INTEGER NOT NULL,
	quick_link_id INTEGER NOT NULL,
	link_type VARCHAR(50),
	created_by VARCHAR(250),
	modified_by VARCHAR(250),
	is_public VARCHAR(5),
	PRIMARY KEY (service_configuration_id, quick_link_id)
);
CREATE TABLE IF NOT EXISTS quick_link_attribute (
	service_configuration_id INTEGER NOT NULL,
	quick_link_id INTEGER NOT NULL,
	attribute_name VARCHAR(50) NOT NULL,
	attribute_value VARCHAR(4000),
	PRIMARY KEY (service_configuration_id, quick_link_id, attribute_name)
);
CREATE TABLE IF NOT EXISTS quick_link_translation (
	service_configuration_id INTEGER NOT NULL,
	quick_link_id INTEGER NOT NULL,
	provider_id SMALLINT NOT NULL,
	name_message_id BIGINT,
	description_message_id BIGINT,
	PRIMARY KEY (service_configuration_id, quick_link_id)
);
CREATE TABLE IF NOT EXISTS quick_link_order (
	menu_service_configuration_id INTEGER NOT NULL,
	service_configuration_id INTEGER NOT NULL,
	quick_link_id INTEGER NOT NULL,
	link_order INTEGER NOT NULL,
	PRIMARY KEY (menu_service_configuration_id, service_configuration_id, quick_link_id)
);
