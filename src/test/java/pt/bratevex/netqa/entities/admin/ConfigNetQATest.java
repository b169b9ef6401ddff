/*
 * Tests the ConfigNetQA admin page over HTTP, signed in as the admin user: saving the settings
 * form, showing it again with the stored values, listing the catalog's indicators, and switching
 * the teachers' access on and off. Settings are stored in PostgreSQL table dif_configuration and
 * cached in the static field "configuration" of netQAConfigurations. The tests clear that field by
 * reflection so the next read comes from the database. After each test the stored settings, the
 * teachers' access rows, the cache and the test's area T9 are removed, so every test starts from
 * no settings.
 */
package pt.bratevex.netqa.entities.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pt.bratevex.dif.dataminer.definition.Area;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dataminer.definition.IIndicator;
import pt.bratevex.netqa.netQAConfigurations;
import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

class ConfigNetQATest {

	private final Host admin = new Host();

	@BeforeEach
	void signIn() throws Exception {
		// The users have to be loaded before the admin can sign in.
		NetQAUsers.load();
		NetQAUsers.signIn(admin, NetQAUsers.ADMIN);
	}

	/** Back to the stored settings and access of before the test (none) and to the catalog without the test's area. */
	@AfterEach
	void restore() throws Exception {
		Db.postgresql("DELETE FROM dif_configuration WHERE config_id = 'netQA'");
		Db.postgresql("DELETE FROM dif_access WHERE group_name = 'docentes'");
		forgetSettings();
		DashboardManager.getInstance("CMEnetCatalogInstance").getAreas().remove("T9");
	}

	private static void forgetSettings() throws Exception {
		// Setting the static cache to null makes netQAConfigurations load the settings again on
		// its next use.
		Field cache = netQAConfigurations.class.getDeclaredField("configuration");
		cache.setAccessible(true);
		cache.set(null, null);
	}

	private String save(String startHour) throws Exception {
		// Parameters go as name/value pairs after the path; indicator "T9:I1" names area T9 and
		// indicator I1.
		return admin.get("/page", "stage", "ConfigNetQA", "form", "config", "filtrarListasPorRegenciaModo", "1",
				"multiInstituicoesAtivas", "true", "calendarStartHour", startHour, "calendarEndHour", "20",
				"indicadorLinha2_right", "T9:I1", "indicadorLinha2_right_title", "Inscritos");
	}

	@Test
	void savesTheSettingsAndOpensTheFormWithThem() throws Exception {
		assertEquals("{\"success\":true,\"errors\":{}}", save("7"));
		assertEquals("7", Db.postgresqlValue("SELECT config_value FROM dif_configuration WHERE config_id = 'netQA' AND config_key = 'calendarStartHour'"));
		// With the cache cleared, the page below is built from the stored rows and not from the
		// values held after saving.
		forgetSettings();
		String page = admin.get("/page", "stage", "ConfigNetQA");
		assertTrue(page.contains("name=\"calendarStartHour\" value=\"7\"") && page.contains("name=\"calendarEndHour\" value=\"20\""), page);
		assertTrue(page.contains("<option value=\"1\" selected>Sem filtro</option>") && page.contains("<option value=\"true\" selected>"), page);
		assertTrue(page.contains("<option value=\"T9:I1\" selected>") && page.contains("value=\"Inscritos\""), page);
		assertEquals("T9:I1", netQAConfigurations.getInstance().getIndicadorLinha2_right());
	}

	@Test
	void anHourThatIsNoNumberIsAParameterErrorAndNothingIsSaved() throws Exception {
		// The hour "sete" is refused with the "numeric" error, and no setting at all is stored,
		// not even the valid ones.
		assertEquals("{\"success\":false,\"errors\":{\"calendarStartHour\":\"numeric\"}}", save("sete"));
		assertEquals(null, Db.postgresqlValue("SELECT config_value FROM dif_configuration WHERE config_id = 'netQA'"));
	}

	@Test
	void offersTheIndicatorsOfTheCatalogsAreas() throws Exception {
		Area area = new Area("T9", "Alunos");
		// The group title "Cursos|Por ano" is expected to be shown as "Cursos - Por ano", after
		// the area name in brackets.
		area.getIndicators().put("I1", new IIndicator() {
			public String getId() { return "I1"; }
			public String getTitle() { return "Inscritos"; }
			public String getGroupTitle() { return "Cursos|Por ano"; }
			public boolean isVisible() { return true; }
		});
		DashboardManager.getInstance("CMEnetCatalogInstance").addArea(area);
		String answer = admin.get("/page", "stage", "ConfigNetQA", "ajax", "indicadores");
		assertTrue(answer.startsWith("{\"records\":{") && answer.contains("\"T9:I1\":\"[Alunos] Cursos - Por ano: Inscritos\""), answer);
	}

	@Test
	void grantsAndRevokesTheTeachersAccess() throws Exception {
		Host teacher = new Host();
		NetQAUsers.signIn(teacher, NetQAUsers.DOCENTE);
		// Revoking answers "true" and then gives the teacher 403 on both stages; granting again
		// restores 200, and the checkbox follows the state.
		assertEquals("true", admin.get("/page", "stage", "ConfigNetQA", "ajax", "changeAccess", "grantAccessToDocentes", "false"));
		assertEquals(403, teacher.send("/page", "stage", "ReportsStage").statusCode());
		assertEquals(403, teacher.send("/page", "stage", "IntegrationsStage").statusCode());
		assertTrue(admin.get("/page", "stage", "ConfigNetQA").contains("id=\"grantAccessToDocentes\">"));
		admin.get("/page", "stage", "ConfigNetQA", "ajax", "changeAccess", "grantAccessToDocentes", "true");
		assertEquals(200, teacher.send("/page", "stage", "ReportsStage").statusCode());
		assertTrue(admin.get("/page", "stage", "ConfigNetQA").contains("id=\"grantAccessToDocentes\" checked>"));
	}
}
