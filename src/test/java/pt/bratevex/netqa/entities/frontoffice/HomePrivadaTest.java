/*
 * Checks which configured indicators the private home page renders and which ones it computes. The
 * test inserts four indicators into area tst of CMEnetCatalogInstance with differing visibility.
 * It places some of them, plus one undefined id, into the six home-page slots of the shared
 * configuration. It then checks the page markup and the dashboard answers. The original slots are
 * saved first and written back in finally.
 */
package pt.bratevex.netqa.entities.frontoffice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.netqa.netQAConfigurations;
import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

class HomePrivadaTest {

	private final Host browser = new Host();

	@Test
	void showsTheConfiguredVisibleIndicatorsWithNoYearSwitchAndComputesThoseGranted() throws Exception {
		NetQAUsers.load();
		NetQAUsers.loadRegencies();
		Db.postgresql("DELETE FROM dif_ddm_indicator WHERE area_id = 'tst'");
		// Drops any tst area the manager already holds in memory, so it cannot outlast the rows
		// just deleted.
		DashboardManager.getInstance("CMEnetCatalogInstance").getAreas().remove("tst");
		// The aliases key, desc and value become the fields of each returned row. With the three
		// rows seeded below, the answer is F with 2 and M with 1.
		String sql = "select sexo \"key\", sexo \"desc\", count(*) \"value\" from cmenet_alu_01_01_03 where cd_curso = 9203 group by sexo order by \"key\"";
		// T.3 is stored as not visible. T.4 is visible but is placed in no slot.
		Db.postgresql("INSERT INTO dif_ddm_indicator (catalog_id, area_id, area_title, area_groups, indicator_id, title, sql_text, visible)"
				+ " VALUES ('CMEnetCatalogInstance', 'tst', 'Teste', 'Estatisticas', 'T.1', 'Por sexo', ?, 'S'),"
				+ " ('CMEnetCatalogInstance', 'tst', 'Teste', 'Estatisticas', 'T.2', 'Outro', ?, 'S'),"
				+ " ('CMEnetCatalogInstance', 'tst', 'Teste', 'Estatisticas', 'T.3', 'Escondido', ?, 'N'),"
				+ " ('CMEnetCatalogInstance', 'tst', 'Teste', 'Estatisticas', 'T.4', 'Por configurar', ?, 'S')", sql, sql, sql, sql);
		Db.oracle("DELETE FROM CME.CMENET_ALU_01_01_03 WHERE CD_CURSO = 9203");
		Db.oracle("INSERT INTO CME.CMENET_ALU_01_01_03 (CD_CURSO, SEXO) VALUES (9203, 'F'), (9203, 'F'), (9203, 'M')");
		netQAConfigurations config = netQAConfigurations.getInstance();
		// Saves the six slots in the order row 1 left, row 1 right, and so on to row 3 right,
		// which is the order configure expects.
		String[] slots = { config.getIndicadorLinha1_left(), config.getIndicadorLinha1_right(), config.getIndicadorLinha2_left(),
				config.getIndicadorLinha2_right(), config.getIndicadorLinha3_left(), config.getIndicadorLinha3_right() };
		// Row one holds T.1 and T.2. Row two right holds the hidden T.3. Row three left holds T.9,
		// which has no indicator row. The nulls leave slots empty.
		configure(config, "tst:T.1", "tst:T.2", null, "tst:T.3", "tst:T.9", null);
		try {
			NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
			String page = browser.get("/page", "stage", "HomePrivada");
			// The first rendered indicator gets the extra class "first". The id "tst_T1" comes
			// from "tst:T.1", with the colon turned into an underscore and the dot dropped.
			assertTrue(page.contains("class=\"indicator first\" id=\"tst_T1\"") && page.contains("class=\"indicator\" id=\"tst_T2\""), page);
			assertFalse(page.contains("tst_T3") || page.contains("tst_T9"), page);
			String rows = browser.get("/dashboard", "catalog", "CMEnetCatalogInstance", "area", "tst", "indicator", "T.1");
			assertTrue(rows.contains("{\"key\":\"F\",\"desc\":\"F\",\"value\":2},{\"key\":\"M\",\"desc\":\"M\",\"value\":1}"), rows);
			// T.4 is visible but sits in no slot, so computing it is refused with 403.
			assertEquals(403, browser.send("/dashboard", "catalog", "CMEnetCatalogInstance", "area", "tst", "indicator", "T.4").statusCode());
		} finally {
			configure(config, slots);
		}
	}

	/**
	 * Writes slots[0] to slots[5] into the six setters in row order, so it needs at least six
	 * values. Passing the array saved earlier restores the previous layout.
	 */
	private static void configure(netQAConfigurations config, String... slots) {
		config.setIndicadorLinha1_left(slots[0]);
		config.setIndicadorLinha1_right(slots[1]);
		config.setIndicadorLinha2_left(slots[2]);
		config.setIndicadorLinha2_right(slots[3]);
		config.setIndicadorLinha3_left(slots[4]);
		config.setIndicadorLinha3_right(slots[5]);
	}
}
