/*
 * Declares the data-access contract for occupation rows: marcarAlocacao, desMarcarAlocacao and
 * associarSituacaoMarcacao, plus lookups by a three-part key or by row id. The FIELD_ constants
 * name each OcupacoesData property, and DATA_OBJECT_CLASS binds the generic DaoHome to that bean.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.sql.Timestamp;

import model.dao.DaoHome;

public abstract class OcupacoesHome extends DaoHome<OcupacoesData> {

	public static final String FIELD_AULA_MARCADA = "AulaMarcada";
	
	public static final String FIELD_CAMPO_REFERENCIA = "CampoReferencia";
	
	public static final String FIELD_CD_TIPO_OCUPACAO = "CdTipoOcupacao";
	
	public static final String FIELD_DT_OCUPACAO = "DtOcupacao";
	
	public static final String FIELD_DURACAO = "Duracao";
	
	public static final String FIELD_GERACAO_AUTOMATICA = "GeracaoAutomatica";
	
	public static final String FIELD_NR_AULA = "NrAula";
	
	public static final String FIELD_NR_MARCACAO = "NrMarcacao";
	
	public static final String FIELD_NR_OCUPACAO = "NrOcupacao";
	
	public static final String FIELD_OBSERVACOES = "Observacoes";
	
	public static final String FIELD_TOTAL_CELULAS = "TotalCelulas";
	
	public static final String FIELD_UTILIZADOR = "Utilizador";
	
	protected static final Class<OcupacoesData> DATA_OBJECT_CLASS = OcupacoesData.class;
	
	/**
	 * associarSituacaoMarcacao and desMarcarAlocacao address a row by the same three values
	 * (nrMarcacao, cdTipoOcupacao and nrOcupacao), so callers must pass them consistently.
	 */
	public abstract void associarSituacaoMarcacao(
		Long nrMarcacao,
		String cdTipoOcupacao,
		Long nrOcupacao,
		String cdAulaMarcada) throws SQLException;
	
	public abstract void desMarcarAlocacao(Long nrMarcacao, String cdTipoOcupacao,
			Long nrOcupacao) throws SQLException;
	
	public abstract OcupacoesData findById(
		Long nrMarcacao,
		Timestamp dtOcupacao,
		Integer nrAula) throws SQLException;
	
	public abstract OcupacoesData findByRowId(String rowId) throws SQLException;
	
	/**
	 * Takes the date as a Timestamp and numeric codes as Integer, and returns a Long, the same
	 * type the other methods accept as nrMarcacao.
	 */
	public abstract Long marcarAlocacao(Integer cdInstituicao, String cdLectivo,
			Integer cdPeriodo, Integer cdSala, Timestamp dtOcupacao, Integer nrAula,
			Integer nrDetalhe, Integer duracao, Integer cdDocente, Integer nrAlunos)
			throws SQLException;
	
}
