/*
 * Sets out the query contract for PlanDiscData records as an abstract data-access home bound to
 * PlanDiscData through DaoHome's type parameter. It publishes String constants that name
 * PlanDiscData properties by their accessor suffix. It also declares abstract lookups, counts and
 * credit totals that a concrete subclass must implement. Every query method declares SQLException,
 * and the two optional-discipline finders also declare ConfigurationException. Results come back
 * as lists of PlanDiscData, Strings or Integers, a single PlanDiscData, a String-keyed map, a
 * boolean or a numeric count.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.DaoHome;

import pt.bratevex.utils.config.ConfigurationException;

import util.sql.OrderByClause;

/**
 * Because the class is abstract, callers need a concrete subclass to run any query.
 */
public abstract class PlanDiscHome extends DaoHome<PlanDiscData> {

	/**
	 * Each value equals the suffix of a PlanDiscData getter and setter. For example,
	 * FIELD_CD_DISCIPLINA is "CdDiscip", matching getCdDiscip. A constant's name can differ from
	 * its value, so match properties by the value.
	 */
	public static final String	FIELD_ABREV_DISCIP				= "AbrevDiscip";
	public static final String	FIELD_CD_A_S_CUR				= "CdASCur";
	public static final String	FIELD_CD_ACTIVA					= "CdActiva";
	public static final String	FIELD_CD_ADIANTA				= "CdAdianta";
	public static final String	FIELD_CD_CURSO					= "CdCurso";
	public static final String	FIELD_CD_DISCIPLINA				= "CdDiscip";
	public static final String	FIELD_CD_DUR_INSCRICAO			= "CdDurInscricao";
	public static final String	FIELD_CD_DURACAO				= "CdDuracao";
	public static final String	FIELD_CD_ESTAGIO				= "CdEstagio";
	public static final String	FIELD_CD_GRUPO					= "CdGrupo";
	/**
	 * This constant is "CdEstag" and is distinct from FIELD_CD_ESTAGIO ("CdEstagio"); swapping the
	 * two points at the other property.
	 */
	public static final String	FIELD_CD_HR_ESTAGIO				= "CdEstag";
	public static final String	FIELD_CD_INSTITUICAO			= "CdInstituicao";
	public static final String	FIELD_CD_LABORAT				= "CdLaborat";
	public static final String	FIELD_CD_NUCLEAR				= "CdNuclear";
	public static final String	FIELD_CD_OBRIGAT				= "CdObrigat";
	public static final String	FIELD_CD_ORDEM					= "CdOrdem";
	public static final String	FIELD_CD_ORIENTACAO				= "CdOrientTut";
	public static final String	FIELD_CD_OUTRA					= "CdOutra";
	public static final String	FIELD_CD_PLANO					= "CdPlano";
	public static final String	FIELD_CD_PRATICA				= "CdPratica";
	public static final String	FIELD_CD_PRATLAB				= "CdPratLab";
	public static final String	FIELD_CD_PROJECTO				= "CdProjecto";
	public static final String	FIELD_CD_RAMO					= "CdRamo";
	public static final String	FIELD_CD_SEMINAR				= "CdSeminar";
	public static final String	FIELD_CD_TBRCMP					= "CdTbrCmp";
	public static final String	FIELD_CD_TEO_PRA				= "CdTeoPra";
	public static final String	FIELD_CD_TEORICA				= "CdTeorica";
	public static final String	FIELD_CD_TIP_DIS				= "CdTipDis";
	public static final String	FIELD_CICLO						= "Ciclo";
	public static final String	FIELD_CONJUNTO                  = "Conjunto";
	public static final String	FIELD_DS_CONJUNTO               = "DsConjunto";
	public static final String	FIELD_DS_CURSO					= "DsCurso";
	public static final String	FIELD_DS_DISCIPLINA				= "DsDiscip";
	public static final String	FIELD_DS_DURACAO				= "DsDuracao";
	public static final String	FIELD_DS_GRUPO					= "DsGrupo";
	public static final String	FIELD_DS_PLANO					= "DsPlano";
	public static final String	FIELD_DS_RAMO					= "DsRamo";
	public static final String	FIELD_DS_TIP_DIS				= "DsTipDis";
	public static final String	FIELD_ESTRUTURA_DISCIPLINA		= "EstruturaDisciplina";
	public static final String	FIELD_HAS_FUC					= "HasFuc";
	public static final String	FIELD_HOMEPAGE					= "HomePage";
	public static final String	FIELD_HR_ESTAGIO				= "HrEstag";
	public static final String	FIELD_HR_LABORAT				= "HrLaborat";
	public static final String	FIELD_HR_MAX_FAL				= "HrMaxFal";
	public static final String	FIELD_HR_ORIENTACAO				= "HrOrientTut";
	public static final String	FIELD_HR_OUTRA					= "HrOutra";
	public static final String	FIELD_HR_PRATICA				= "HrPratica";
	public static final String	FIELD_HR_PRATLAB				= "HrPratLab";
	public static final String	FIELD_HR_SEMINAR				= "HrSeminar";
	public static final String	FIELD_HR_TBRCMP					= "HrTbrCmp";
	public static final String	FIELD_HR_TEOPRA					= "HrTeoPra";
	public static final String	FIELD_HR_TEORICA				= "HrTeorica";
	public static final String	FIELD_HR_TOTAL_CONTACTO			= "TotHrContacto";
	public static final String	FIELD_HR_TOTAL_DEDICADAS		= "TotHrDedicadas";
	public static final String	FIELD_HR_TOTAL_TRABALHO			= "TotHrTrabalho";
	public static final String	FIELD_NR_COEFICI				= "NrCoefici";
	public static final String	FIELD_NR_CREDITO				= "NrCredito";
	public static final String	FIELD_NR_CREEUR					= "NrCreEur";
	public static final String	FIELD_NR_MAX_INS				= "NrMaxIns";
	public static final String	FIELD_REGISTERID				= "RegisterId";
	/**
	 * FIELD_SUBTOT_CRED holds "TotalParcialCredito" and FIELD_TOTAL_CRED holds "TotalCredito";
	 * their constant names are abbreviated differently from their values.
	 */
	public static final String	FIELD_SUBTOT_CRED				= "TotalParcialCredito";
	public static final String	FIELD_TOTAL_CRED				= "TotalCredito";

