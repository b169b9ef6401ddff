/*
 * Lists the degrees of CSE.T_TBGRAUS_CURSO sorted by description, either all of them or those
 * whose description contains a text.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The degrees that a course confers (CSE.T_TBGRAUS_CURSO).
 */
public class GrausCursoOracleHome extends DaoHome<GrausCursoData> {

	private static final GrausCursoOracleHome INSTANCE = new GrausCursoOracleHome();

	private static final String Q_GRAUS = "SELECT CD_GRAU AS CdGrau, DS_GRAU AS DsGrau FROM CSE.T_TBGRAUS_CURSO";

	private static final String Q_ALL = Q_GRAUS + " ORDER BY DS_GRAU";

	/** The degrees whose description holds the text, in any case. */
	private static final String Q_BY_DESCRIPTION = Q_GRAUS + " WHERE UPPER(DS_GRAU) LIKE '%' || UPPER(?) || '%' ORDER BY DS_GRAU";

	public static GrausCursoOracleHome getHome() {
		return INSTANCE;
	}

	public ArrayList<GrausCursoData> findAllGrausCurso() throws SQLException {
		return SigesQuery.list(this, GrausCursoData.class, Q_ALL);
	}

	public ArrayList<GrausCursoData> findGrausCursoByDescription(String description) throws SQLException {
		// A % or _ in the text still acts as a wildcard, so "a_b" also matches "axb". In Oracle a
		// null text gives the pattern '%%', which matches every degree whose description is not
		// null.
		return SigesQuery.list(this, GrausCursoData.class, Q_BY_DESCRIPTION, description);
	}
}
