/*
 * Adds two classes for teacher 9203 in different semesters of the year the regencies were loaded
 * for. It checks that the units taught and the units held as regent come back as one sorted list,
 * with an optional semester filter.
 */
package pt.bratevex.siges.users;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.NetQAUsers;

class DocenteUserImplTest {

	@Test
	void givesTheUnitsTheTeacherTeachesInThePeriodAndIsRegentOf() throws Exception {
		String year = NetQAUsers.loadRegencies();
		Db.oracle("DELETE FROM CSD.T_DOC_TURMA WHERE CD_DOCENTE = 9203");
		Db.oracle("INSERT INTO CSD.T_DOC_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_DOCENTE) VALUES (?, 'S1', 9205, 'T1', 9203)", year);
		Db.oracle("INSERT INTO CSD.T_DOC_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_DOCENTE) VALUES (?, 'S2', 9204, 'T1', 9203)", year);
		DocenteUser teacher = new DocenteUserImpl(9203L);
		assertEquals(List.of("9203", "9204", "9205"), teacher.getUCDocenciaRegencia(year, null));
		// Filtering by S1 drops 9204, which is taught only in S2, but keeps the regency 9203.
		assertEquals(List.of("9203", "9205"), teacher.getUCDocenciaRegencia(year, "S1"));
	}
}