	/**
	 * Gives subclasses the PlanDiscData class object as a static constant. It is the same class
	 * that DaoHome's type argument names.
	 */
	protected static final Class<PlanDiscData> DATA_OBJECT_CLASS = PlanDiscData.class;

	/**
	 * Returns a boxed Long, whereas countDisciplinas returns a primitive long. Unboxing this
	 * result into a long throws NullPointerException if an implementation returns null. Here
	 * cdDisciplina is an Integer.
	 */
	public abstract Long countCiclosCursoPlanoDisciplina(Integer cursoId, Integer planoId, Integer cdDisciplina) throws SQLException;

	/**
	 * cdDisciplina is a Long here, unlike the Integer in countCiclosCursoPlanoDisciplina, so
	 * callers holding one type must convert to the other.
	 */
	public abstract Long countCursosPlanosDisciplina(Long cdDisciplina) throws SQLException;

	/**
	 * Takes the same first seven parameters as findDiscipOptByDiscip but no ordering or ciclo, so
	 * the ciclo filter applied by that finder is not available to this count.
	 */
	public abstract Long countDiscipOptByDiscip(Long idDisciplinaOpcional, Integer cdCurso, Integer cdPlano, Integer cdRamo, Long id, String cdTipDis,
			String cdDuracao) throws SQLException;

	/**
	 * Shares its four parameters with the start of findDiscipOptByGrupo. That finder also takes a
	 * cdDisciplina, an ordering and a ciclo, which this count does not.
	 */
	public abstract Long countDiscipOptByGrupo(Integer cdCurso, Long cdGrupo, String cdTipDis, String cdDuracao) throws SQLException;

