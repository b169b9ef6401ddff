/*
 * Declares, over ControloFCursoData, the queries that concrete subclasses of this abstract DaoHome
 * must supply, plus String constants naming its fields. Every query takes its keys as boxed
 * Integer, Long or String and declares SQLException. Callers must therefore handle database
 * errors, and may pass null keys, whose handling is left to the implementation.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

public abstract class ControloFCursoHome extends DaoHome<ControloFCursoData> {

	/**
	 * Protected and static so subclasses can refer to the data type this home works with without
	 * an instance.
	 */
	protected static final Class<ControloFCursoData> DATA_OBJECT_CLASS = ControloFCursoData.class;
	
	/**
	 * Each value is a property name with a leading capital. Most match accessor suffixes of
	 * ControloItemsData, such as CdCurso and RuleVerbose, while CdCiclo, CdCicloForm and
	 * CdItemForm have no counterpart there.
	 */
	public static final String FIELD_CD_CICLO = "CdCiclo";
	public static final String FIELD_CD_CICLO_FORM = "CdCicloForm";
	public static final String FIELD_CD_CURSO = "CdCurso";
	public static final String FIELD_CD_ITEM = "CdItem";
	public static final String FIELD_CD_ITEM_FORM = "CdItemForm";
	public static final String FIELD_CD_INDEX = "CdIndex";
	public static final String FIELD_CD_PLANO = "CdPlano";
	public static final String FIELD_CD_RAMO = "CdRamo";
	public static final String FIELD_CD_DIS_ACT = "CdDisAct";
	public static final String FIELD_CD_TIPO = "CdTipo";
	public static final String FIELD_CD_LIMITE = "CdLimite";
	public static final String FIELD_CD_VALOR_ALUNO = "CdValorAluno";
	public static final String FIELD_CD_VALIDO = "CdValido";
	public static final String FIELD_CD_MEDIA = "CdMedia";
	public static final String FIELD_RULE_VERBOSE = "RuleVerbose";
	public static final String FIELD_VL_VALOR = "VlValor";
	public static final String FIELD_CUR_COMPL = "CurCompl";
	public static final String FIELD_CUR_COMPL_STATUS = "CurComplStatus";
	public static final String FIELD_CUR_COMPL_PERCENT = "CurComplPercent";
	
	public abstract long countCiclos(Integer cdInstituicao,Integer cdCurso,Integer cdCicloEstudos) throws SQLException;
	
	public abstract boolean validarItemsCiclo(Long cdAluno,Integer cdInstituicao,Integer cdCurso,Integer cdCicloEstudos,String cdTipoNota)throws SQLException;
	
	public abstract ArrayList<ControloFCursoData> findRegrasTCursoByCiclo(Integer cdInstituicao,Integer cdCurso,Integer cdCicloEstudos,String cdPlano)throws SQLException;
	
	/**
	 * Unlike the finders that return an ArrayList, this one takes six key values and yields a
	 * single object.
	 */
	public abstract ControloFCursoData findControloFCursoById(Integer cdInstituicao,Integer cdCurso,Integer cdCicloEstudos,String cdPlano,Integer cdRamo,Integer cdIndex)throws SQLException;
	
	public abstract ArrayList<ControloFCursoData> findRegrasTCursoAlunoByCiclo(Long cdAluno,Integer cdInstituicao,Integer cdCurso,Integer cdCicloEstudos,String cdPlano,String cdTipoNota,String nmOrderBy)throws SQLException;

	public abstract ArrayList<ControloFCursoData> findAllCiclos(Integer cdInstituicao,Integer cdCurso,Integer cdCicloEstudos)throws SQLException;
}
