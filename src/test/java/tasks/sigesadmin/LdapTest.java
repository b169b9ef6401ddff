/*
 * Tests the LDAP task, which shows and saves LDAP settings in a properties file and creates the
 * ldapadmin import user. Before each test, the settings property is pointed at a file under
 * target/test-data, which is then deleted. PostgreSQL is reset to import group 9620 with
 * identifier 20 and an IMPUT service with two operations. The main test opens stage 1, saves stage
 * 2 twice and checks the user, the group and the credentials. The other test removes the service
 * and expects the error.
 */
package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/** The LDAP settings (a file of the test's own) and the import user they bring. */
class LdapTest {

	private static final File SETTINGS = new File("target/test-data/ldap.properties");

	private final Host browser = new Host();

	@BeforeEach
	void loadImportGroupAndService() throws Exception {
		// The property is set before the delete, so the task reads and writes the test's file; the
		// delete makes stage 1 start with no file.
		System.setProperty("ldap.configurations", SETTINGS.getPath());
		SETTINGS.delete();
		Db.postgresql("DELETE FROM dif_user_credential WHERE user_id IN (SELECT user_id FROM dif_user WHERE login = 'ldapadmin');"
				+ " DELETE FROM dif_user WHERE login = 'ldapadmin';"
				+ " DELETE FROM dif_group WHERE group_id = 9620 OR identifier = 20;"
				+ " DELETE FROM dif_service_operation WHERE service_configuration_id = 9620;"
				+ " DELETE FROM dif_service_configuration WHERE service_id = 'IMPUT';"
				+ " INSERT INTO dif_group (group_id, name, identifier) VALUES (9620, 'test-importacao', 20);"
				+ " INSERT INTO dif_service_configuration VALUES (9620, 1, 4, 1, 'IMPUT', NULL, 'Importacao', NULL);"
				+ " INSERT INTO dif_service_operation VALUES (962001, 9620, 'ler'), (962002, 9620, 'importar')");
	}

	@Test
	void showsAndSavesTheSettingsAndCreatesTheImportUser() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "LDAP", "_ST_", "1");
		// Stage 1 is expected to create the missing file and show an empty accessgroupbase.
		assertTrue(SETTINGS.exists() && answer.contains("<TaskAtributes accessgroupbase=\"\""), answer);

		// ATTRIBUTE_nKey and ATTRIBUTE_nValue come in numbered pairs, and each pair becomes an
		// Item of the answer.
		answer = browser.get("/DIFTasks", "_SR_", "LDAP", "_ST_", "2", "hostname", "ldap.test", "dnaccess", "cn=admin",
				"password", "segredo", "accessgroupbase", "ou=importacao", "ATTRIBUTE_1Key", "mail", "ATTRIBUTE_1Value",
				"email", "ATTRIBUTE_2Key", "uid", "ATTRIBUTE_2Value", "login");
		assertTrue(answer.contains("stage=\"1\"") && answer.contains("hostname=\"ldap.test\"")
				&& answer.contains("<Item key=\"uid\" value=\"login\"/>"), answer);
		// The user is placed in group 9620, keeps the access DN as its external id and has no
		// password, which COALESCE shows as null.
		assertEquals("9620 cn=admin null", Db.postgresqlValue("SELECT group_id || ' ' || external_id || ' ' || COALESCE(password, 'null')"
				+ " FROM dif_user WHERE login = 'ldapadmin'"));
		assertEquals("ou=importacao", Db.postgresqlValue("SELECT external_id FROM dif_group WHERE group_id = 9620"));
		// Two credentials, one for each operation of IMPUT.
		assertEquals("2", Db.postgresqlValue("SELECT COUNT(*) FROM dif_user_credential c JOIN dif_user u ON u.user_id = c.user_id"
				+ " WHERE u.login = 'ldapadmin'"));

		// Saving again with only one pair replaces the attribute list, so uid must be gone.
		answer = browser.get("/DIFTasks", "_SR_", "LDAP", "_ST_", "2", "hostname", "ldap.test", "ATTRIBUTE_1Key", "mail",
				"ATTRIBUTE_1Value", "email");
		assertTrue(answer.contains("<Item key=\"mail\" value=\"email\"/>") && !answer.contains("uid"), answer);
	}

	@Test
	void aMissingImportServiceIsAnError() throws Exception {
		// Without the IMPUT service the user can't be created: the answer carries the error and no
		// settings, and no credential is granted.
		Db.postgresql("DELETE FROM dif_service_configuration WHERE service_id = 'IMPUT'");
		String answer = browser.get("/DIFTasks", "_SR_", "LDAP", "_ST_", "2", "hostname", "ldap.test");
		assertTrue(answer.contains("<Error>It wasn't possible to create the LDAP Administrator</Error>"), answer);
		assertFalse(answer.contains("TaskAtributes"), answer);
		assertNull(Db.postgresqlValue("SELECT 1 FROM dif_user_credential c JOIN dif_user u ON u.user_id = c.user_id"
				+ " WHERE u.login = 'ldapadmin'"));
	}
}