	/**
	 * This overload carries cdArea and has eleven parameters, matching findListaDisciplinasArea
	 * without its OrderByClause. Because the two overloads differ in arity, calls that pass null
	 * literals still resolve unambiguously.
	 */
	public abstract long countDisciplinas(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo, Integer cdTipDis, Integer cdDuracao,
			Integer cdArea, String cdInstituicao, Integer nrAno, String ciclo) throws SQLException;

	/**
	 * Ten parameters, matching findListaDisciplinas without its OrderByClause. Here cdCurso is a
	 * Long and cdTipDis an Integer, while the optional-discipline methods take cdTipDis as a
	 * String.
	 */
	public abstract long countDisciplinas(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo, Integer cdTipDis, Integer cdDuracao,
			String cdInstituicao, Integer nrAno, String ciclo) throws SQLException;

	public abstract Long countRamosCursoPlanoDisciplina(Integer cursoId, Integer planoId, Long cdDisciplina) throws SQLException;

	/**
	 * Of the three grouping finders, only this one takes ciclo, only
	 * findAgrupaListaDisciplinasArea takes cdArea, and findAgrupaListaRamosDisciplinas takes
	 * neither.
	 */
	public abstract ArrayList<PlanDiscData> findAgrupaListaDisciplinas(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo,
			Integer cdTipDis, String ciclo) throws SQLException;

	public abstract ArrayList<PlanDiscData> findAgrupaListaDisciplinasArea(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo,
			Integer cdTipDis, Integer cdArea) throws SQLException;

	public abstract ArrayList<PlanDiscData> findAgrupaListaRamosDisciplinas(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdGrupo, Integer cdTipDis) throws SQLException;

	/**
	 * isTodos is a primitive boolean, so a value must always be supplied, while the four Integer
	 * keys may be passed as null at the call site.
	 */
	public abstract ArrayList<PlanDiscData> findAllAnosCurriculares(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo, boolean isTodos)
			throws SQLException;

