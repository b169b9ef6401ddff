/*
 * Abstract data-access contract for GrupoDocumentoData. It provides column-name constants and
 * abstract methods to find, list, count, insert, update and delete groups. Implementations report
 * failures as SQLException. Each list method has a count counterpart with the same filter, and
 * only the list side takes an OrderByClause.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.GrupoDocumentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class GrupoDocumentoHome extends DaoHome<GrupoDocumentoData>{

    public static final String FIELD_CD_GRUPO = "CodGrupo";
	public static final String FIELD_DESCRICAO = "Descricao";
	public static final String FIELD_RESUMO = "Resumo";
	public static final String FIELD_SIGLA = "Sigla";
	public static final String FIELD_CD_GRUPO_PAI = "CodGrupoPai";
	public static final String FIELD_PUBLICO = "Publico";
	public static final String FIELD_TEMPO_EXECUCAO = "TempoExecucao";
	/**
	 * Maps to "CodFuncionarioNotificar", whereas DocumentoHome maps its same-named constant to
	 * "CodFuncionario".
	 */
	public static final String FIELD_CD_FUNCIONARIO_NOTIFICAR = "CodFuncionarioNotificar";
	public static final String FIELD_LIMITE_DIAS = "LimiteDias";
	protected final Class<GrupoDocumentoData> DATA_OBJECT_CLASS = GrupoDocumentoData.class;

	public abstract void deleteGrupoDocumento(Integer codGrupo) throws SQLException;
	public abstract GrupoDocumentoData findGrupoDocumento(Integer codGrupo)throws SQLException;
	/**
	 * Pairs with countAllGruposDocumento, and the by-description lookup pairs with
	 * countGruposDocumentoByDescricao.
	 */
	public abstract ArrayList<GrupoDocumentoData> findAllGruposDocumento(OrderByClause orderByClause)throws SQLException;
	public abstract ArrayList<GrupoDocumentoData> findGruposDocumentoByDescricao(String descricao, OrderByClause orderByClause)throws SQLException;
	public abstract long countGruposDocumentoByDescricao(String descricao) throws SQLException;
	public abstract long countAllGruposDocumento() throws SQLException;
	/**
	 * Returns an Integer, while updateGrupoDocumento returns nothing and takes the whole bean.
	 */
	public abstract Integer insertGrupoDocumento(GrupoDocumentoData grupoDocumento)throws SQLException;
	public abstract void updateGrupoDocumento(GrupoDocumentoData grupoDocumento)throws SQLException;
}
