/*
 * Tests the quick-link methods of ConfigureNavBar, called through the /DIFAjax dispatcher as user
 * test-navbar. Configuration 9701 is the bar's own and 9702 the generic one. Before each test,
 * loadConfigurations wipes every row tied to both configurations and re-inserts them with the
 * user. The call helper prefixes credentials, class and method, attribute reads a value back from
 * the answer, and order reads a link's position in menu 9701, so each test asserts both the answer
 * and the stored rows.
 */
package tasks.navbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/** The quick links of a navigation bar through the AJAX dispatcher: 9701 the bar's configuration, 9702 the generic one. */
class ConfigureNavBarTest {

	private static final String LINKS = "service_configuration_id IN (9701, 9702)";

	private final Host browser = new Host();

	@BeforeEach
	void loadConfigurations() throws Exception {
		// Translation texts are deleted through a subquery before the quick_link_translation rows
		// that hold their ids. Then attributes, orders, links, configurations and the user go, and
		// everything is inserted again.
		Db.postgresql("DELETE FROM dif_message_translation WHERE message_id IN (SELECT name_message_id FROM quick_link_translation"
				+ " WHERE " + LINKS + " UNION SELECT description_message_id FROM quick_link_translation WHERE " + LINKS + ");"
				+ " DELETE FROM quick_link_translation WHERE " + LINKS + "; DELETE FROM quick_link_attribute WHERE " + LINKS + ";"
				+ " DELETE FROM quick_link_order WHERE " + LINKS + "; DELETE FROM quick_link WHERE " + LINKS + ";"
				+ " DELETE FROM dif_service_configuration WHERE " + LINKS + "; DELETE FROM dif_user WHERE user_id = 9701;"
				+ " INSERT INTO dif_service_configuration VALUES (9701, 1, 9701, 9701, 'NAVBAR', 3, 'Barra', NULL, 'i1'),"
				+ " (9702, 1, 9701, 9701, 'NAVBAR', NULL, 'Barra', NULL, NULL);"
				+ " INSERT INTO dif_user (user_id, login, name, password) VALUES (9701, 'test-navbar', 'Rita', 'x')");
	}

	private String call(String method, String... nameValues) throws Exception {
		// The eight fixed entries are four name/value pairs. For example, call("m", "a", "1")
		// sends a ten-entry query ending in "a", "1".
		String[] query = new String[nameValues.length + 8];
		System.arraycopy(new String[] { "_US_", "test-navbar", "_PW_", "x", "_CLASS_", ConfigureNavBar.class.getName(),
				"_METHOD_", method }, 0, query, 0, 8);
		System.arraycopy(nameValues, 0, query, 8, nameValues.length);
		return browser.get("/DIFAjax", query);
	}

	private static String attribute(String answer, String name) {
		// The first match wins; with no match the result is null, which callers assert on.
		Matcher matcher = Pattern.compile(name + "=\"([^\"]*)\"").matcher(answer);
		return matcher.find() ? matcher.group(1) : null;
	}

	private String insert(String name) throws Exception {
		return attribute(call("insertQuickLink", "specificServiceConfId", "9701", "menuServConfigId", "9701", "generic",
				"false", "type", "url", "public", "S", "target", "_blank", "url", "http://x/notas?a=1&", "param_curso",
				"cd_curso", "name", name, "description", "Pautas%20finais", "langId", "1"), "quickLinkId");
	}

	private static String order(String link) throws Exception {
		return Db.postgresqlValue("SELECT link_order FROM quick_link_order WHERE menu_service_configuration_id = 9701"
				+ " AND quick_link_id = ?", Integer.valueOf(link));
	}