	/**
	 * Takes the same four Integer parameter types as findAnosPlanoEstudos. This method returns
	 * PlanDiscData records, while that one returns bare Integers.
	 */
	public abstract ArrayList<PlanDiscData> findAnosCurrByPlanoRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdDiscipCurso) throws SQLException;

	public abstract ArrayList<Integer> findAnosPlanoEstudos(Integer cdCurso, Integer cdPlano, Integer int_cdRamo, Integer cdDiscipCurso) throws SQLException;

	/**
	 * The course key here is a Long named idCurso, while most neighbouring methods take an Integer
	 * cdCurso.
	 */
	public abstract ArrayList<PlanDiscData> findCursoPlanoRamo(Long idCurso, Integer idPlanoEstudos, Integer idRamo) throws SQLException;

	/**
	 * The OrderByClause parameter is named ascendingDuracao. This is one of the only two methods
	 * that also declare ConfigurationException, which callers must catch or rethrow.
	 */
	public abstract ArrayList<PlanDiscData> findDiscipOptByDiscip(Long idDisciplinaOpcional, Integer cdCurso, Integer cdPlano, Integer cdRamo, Long id,
			String cdTipDis, String cdDuracao, OrderByClause ascendingDuracao, String ciclo) throws SQLException, ConfigurationException;

	public abstract ArrayList<PlanDiscData> findDiscipOptByGrupo(Integer cdCurso, Long cdGrupo, String cdTipDis, String cdDuracao, Long cdDisciplina,
			OrderByClause ascendingDuracao, String ciclo) throws SQLException, ConfigurationException;

	/**
	 * Uses the same three Integer keys as findIsCreditos.
	 */
	public abstract ArrayList<PlanDiscData> findDuracaoesInscricaoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	/**
	 * Takes a list of PlanDiscData and returns a HashMap with String keys; this signature does not
	 * fix how the keys are built from the list.
	 */
	public abstract HashMap<String, PlanDiscData> findInfoDisciplinas(ArrayList<PlanDiscData> disciplinas) throws SQLException;

	/**
	 * Returns a primitive boolean, so an implementation must give a definite answer and cannot
	 * return null.
	 */
	public abstract boolean findIsCreditos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	public abstract ArrayList<PlanDiscData> findListaDisciplinas(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo,
			Integer cdTipDis, Integer cdDuracao, String cdInstituicao, Integer nrAno, String ciclo, OrderByClause orderBy) throws SQLException;

	public abstract ArrayList<PlanDiscData> findListaDisciplinasArea(String nrAnoLectivo, Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo,
			Integer cdTipDis, Integer cdDuracao, Integer cdArea, String cdInstituicao, Integer nrAno, String ciclo, OrderByClause orderBy) throws SQLException;

	/**
	 * cdDuracao is a String here, whereas findListaDisciplinas and countDisciplinas take it as an
	 * Integer.
	 */
	public abstract ArrayList<PlanDiscData> findObrigInscriDiscipAnosCurricAnteriores(Long cdCurso, Long cdDiscip, Integer cdPlano, Integer cdRamo,
			Integer cdGrupo, Integer cdTipDis, String cdDuracao, String cdInstituicao, Integer nrAno, String ciclo) throws SQLException;

	/**
	 * Unlike findObrigInscriDiscipAnosCurricAnteriores, this method takes a cdRamoComum and has no
	 * cdDuracao or nrAno.
	 */
	public abstract ArrayList<PlanDiscData> findObrigInscriDiscipRamoComum(Long cdCurso, Long cdDiscip, Integer cdPlano, Integer cdRamo, Integer cdGrupo,
			Integer cdTipDis, Integer cdRamoComum, String cdInstituicao, String ciclo) throws SQLException;

	/**
	 * Returns a single PlanDiscData identified by five keys. The signature does not say whether an
	 * absent row gives null or throws.
	 */
	public abstract PlanDiscData findPlanDiscById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDisciplina, Integer cdGrupo) throws SQLException;

	public abstract ArrayList<PlanDiscData> findPlanosDiscip(Long idDisciplina, Integer cdCurso) throws SQLException;

	/**
	 * Takes cdTipDis as an Integer, while hasRegrasPrescricoesNivelDisciplinas takes the same key
	 * as a String.
	 */
	public abstract ArrayList<PlanDiscData> findPrescricoesNivelDisciplinas(Long cdCurso, Long cdDiscipCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo,
			Integer cdTipDis, String cdDuracao, String cdInstituicao, String ciclo) throws SQLException;

	/**
	 * This method and getTiposDisciplina both take a Long cd_discip and return lists of Strings
	 * rather than PlanDiscData records.
	 */
	public abstract ArrayList<String> getDuracoesDisciplina(Long cd_discip) throws SQLException;

	public abstract ArrayList<String> getTiposDisciplina(Long cd_discip) throws SQLException;

	public abstract boolean hasRegrasPrescricoesNivelDisciplinas(Long cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo, String cdTipDis, String cdDuracao)
			throws SQLException;

	/**
	 * Returns a boxed Integer, so callers that unbox it must handle a possible null.
	 */
	public abstract Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo) throws SQLException;

	/**
	 * Returns PlanDiscData records, while totalCreditosArea returns a primitive long. cdCurso is
	 * an Integer here, unlike the Long taken by countDisciplinas.
	 */
	public abstract ArrayList<PlanDiscData> totalCreditos(String nrAnoLectivo, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	public abstract long totalCreditosArea(String nrAnoLectivo, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException;

	/**
	 * Returns a list of Strings, while totalParcialCreditosArea, which adds cdArea, returns a
	 * single primitive long.
	 */
	public abstract ArrayList<String> totalParcialCreditos(String nrAnoLectivo, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo, Integer cdTipDis)
			throws SQLException;

	public abstract long totalParcialCreditosArea(String nrAnoLectivo, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdGrupo, Integer cdTipDis,
			Integer cdArea) throws SQLException;

}
