/*
 * Declares, for InscricaoData, one name constant per property and the abstract queries and updates
 * that subclasses implement on top of DaoHome. Each constant is the property's accessor name
 * without get or set; for example, FIELD_CD_LECTIVO is "CdLectivo" for getCdLectivo and
 * setCdLectivo. The finders return InscricaoData lists, boolean rule checks or ECTS values as
 * Double, while insertInscricao and deleteInscricao change rows. Every method may throw
 * SQLException, which callers must catch or pass on.
 */
package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.cse.dao.PeriodoData;
import model.dao.DaoHome;

/**
 * Abstract, so only a subclass that implements every method below can be instantiated; the type
 * argument binds DaoHome's type parameter to InscricaoData.
 */
public abstract class InscricaoHome extends DaoHome<InscricaoData> {

	/**
	 * These constants are not final, so they are read at run time and any code can reassign them;
	 * the six in the group below are final compile-time constants, whose values are copied into
	 * calling code when it compiles.
	 */
	public static String FIELD_ANO_SEM_CUR = "AnoSemestreCurricular";
	public static String FIELD_CD_ACTIVA = "CdActiva";
	public static String FIELD_CD_CUR_DIS = "CdCursoDisciplina";
	public static String FIELD_CD_DIS_MAE = "CdDisciplinaMae";
	public static String FIELD_CD_DISCIP = "CdDiscip";
	public static String FIELD_CD_DURACAO = "CdDuracao";
	public static String FIELD_CD_ESTADO = "CdEstado";
	public static String FIELD_CD_GRUPO = "CdGrupo";
	public static String FIELD_CD_LECTIVO = "CdLectivo";
	public static String FIELD_CD_MATRICULA = "CdMatricula";
	/**
	 * The abbreviations in these constant names do not follow the property names (FIELD_CD_PE_DIS
	 * is CdPlanoEspecial, FIELD_CD_PLA_DIS is CdPlanoDisciplina), so match them by value, not by
	 * name.
	 */
	public static String FIELD_CD_PE_DIS = "CdPlanoEspecial";
	public static String FIELD_CD_PENDENTE = "CdPendente";
	public static String FIELD_CD_PLA_DIS = "CdPlanoDisciplina";
	public static String FIELD_CD_RAM_DIS = "CdRamoDisciplina";
	public static String FIELD_CD_TIP_DIS = "CdTipoDisciplina";
	public static String FIELD_CD_TIP_INS = "CdTipoInscricao";
	public static String FIELD_CD_TURMA_C = "CdTurmaC";
	public static String FIELD_CD_TURMA_E = "CdTurmaE";
	public static String FIELD_CD_TURMA_L = "CdTurmaL";
	public static String FIELD_CD_TURMA_O = "CdTurmaO";
	public static String FIELD_CD_TURMA_P = "CdTurmaP";
	public static String FIELD_CD_TURMA_S = "CdTurmaS";
	public static String FIELD_CD_TURMA_T = "CdTurmaT";
	public static String FIELD_CD_TURMA_TP = "CdTurmaTP";
	public static String FIELD_CICLO = "Ciclo";
	public static String FIELD_DS_DISCIPLINA = "DsDisciplina";
	public static String FIELD_DS_TIP_DIS = "DsTipoDisciplina";
	public static String FIELD_DUR_INSCRICAO = "DuracaoInscricao";
	public static String FIELD_INSCRICAO_ANULADA = "InscricaoAnulada";
	public static String FIELD_INSCRICAO_DEF = "InscritaDefinitiva";
	// The alias of InscricaoData's crCoefici (setCrCoefici), so that the column fills it.
	public static String FIELD_NR_COEFICI = "CrCoefici";
	public static String FIELD_NR_CREDITOS = "NrCreditos";
	public static String FIELD_NR_CREDITOS_EUR = "NrCreditosEur";
	public static String FIELD_NR_TENTATIVA = "NrTentativa";
	public static String FIELD_PRE_INSCRITA = "PreInscrita";
	public static String FIELD_PRE_INSCRITA_OUTRO_GRUPO = "PreInscritaOutroGrupo";
	public static String FIELD_VALIDAR_DISCIPLINA = "ValidarDisciplina";
	
	public static final String FIELD_ABREV_DISCIP = "AbrevDiscip";
	public static final String FIELD_ESTRUTURA_DISCIPLINA = "EstruturaDisciplina";
	public static final String FIELD_CONJUNTO = "Conjunto";
	public static final String FIELD_DS_CONJUNTO = "DsConjunto";
	public static final String FIELD_DS_DISCIPLINA_MAE = "DsDisciplinaMae";
	/**
	 * Has no FIELD_ prefix, but like the others it holds the accessor name, here for
	 * getNrCredEurModulo and setNrCredEurModulo.
	 */
	public static final String NR_CRE_EUR_MODULO = "NrCredEurModulo";
	
