package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home of the qualifications (habilitacoes) and of the professions.
 */
public abstract class HablitacoesProfissoesHome extends DaoHome<HablitacoesProfissoesData> {

	/**
	 * Qualifications and professions both map onto these three aliases, so one data class serves
	 * both tables.
	 */
	public static final String FIELD_CODIGO = "Codigo";
	public static final String FIELD_DESCRICAO = "Descricao";
	public static final String FIELD_CD_GRUPO = "CdGrupo";

	protected final Class<HablitacoesProfissoesData> DATA_OBJECT_CLASS = HablitacoesProfissoesData.class;

	public abstract ArrayList<HablitacoesProfissoesData> findAllHabilitacoes() throws SQLException;

	public abstract HablitacoesProfissoesData findHabilitacaoById(Integer cdHabilitacao) throws SQLException;

	/* Professions whose description holds the filter, of the group; a null filter or group matches all */
	public abstract ArrayList<HablitacoesProfissoesData> findProfissoes(String filter, Integer grupo,
			OrderByClause orderBean) throws SQLException;

	/**
	 * Counts with the same filter and group rules as findProfissoes, so the total matches its
	 * list.
	 */
	public abstract long countProfissoes(String filter, Integer grupo) throws SQLException;

	public abstract HablitacoesProfissoesData findProfissaoById(Integer cdProfissao) throws SQLException;
}
