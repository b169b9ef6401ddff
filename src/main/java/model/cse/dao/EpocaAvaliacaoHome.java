/*
 * Declares the lookups and the one update for EpocaAvaliacaoData that a concrete DaoHome subclass
 * implements, each reporting failure as SQLException. The final FIELD_ constants give the
 * capitalised names of that class's attributes.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class EpocaAvaliacaoHome extends DaoHome<EpocaAvaliacaoData> {

    /*--------------------------------------------------------------------*
     *  Campos constantes
     *--------------------------------------------------------------------*/

	public static final String FIELD_ANULA_WEB = "AnulaWeb";
	public static final String FIELD_CD_AVALIA = "CdAvalia";	
	public static final String FIELD_CD_EMOL_EST = "CdEmolEst";
	public static final String FIELD_CD_EMOLUMENTO = "CdEmolumento";
	public static final String FIELD_CD_GRU_AVA = "CdGruAva";
	public static final String FIELD_CD_GRU_AVA_FORM = "CdGruAvaForm";	
	public static final String FIELD_CD_MELHORIA = "CodMelhoria";
	public static final String FIELD_CD_PUBLICA = "CdPublica";
	/**
	 * CdRevisaoNota, like AnulaWeb above, has no field or accessor in EpocaAvaliacaoData.
	 */
	public static final String FIELD_CD_REVISAO_NOTA = "CdRevisaoNota";
	public static final String FIELD_CD_VALIDACAO_WEB = "CdValidacaoWeb";
	public static final String FIELD_DS_EMOL_EST = "DsEmolEst";
	public static final String FIELD_DS_EMOLUMENTO = "DsEmolumento";
	public static final String FIELD_EMOLUMENTO_UNICO_ANO_LECTIVO = "EmolumentoUnicoAnoLectivo"; 
	
	

    /*--------------------------------------------------------------------*
     *  Métodos
     *--------------------------------------------------------------------*/


	public abstract ArrayList<EpocaAvaliacaoData> findAll() throws SQLException;

	public abstract ArrayList<EpocaAvaliacaoData> findByCursoAndAluno(Integer cdCurso, Long cdAluno, String cdDuracao, String cdASCur) throws SQLException;

	/**
	 * Looks up one record by two Integer keys. EpocaAvaliacaoData has no cdDtAvalia field, so the
	 * second key is not carried on the result.
	 */
	public abstract EpocaAvaliacaoData findById(Integer cdAvalia, Integer cdDtAvalia) throws SQLException;

	/**
	 * Takes the whole data object; which of its fields are written, and how the record is located
	 * from them, is left to the implementation.
	 */
	public abstract void updateEpocaById(EpocaAvaliacaoData epocaAvaliacao) throws SQLException;



    protected static final Class<EpocaAvaliacaoData> DATA_OBJECT_CLASS = EpocaAvaliacaoData.class;

}
