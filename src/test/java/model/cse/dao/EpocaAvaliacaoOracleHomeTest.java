/*
 * Checks the Oracle lookup and update of evaluation seasons against the rows of group 91 only.
 * Before each test those rows are rebuilt: season 2 is published and carries fee 901, season 1 is
 * published, and season 3 is not published. One test reads the seasons back through findAll and
 * findById; the other changes a single value through updateEpocaById and reads the row again.
 */
package model.cse.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;

class EpocaAvaliacaoOracleHomeTest {

	@BeforeEach
	void rows() throws Exception {
		// Deleting group 91 first lets the tests run again on the same database, and the MERGE
		// adds fee 901 without failing when it is already there.
		Db.oracle("DELETE FROM CSE.T_TBEPOAVA WHERE CD_GRU_AVA = 91");
		Db.oracle("MERGE INTO CXA.T_TBEMOLUMENTOS KEY (CD_EMOLUME) VALUES (901, 'Taxa de exame')");
		// Season 2 goes in before season 1, so a result that lists "1" first gets its order from
		// the query and not from the order of insertion.
		Db.oracle("INSERT INTO CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA, CD_PUBLICA, CD_EMOLUME, EMOL_UNICO)"
				+ " VALUES (91, 2, 'Recurso', 'S', 901, 'N')");
		Db.oracle("INSERT INTO CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA, CD_PUBLICA) VALUES (91, 1, 'Normal', 'S')");
		Db.oracle("INSERT INTO CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA, CD_PUBLICA) VALUES (91, 3, 'Especial', 'N')");
	}

	@Test
	void findsPublishedSeasonsInOrderAndOneByKey() throws Exception {
		ArrayList<EpocaAvaliacaoData> all = new ArrayList<EpocaAvaliacaoData>();
		for (EpocaAvaliacaoData epoca : EpocaAvaliacaoOracleHome.getHome().findAll()) {
			// The table can hold seasons of other groups, so only group 91 is kept for the checks.
			if ("91".equals(epoca.getCdGruAva())) {
				all.add(epoca);
			}
		}
		assertEquals(2, all.size(), "the unpublished season is left out");
		assertEquals("1", all.get(0).getCdAvalia());
		// The second published season is 2, whose fee description comes from fee row 901.
		assertEquals("Taxa de exame", all.get(1).getDsEmolumento());

		// Season 3 is unpublished but is still found by its key, and getCdGruAvaForm is expected
		// to give its description.
		EpocaAvaliacaoData especial = EpocaAvaliacaoOracleHome.getHome().findById(91, 3);
		assertEquals("Especial", especial.getCdGruAvaForm());
		assertNull(EpocaAvaliacaoOracleHome.getHome().findById(91, 9));
	}

	@Test
	void updatesTheValuesGivenAndKeepsTheOthers() throws Exception {
		// Only the key and the publish flag are set, so the check below shows that the unset
		// values, such as the description, stay as stored.
		EpocaAvaliacaoData epoca = new EpocaAvaliacaoData();
		epoca.setCdGruAva("91");
		epoca.setCdAvalia("3");
		epoca.setCdPublica("S");
		EpocaAvaliacaoOracleHome.getHome().updateEpocaById(epoca);

		EpocaAvaliacaoData read = EpocaAvaliacaoOracleHome.getHome().findById(91, 3);
		assertEquals("S", read.getCdPublica());
		assertEquals("Especial", read.getCdGruAvaForm());
		// Once published, season 3 also shows up in findAll.
		assertTrue(EpocaAvaliacaoOracleHome.getHome().findAll().stream()
				.anyMatch(e -> "91".equals(e.getCdGruAva()) && "3".equals(e.getCdAvalia())));
	}
}
