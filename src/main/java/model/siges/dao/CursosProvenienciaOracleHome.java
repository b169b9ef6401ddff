/*
 * Reads the courses of origin with their institution and qualification description, filtered by
 * institution code, by partial institution or course names, by course code or by institution,
 * course and qualification. The count methods run the same query as the matching find method, with
 * no order, so a count and the page it counts agree.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class CursosProvenienciaOracleHome extends CursosProvenienciaHome {

	/**
	 * The (+) makes the qualification an outer join, so a course with no qualification still comes
	 * with a null DsGrau; a course whose institution row is missing is dropped.
	 */
	private static final String Q_SELECT = "SELECT C.CD_CURSO AS CdCurso, C.CD_OFICIAL AS CdOficial, C.DS_CURSO AS DsCurso, H.DS_HABILITACAO AS DsGrau"
			+ " FROM SIGES.T_TBCURSOS_PROV C, SIGES.T_TBINST_PROV I, SIGES.T_TBHABILITACOES H"
			+ " WHERE I.CD_INSTITUICAO = C.CD_INSTITUICAO AND H.CD_HABILITACAO(+) = C.CD_HABILITACAO ";
	/**
	 * The course name is matched anywhere in it, in any case; a null course lets every course of
	 * the institution through.
	 */
	private static final String Q_BY_INSTITUICAO = Q_SELECT
			+ "AND C.CD_INSTITUICAO = ? AND (? IS NULL OR UPPER(C.DS_CURSO) LIKE '%' || UPPER(?) || '%')";
	/**
	 * Every filter is bound twice, for its null test and for its match, so a null filter keeps all
	 * rows.
	 */
	private static final String Q_BY_PARTIAL = Q_SELECT + "AND (? IS NULL OR UPPER(I.DS_INSTITUICAO) LIKE '%' || UPPER(?) || '%')"
			+ " AND (? IS NULL OR UPPER(C.DS_CURSO) LIKE '%' || UPPER(?) || '%') AND (? IS NULL OR C.CD_HABILITACAO = ?)";
	private static final String Q_BY_ID = Q_SELECT + "AND C.CD_CURSO = ?";
	private static final String Q_BY_INST_CUR_HAB = Q_SELECT + "AND C.CD_INSTITUICAO = ? AND C.CD_CURSO = ? AND C.CD_HABILITACAO = ?";

	private static CursosProvenienciaOracleHome instance = null;

	public static synchronized CursosProvenienciaOracleHome getHome() {
		if (instance == null) {
			instance = new CursosProvenienciaOracleHome();
		}
		return instance;
	}

	public ArrayList<CursosProvenienciaData> findByInstituicao(String cdInstituicao, String curso, OrderByClause orderBean)
			throws SQLException {
		// The order clause is added to the query text, while the arguments stay the same as for
		// the count.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_BY_INSTITUICAO, orderBean, ""), cdInstituicao, curso, curso);
	}

	public long countByInstituicao(String cdInstituicao, String curso) throws SQLException {
		// The count uses the text without order, so it matches findByInstituicao for the same
		// filters.
		return new SigesQuery(Q_BY_INSTITUICAO, cdInstituicao, curso, curso).count();
	}

	public ArrayList<CursosProvenienciaData> findByPartialCursoAndInstituicao(String instituicao, String curso,
			String cdHabilitacao, OrderByClause orderBean) throws SQLException {
		// The pairs follow the query: institution, course, then qualification.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_BY_PARTIAL, orderBean, ""), instituicao, instituicao, curso, curso,
				cdHabilitacao, cdHabilitacao);
	}

	public long countByPartialCursoAndInstituicao(String instituicao, String curso, String cdHabilitacao)
			throws SQLException {
		return new SigesQuery(Q_BY_PARTIAL, instituicao, instituicao, curso, curso, cdHabilitacao, cdHabilitacao).count();
	}

	public CursosProvenienciaData findById(Integer cdCurso) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, cdCurso);
	}

	public CursosProvenienciaData findByInstCurHab(String cdInstituicao, String cdCurso, String cdHabilitacao)
			throws SQLException {
		// All three codes must match; a null code matches nothing here, since these conditions
		// have no null test.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_INST_CUR_HAB, cdInstituicao, cdCurso, cdHabilitacao);
	}
}
