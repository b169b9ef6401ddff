/*
 * Oracle-backed lookups of qualifications and professions from one lazily built shared instance.
 * Both kinds map into HablitacoesProfissoesData through the aliases Codigo and Descricao, and only
 * profession rows also fill CdGrupo. Each find has its own query text, and the profession count
 * reuses the unordered filter query.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class HablitacoesProfissoesOracleHome extends HablitacoesProfissoesHome {

	private static final String Q_HABILITACOES = "SELECT CD_HABILITACAO AS Codigo, DS_HABILITACAO AS Descricao FROM SIGES.T_TBHABILITACOES";
	private static final String Q_ALL_HABILITACOES = Q_HABILITACOES + " ORDER BY CD_HABILITACAO";
	private static final String Q_HABILITACAO_BY_ID = Q_HABILITACOES + " WHERE CD_HABILITACAO = ?";
	/**
	 * Ends with WHERE, so each query appended to it must supply a condition.
	 */
	private static final String Q_PROFISSOES = "SELECT CD_PROFISSAO AS Codigo, DS_PROFISSAO AS Descricao, CD_GRUPO AS CdGrupo FROM SIGES.T_TBPROFISSAO WHERE ";
	/**
	 * Binds filter, filter, group, group, and a null in a pair makes that test true. Example:
	 * filter "eng" with group 3 keeps the group 3 professions whose upper-cased description
	 * contains ENG.
	 */
	private static final String Q_PROFISSOES_BY_FILTER = Q_PROFISSOES
			+ "(? IS NULL OR UPPER(DS_PROFISSAO) LIKE '%' || UPPER(?) || '%') AND (? IS NULL OR CD_GRUPO = ?)";
	private static final String Q_PROFISSAO_BY_ID = Q_PROFISSOES + "CD_PROFISSAO = ?";

	private static HablitacoesProfissoesOracleHome instance = null;

	public static synchronized HablitacoesProfissoesOracleHome getHome() {
		if (instance == null) {
			instance = new HablitacoesProfissoesOracleHome();
		}
		return instance;
	}

	public ArrayList<HablitacoesProfissoesData> findAllHabilitacoes() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ALL_HABILITACOES);
	}

	public HablitacoesProfissoesData findHabilitacaoById(Integer cdHabilitacao) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_HABILITACAO_BY_ID, cdHabilitacao);
	}

	public ArrayList<HablitacoesProfissoesData> findProfissoes(String filter, Integer grupo, OrderByClause orderBean)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_PROFISSOES_BY_FILTER, orderBean, ""), filter, filter, grupo, grupo);
	}

	public long countProfissoes(String filter, Integer grupo) throws SQLException {
		// Counts the rows findProfissoes lists for the same filter and group.
		return new SigesQuery(Q_PROFISSOES_BY_FILTER, filter, filter, grupo, grupo).count();
	}

	public HablitacoesProfissoesData findProfissaoById(Integer cdProfissao) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_PROFISSAO_BY_ID, cdProfissao);
	}
}