	/**
	 * Generic type arguments are erased at run time, so this field gives subclasses a run-time
	 * handle on InscricaoData; it is an instance field, set once for each object.
	 */
	protected final Class<InscricaoData> DATA_OBJECT_CLASS = InscricaoData.class;

	/**
	 * cdLectivo is a Long here and in findDisciplinasExtraCurriculares, getDisciplinasInscricao
	 * and getDisciplinasMelhoria, but a String in the ECTS, inscricoes, turma-unica, precedence
	 * and delete methods; cdCurso likewise varies among Integer, Long and String.
	 */
	public abstract ArrayList<InscricaoData> findDisciplinaOpcaoByGroup(Long idIndividuo, Integer cdCurso, Integer ano, Long cdLectivo,Integer idPlano, String idRamo, Long idInscricao, String cdDiscip, Integer nrTentativa, Integer semestre,Integer periodo, boolean anulada, String cdEstado, Long idDis, String cdTurma, boolean validarPreRequisitos, String cdGrupo) throws SQLException;
	
	public abstract ArrayList<InscricaoData> findDisciplinasExtraCurriculares(Long idIndividuo, Integer cdCurso, Long cdLectivo, String cdMatricula, Integer ano, Integer semestre, Integer periodo, String pendente, String cdDisciplinaMae, boolean inscritaDefinitiva, String cdEstado, String cdTurma) throws SQLException;
	
	public abstract Double findECTSInscritos(Long idIndividuo, String cdLectivo) throws SQLException;
	/**
	 * Unlike findECTSInscritos, which returns a single Double, this also takes a list of
	 * PeriodoData and returns a map from String keys to Double values.
	 */
	public abstract HashMap<String,Double> findECTSPeriodoLectivo(Long idIndividuo, String cdLectivo, ArrayList<PeriodoData> periodos) throws SQLException;
	
	/**
	 * inscritaDefinitiva is a Boolean object here, so null is a third possible value besides true
	 * and false, while inscritaAnulada and semFiltroTurma are primitives that cannot be null.
	 */
	public abstract ArrayList<InscricaoData> findInscricoesByMatricula(Long idIndividuo, String cdLectivo, Integer idPlano,Long cdRamo, Boolean inscritaDefinitiva, boolean inscritaAnulada,  boolean semFiltroTurma, String cdGrupo) throws SQLException;
	public abstract ArrayList<InscricaoData> findInscricoesByToExclude(Long idIndividuo, String cdLectivo, Integer nrTentativa, Long idDis, String cdDiscip) throws SQLException;
	
	/**
	 * Several parameters are Strings (cdTurma, cdDiscip, cdTdDiscip, cdEstado, cdRamoDisciplina,
	 * cdPlanoDisciplina, cdGrupo), so two passed in swapped positions still compile;
	 * getDisciplinasMelhoria puts cdEstado before validarPlanoAlternativo, where this method puts
	 * it after.
	 */
	public abstract ArrayList<InscricaoData> getDisciplinasInscricao(Long idIndividuo, Integer nrTentativa, Long cdLectivo, String cdTurma, Integer ano, Integer periodo, String cdDiscip, String cdTdDiscip, boolean validarPlanoAlternativo, String cdEstado, boolean strangerMode, String cdRamoDisciplina, boolean porAprovar, String cdPlanoDisciplina, boolean validarDisciplina, String cdGrupo) throws SQLException;
	public abstract ArrayList<InscricaoData> getDisciplinasMelhoria(Long idIndividuo, Integer nrTentativa, Long cdLectivo, String cdTurma, Integer ano, Integer periodo, String cdDiscip, String cdTdDiscip, String cdEstado, boolean validarPlanoAlternativo, String cdRamoDisciplina, String cdPlanoDisciplina) throws SQLException;
	
	public abstract ArrayList<String> getDisciplinasTurmaUnica(String cdLectivo, Long cdCurso, String idPlano) throws SQLException;
	/**
	 * The two precedence checks have identical parameter lists and differ only in name, so a call
	 * to the wrong one still compiles.
	 */
	public abstract boolean hasRegrasPrecedenciasInvalidas(String cdLectivo, String cdCurso, Integer idPlano, Integer ano, Integer semestre, Long idIndividuo) throws SQLException;
	public abstract boolean hasRegrasPrecedenciasOpcaoInvalidas(String cdLectivo, String cdCurso, Integer idPlano, Integer ano,Integer semestre, Long idIndividuo) throws SQLException;
	
	/**
	 * insertInscricao has no cdLectivo parameter, while deleteInscricao takes one; idInscricao is
	 * an Integer here but a Long in findDisciplinaOpcaoByGroup.
	 */
	public abstract void insertInscricao(String cdCurso, Long idIndividuo, Integer nrTentativa, String cdDiscip, Long idDis, Integer cod_pendente, Integer periodo, Integer ano, Integer idInscricao, Long plano_esp, Integer RalacleeEsp, String cdPlanoDis) throws SQLException;
	public abstract void deleteInscricao(String cdLectivo, Long idIndividuo, String cdDiscip, Long idDis) throws SQLException;

}
