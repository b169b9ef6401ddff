/*
 * Abstract data-access contract for DocumentoData rows that carry both document and group columns,
 * described by the constant names below. Subclasses supply the queries, counts, insert, update and
 * delete, all failing with SQLException. findAllDocumentos pairs with countAllDocumentos, and
 * findDocumentosByDescricao pairs with countDocumentosByDescricao. Each pair shares its filter
 * arguments, and only the list side takes an OrderByClause.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.csp.dao.FuncionarioData;
import model.cxa.DocumentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class DocumentoHome extends DaoHome<DocumentoData>
{
	public static final String FIELD_CD_DOCUMENTO = "CodDocumento";
	public static final String FIELD_DESCRICAO_DOCUMENTO = "DescricaoDocumento";
	public static final String FIELD_RESUMO_DOCUMENTO = "ResumoDocumento";
	public static final String FIELD_SIGLA_DOCUMENTO = "SiglaDocumento";
	public static final String FIELD_CD_GRUPO = "CodGrupo";
	public static final String FIELD_DESCRICAO_GRUPO = "DescricaoGrupo";
	public static final String FIELD_RESUMO_GRUPO = "ResumoGrupo";
	public static final String FIELD_SIGLA_GRUPO = "SiglaGrupo";
	public static final String FIELD_VALOR = "Valor";
	public static final String FIELD_DESC_VALOR = "DescValor";
	public static final String FIELD_VALOR_IVA = "ValorIVA";
	public static final String FIELD_DESC_VALOR_IVA = "DescValorIVA";
	public static final String FIELD_TEMPO_EXECUCAO = "TempoExecucao";
	public static final String FIELD_VALIDAR_PEDIDO = "Validar";
	/**
	 * This constant maps to "CodFuncionario", while the same-named constant in GrupoDocumentoHome
	 * maps to "CodFuncionarioNotificar". Code that reuses names across the two homes must not
	 * assume one column.
	 */
	public static final String FIELD_CD_FUNCIONARIO_NOTIFICAR = "CodFuncionario";
	public static final String FIELD_NM_FUNCIONARIO = "NomeFuncionario";
	public static final String FIELD_CD_EMOLUMENTO = "CodEmolumento";
	public static final String FIELD_CD_TIPO_DOCUMENTO = "CodTipoDocumento";
	public static final String FIELD_LIMITE_DIAS = "LimiteDias";
	public static final String FIELD_PUBLICO = "Publico";
	/**
	 * Instance-level class token, unlike the static one in ContaCorrenteHome.
	 */
	protected final Class<DocumentoData> DATA_OBJECT_CLASS = DocumentoData.class;
	public abstract FuncionarioData findFuncionario(
		Integer codFuncionario,
		Integer codEmolumento)
		throws SQLException;
	/**
	 * Mixes an Integer course code with a Long student code, so callers must box each argument to
	 * the declared type.
	 */
	public abstract ArrayList<DocumentoData> findAllSebentasOrderByGrupo(Integer codCurso, Long codAluno,Integer tipoAluno)throws SQLException;

	public abstract ArrayList<DocumentoData> findAllDocumentosOrderByGrupo(Integer codGrupo)throws SQLException;

	/**
	 * Same lookup as the previous overload, plus colunaOrdenacao.
	 */
	public abstract ArrayList<DocumentoData> findAllDocumentosOrderByGrupo(Integer codGrupo,String colunaOrdenacao)throws SQLException;

	public abstract DocumentoData findDocumento(Integer codDocumento, Integer codGrupo)
		throws SQLException;

	public abstract ArrayList<DocumentoData> findDocumentos(String descricao, Integer grupo)
		throws SQLException;
	public abstract ArrayList<DocumentoData> findAllDocumentos(OrderByClause orderByClause, String colunaOrdenacao)
		throws SQLException;
	public abstract long countAllDocumentos(String colunaOrdenacao)throws SQLException;
	public abstract ArrayList<DocumentoData> findDocumentosByDescricao(
			String descricao, OrderByClause orderByClause,
			String colunaOrdenacao )throws SQLException;
	public abstract void deleteDocumento(Integer codDocumento) throws SQLException;
	/**
	 * Differs from the two-argument findDocumento only by colunaOrdenacao; passing a String third
	 * argument selects this overload.
	 */
	public abstract DocumentoData findDocumento(
			Integer codDocumento, 
			Integer codGrupo,
			String colunaOrdenacao )throws SQLException;
	public abstract Integer insertDocumento(DocumentoData documento)throws SQLException;
	public abstract long countDocumentosByDescricao(	String descricao,	String colunaOrdenacao 	)throws SQLException;
	public abstract void updateDocumento(DocumentoData documento)throws SQLException;
	/**
	 * Returns a primitive long, so an implementation cannot answer null when no documents are
	 * found and must return some number instead.
	 */
	public abstract long getMediaTempoConclusao(Integer codDoumento)throws SQLException;
}
