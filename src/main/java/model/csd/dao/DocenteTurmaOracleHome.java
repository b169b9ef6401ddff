package model.csd.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The teachers of the classes of curricular units (CSD.T_DOC_TURMA).
 */
public class DocenteTurmaOracleHome extends DaoHome<DocenteTurmaData> {

	/**
	 * The left joins keep a teacher who has no employee or person row; that teacher has a null
	 * name and Oracle sorts it last. DISTINCT lists each teacher once, even one who teaches
	 * several classes of the unit.
	 */
	private static final String Q_DOCENTE_DISCIP = "SELECT DISTINCT D.CD_DOCENTE AS CdDocente, I.NM_COMPLETO AS NmDocente"
			+ " FROM CSD.T_DOC_TURMA D LEFT JOIN CSP.T_FUNCIONARIOS F ON F.CD_FUNCIONARIO = D.CD_DOCENTE"
			+ " LEFT JOIN SIGES.T_INDIVIDUO I ON I.ID_INDIVIDUO = F.ID_INDIVIDUO"
			+ " WHERE D.CD_LECTIVO = ? AND D.CD_DURACAO = ? AND D.CD_DISCIP = ? ORDER BY NmDocente, CdDocente";

	private static final DocenteTurmaOracleHome instance = new DocenteTurmaOracleHome();

	public static DocenteTurmaOracleHome getHome() {
		return instance;
	}

	/** The teachers of a unit's classes in a school year and period, each once. */
	public ArrayList<DocenteTurmaData> getDocenteDiscip(String cdLectivo, String cdDuracao, Long cdDiscip)
			throws SQLException {
		return SigesQuery.list(this, DocenteTurmaData.class, Q_DOCENTE_DISCIP, cdLectivo, cdDuracao, cdDiscip);
	}
}