	@Test
	void insertsMovesUpdatesAndDeletesLinks() throws Exception {
		String first = insert("Notas");
		String second = insert("Horario");
		assertEquals("http://x/notas?a=1&curso=${cd_curso}", Db.postgresqlValue("SELECT attribute_value FROM quick_link_attribute"
				+ " WHERE service_configuration_id = 9701 AND quick_link_id = ? AND attribute_name = 'URL'", Integer.valueOf(first)));
		// The link's creator is stored as the user's name, "Rita", not the login.
		assertEquals("Rita", Db.postgresqlValue("SELECT created_by FROM quick_link WHERE service_configuration_id = 9701"
				+ " AND quick_link_id = ?", Integer.valueOf(first)));
		assertEquals("Pautas finais", Db.postgresqlValue("SELECT message_text FROM dif_message_translation m JOIN quick_link_translation t"
				+ " ON m.message_id = t.description_message_id WHERE t.service_configuration_id = 9701 AND t.quick_link_id = ?",
				Integer.valueOf(first)));

		// Moving the second link up swaps the pair: it takes order 1 and the first link drops to
		// 2.
		String moved = call("moveQuickLink", "serviceConfigId", "9701", "quickLinkId", second, "menuServConfigId", "9701", "up", "true");
		assertEquals("true", attribute(moved, "up"));
		assertEquals("1", order(second));
		assertEquals("2", order(first));

		// Made generic, the link goes to the generic configuration under a new id, keeping its place.
		String updated = call("updateQuickLink", "serviceConfigId", "9701", "quickLinkId", first, "specificServiceConfId",
				"9701", "generic", "true", "type", "url", "public", "N", "target", "_self", "url", "http://x/pautas",
				"name", "Pautas", "description", "Todas", "langId", "1");
		// The answer reports the generic configuration and the new id. The old row under 9701 is
		// gone, while the order in menu 9701 stays 2.
		assertEquals("9702", attribute(updated, "serviceConfigId"), updated);
		String generic = attribute(updated, "quickLinkId");
		assertNull(Db.postgresqlValue("SELECT 1 FROM quick_link WHERE service_configuration_id = 9701 AND quick_link_id = ?",
				Integer.valueOf(first)));
		assertEquals("_self", Db.postgresqlValue("SELECT attribute_value FROM quick_link_attribute WHERE service_configuration_id = 9702"
				+ " AND quick_link_id = ? AND attribute_name = 'TARGET'", Integer.valueOf(generic)));
		assertEquals("Pautas", Db.postgresqlValue("SELECT message_text FROM dif_message_translation m JOIN quick_link_translation t"
				+ " ON m.message_id = t.name_message_id WHERE t.service_configuration_id = 9702 AND t.quick_link_id = ?",
				Integer.valueOf(generic)));
		assertEquals("2", order(generic));

		// The name message id is read before the delete, so the translation's removal can be
		// checked after it.
		String nameMessage = Db.postgresqlValue("SELECT name_message_id FROM quick_link_translation WHERE service_configuration_id = 9702");
		call("deleteQuickLink", "serviceConfigId", "9702", "quickLinkId", generic);
		assertNull(Db.postgresqlValue("SELECT 1 FROM quick_link WHERE service_configuration_id = 9702"));
		assertNull(Db.postgresqlValue("SELECT 1 FROM quick_link_order WHERE service_configuration_id = 9702"));
		assertNull(Db.postgresqlValue("SELECT 1 FROM dif_message_translation WHERE message_id = ?", Long.valueOf(nameMessage)));
		// Gone, it cannot be deleted again: the answer tells of the failure.
		assertTrue(call("deleteQuickLink", "serviceConfigId", "9702", "quickLinkId", generic).contains("<Error>"));
	}

	@Test
	void theFirstLinkMovedUpStaysFirst() throws Exception {
		// Two order rows are inserted without any links. Moving link 1, already first, up must
		// leave both orders unchanged.
		Db.postgresql("INSERT INTO quick_link_order VALUES (9701, 9701, 1, 1), (9701, 9701, 2, 2)");
		call("moveQuickLink", "serviceConfigId", "9701", "quickLinkId", "1", "menuServConfigId", "9701", "up", "true");
		assertEquals("1", order("1"));
		assertEquals("2", order("2"));
	}
}
