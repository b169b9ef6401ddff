/*
 * Reads evaluation-per-class records, evaluation periods and class codes from an Oracle schema for
 * a given course plan, discipline, student or academic year. Each public method gets its own
 * connection from SigesNetDataUtil and starts from one of the constant SQL templates below. It
 * then either appends optional filter fragments or replaces #NAME# placeholders, and binds values
 * positionally in the same order the fragments were added. Rows come back as AvaliacaoTurmaData
 * lists through inherited mapping helpers, or as plain strings from the first column. Statement
 * and connection are closed in finally blocks, and the only shared state is the lazily created
 * singleton returned by getHome.
 */
package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import model.SigesNetDataUtil;

/**
 * Row mapping comes from the inherited curListRowsData and curRowData, which are given
 * DATA_OBJECT_CLASS; every data query aliases its columns in the CdLectivo/DsAvalia style before
 * its rows are handed to them.
 */
public class AvaliacaoTurmaOracleHome extends model.cse.dao.AvaliacaoTurmaHome {
	/**
	 * Base select for evaluation rows; it ends inside the WHERE clause, so fragments beginning
	 * with " and" can be appended directly. The (+) outer joins keep evaluations that have no
	 * matching period configuration, whose inscription dates and day counts then come back null.
	 * DtExame is formatted as 'dd-mm-yyyy' when the exam date has no time part (trunc leaves it
	 * unchanged) and with hours, minutes and seconds otherwise.
	 */
	private static final String	Q_FIND_AVALIACOES	=
		"select a.CD_LECTIVO as CdLectivo "
		+ ", to_char(CFGEPOAVA.DT_INICIO_INSCRI , 'dd-mm-yyyy hh24:mi:ss')  AS DtInicioInscri "
		+ ", to_char(CFGEPOAVA.DT_FIM_INSCRI , 'dd-mm-yyyy hh24:mi:ss')  AS DtFimInscri "
		+ ", CFGEPOAVA.DIAS_ANTES_EXAME_INICIO AS DiasAntesExameInicio "
		+ ", CFGEPOAVA.DIAS_ANTES_EXAME_FIM AS  DiasAntesExameFim "
		+ ",a.CD_DISCIP as CdDiscip "
		+ ",a.CD_TURMA as CdTurma "
		+ ",a.CD_DURACAO as CdDuracao "
		+ ",a.CD_GRU_AVA as CdGruAva "
		+ ",a.CD_AVALIA as CdAvalia "
		+ ",a.NR_PONDERA as NrPondera "
		+ ", decode( trunc(dt_exame ), dt_exame , to_char(dt_exame,'dd-mm-yyyy') , to_char(dt_exame , 'dd-mm-yyyy hh24:mi:ss')) as DtExame "
		+ ",CALC.LECT_FORMATADO(a.CD_LECTIVO) as DsLectivo "
		+ ",ep.DS_AVALIA as DsAvalia "
		+ ",MANU_CSE.DEVOLVE_DS_DISCIP (a.CD_DISCIP) as DsDiscip "
		+ "from CSE.T_TURMA T, avaturma a, tbepoava ep , cse.T_CONFIG_EPO_AVA CFGEPOAVA "
		+ " where a.cd_avalia = ep.cd_avalia and a.cd_gru_ava = ep.cd_gru_ava "
		+ " AND T.CD_TURMA = A.CD_TURMA "
		+ " AND T.CD_LECTIVO = A.CD_LECTIVO "
		+ " AND T.CD_DURACAO = A.CD_DURACAO "
		+ " AND T.CD_DISCIP = A.CD_DISCIP "
		+ " AND CFGEPOAVA.CD_LECTIVO(+) = a.cd_lectivo "
		+ " AND CFGEPOAVA.CD_GRU_AVA(+) = a.CD_GRU_AVA "
		+ " AND CFGEPOAVA.CD_AVALIA(+) = a.CD_AVALIA "
		+ " AND CFGEPOAVA.CD_DISCIP(+) = a.CD_DISCIP ";

	private static final String Q_FIND_AVALIACOES_BY_CURSO_TURMA =
    "SELECT * FROM (\n" +
    "select PD.CD_GRUPO AS CdGrupo \n" +
		",avt.CD_LECTIVO as CdLectivo, \n" +
    "       to_char(CFGEPOAVA.DT_INICIO_INSCRI, 'dd-mm-yyyy hh24:mi:ss') AS DtInicioInscri,\n" +
    "       to_char(CFGEPOAVA.DT_FIM_INSCRI, 'dd-mm-yyyy hh24:mi:ss') AS DtFimInscri,\n" +
    "       CFGEPOAVA.DIAS_ANTES_EXAME_INICIO AS DiasAntesExameInicio,\n" +
    "       CFGEPOAVA.DIAS_ANTES_EXAME_FIM AS DiasAntesExameFim,\n" +
    "       avt.CD_DISCIP as CdDiscip,\n" +
    "       avt.CD_TURMA as CdTurma,\n" +
    "       avt.CD_DURACAO as CdDuracao ,\n" +
    "       avt.CD_GRU_AVA as CdGruAva,\n" +
    "       avt.CD_AVALIA as CdAvalia,\n" +
    "       avt.NR_PONDERA as NrPondera,\n" +
    "       decode(trunc(avt.DT_EXAME),\n" +
    "              avt.DT_EXAME,\n" +
    "              to_char(avt.DT_EXAME, 'dd-mm-yyyy'),\n" +
    "              to_char(avt.DT_EXAME, 'dd-mm-yyyy hh24:mi:ss')) as DtExame,\n" +
		"       CALC.LECT_FORMATADO(avt.CD_LECTIVO) as DsLectivo,\n" +
		"       ep.DS_AVALIA as DsAvalia,\n" +
    "       MANU_CSE.DEVOLVE_DS_DISCIP(avt.CD_DISCIP) as DsDiscip\n" +
		"  FROM cse.t_avaturma       avt,\n" +
    "       cse.t_plandisc       pd,\n" +
		"       tbepoava             ep,\n" +
    "       cse.T_CONFIG_EPO_AVA CFGEPOAVA\n" +
    " WHERE avt.cd_avalia = ep.cd_avalia\n" +
    "   AND avt.cd_gru_ava = ep.cd_gru_ava\n" +
    "   AND avt.cd_discip  = PD.cd_discip\n" +
    "   AND CFGEPOAVA.CD_LECTIVO(+) = avt.cd_lectivo\n" +
    "   AND CFGEPOAVA.CD_GRU_AVA(+) = avt.CD_GRU_AVA\n" +
    "   AND CFGEPOAVA.CD_AVALIA(+) = avt.CD_AVALIA\n" +
    "   AND CFGEPOAVA.CD_DISCIP(+) = avt.CD_DISCIP\n" +
		"   AND pd.cd_curso = ? \n" +
    "   AND pd.cd_plano = ? \n" +
    "   AND pd.cd_ramo = ? \n" +
		"   AND ep.cd_publica = 'S'\n" +
    "   AND avt.cd_gru_ava = ? \n" +
    "   AND avt.cd_avalia = ? \n" +
    "   #CDLECTIVO_AVA_TURMA# \n" +
		"   #CD_TURMA_FILTER#  \n" +
    "    UNION\n" +
    "   SELECT\n" +
    "   PD.CD_GRUPO AS CdGrupo ,\n" +
    "   'TODOS' as CdLectivo,\n" +
    "       '' AS DtInicioInscri,\n" +
    "       '' AS DtFimInscri,\n" +
    "       -1 AS DiasAntesExameInicio,\n" +
    "       -1 AS DiasAntesExameFim,\n" +
    "       pd.CD_DISCIP as CdDiscip,\n" +
    "       '' as CdTurma ,\n" +
    "       pd.cd_dur_inscricao as CdDuracao,\n" +
    "       #CDGRUAVA# as CdGruAva,\n" +
    "       #CDAVALIA# as CdAvalia,\n" +
    "       -1 as NrPondera,\n" +
    "       '' as DtExame,\n" +
    "  'TODOS'  as DsLectivo,\n" +
    "       '' as DsAvalia,\n" +
    "       MANU_CSE.DEVOLVE_DS_DISCIP(pd.CD_DISCIP) as DsDiscip\n" +
    "       FROM cse.t_plandisc       pd\n" +
    "       WHERE\n" +
    "        pd.cd_curso = ?\n" +
    "       AND pd.cd_plano = ?\n" +
    "       AND pd.cd_ramo = ?\n" +
    "       AND pd.cd_grupo is not null\n" +
    "       AND (SELECT COUNT (*)\n" +
    "       FROM cse.t_avaturma       avt,\n" +
    "       CSE.t_Disopcao       OPC,\n" +
    "       tbepoava             ep,\n" +
    "       cse.T_CONFIG_EPO_AVA CFGEPOAVA\n" +
    " WHERE avt.cd_avalia = ep.cd_avalia\n" +
    "   AND avt.cd_gru_ava = ep.cd_gru_ava\n" +
    "   AND avt.cd_discip  = OPC.cd_discip\n" +
    "   AND CFGEPOAVA.CD_LECTIVO(+) = avt.cd_lectivo\n" +
    "   AND CFGEPOAVA.CD_GRU_AVA(+) = avt.CD_GRU_AVA\n" +
    "   AND CFGEPOAVA.CD_AVALIA(+) = avt.CD_AVALIA\n" +
    "   AND CFGEPOAVA.CD_DISCIP(+) = avt.CD_DISCIP\n" +
    "   AND avt.cd_duracao = pd.cd_dur_inscricao\n" +
    "   AND ep.cd_publica = 'S'\n" +
    "   AND avt.cd_gru_ava = #CDGRUAVA#\n" +
    "   AND avt.cd_avalia = #CDAVALIA#\n" +
    "   #CDLECTIVO_AVA_TURMA# \n" +
    "   #CD_TURMA_FILTER#  \n" +
    "    AND OPC.CD_GRUPO = PD.CD_GRUPO) <> 0\n" +
		"       )\n" +
    " order by CdLectivo desc,\n" +
    "          CdTurma,\n" +
    "          CdGruAva,\n" +
    "          decode(CdAvalia, '99',CdAvalia, 0) desc\n" +
    "\n"+
    "\n";

	/**
	 * Adds three parameters, in the order course, plan, branch, and keeps only disciplines listed
	 * in that plan; callers must bind all three together.
	 */
	private static final String Q_WHERE_CURSO =
		" and a.cd_discip in " + "(select CD_DISCIP  from   plandisc "
			+ " where  cd_curso = ? " + " and    cd_plano = ? " + " and    cd_ramo  = ? )";

	/**
	 * Each of these fragments adds exactly one positional parameter and uses the alias a, so it
	 * only fits queries that alias the evaluation table as a.
	 */
	private static final String Q_WHERE_DURACAO = " and a.cd_duracao = ? ";

	private static final String Q_WHERE_DISCIP = " and a.cd_discip = ? ";

	private static final String Q_WHERE_TURMA = " and a.cd_turma = ? ";

	private static final String Q_WHERE_GRUAVA = " and a.cd_gru_ava = ? ";

	private static final String Q_WHERE_AVALIA = " and a.cd_avalia = ? ";

	private static final String Q_WHERE_LECTIVO = " and a.cd_lectivo = ? ";

	/**
	 * Adds no parameter. It keeps academic years whose start-year to end-year span contains the
	 * current calendar year, compared as four-digit strings, so a year running across two calendar
	 * years matches in both.
	 */
	private static final String Q_WHERE_LASTYEAR =
		"and "
			+ "a.cd_lectivo in (select distinct cd_lectivo from tbperiodolectivo "
			+ "where to_char(sysdate,'yyyy') "
			+ "between to_char(dt_inicio,'yyyy') and to_char(dt_fim,'yyyy'))";

	/**
	 * Every caller binds "S" here, so only evaluation periods marked for publication are returned.
	 */
	private static final String Q_WHERE_PUBLICA = " and ep.cd_publica = ? ";

	private static final String Q_ORDER_BY_CD_TURMA = " ORDER BY CdTurma";

	/**
	 * Newest academic year first, then class and group. Within a group, decode turns cd_avalia
	 * '99' into 99 and everything else into 0, so with desc the '99' rows come first and the
	 * others keep no defined order.
	 */
	private static final String ORDERBY_ANOTURMA_AVA =
		" order by a.CD_LECTIVO desc,a.cd_turma, a.cd_gru_ava , decode(a.cd_avalia,'99',a.cd_avalia,0) desc ";
	/**
	 * Same '99'-first rule as above, without year or class, for the distinct period list.
	 */
	private static final String ORDERBY_EPOCAS = " order by a.cd_gru_ava , decode(a.cd_avalia,'99',a.cd_avalia,0) desc ";

	/**
	 * Distinct group/evaluation/description triples; the table is aliased a so the shared a.*
	 * fragments and ORDERBY_EPOCAS can be appended.
	 */
	private static final String Q_FIND_EPOCAS =
		"select distinct "
			+ "a.CD_GRU_AVA as CdGruAva, a.CD_AVALIA as CdAvalia, ep.DS_AVALIA as DsAvalia "
			+ "from avaturma a , tbepoava ep where a.cd_avalia = ep.cd_avalia " + "and a.cd_gru_ava = ep.cd_gru_ava ";

	/**
	 * The first parameter is the course; classes whose CD_CURSO is null also match, so
	 * course-independent classes are included.
	 */
	private static final String Q_FIND_CD_TURMAS =
		" select distinct T.cd_turma as CdTurma "
			+ "FROM CSE.T_TURMA T, CSE.T_AVATURMA A, TBEPOAVA EP "
			+ " WHERE T.CD_LECTIVO = A.CD_LECTIVO "
			+ " AND T.CD_DURACAO = A.CD_DURACAO "
			+ " AND T.CD_DISCIP = A.CD_DISCIP "
			+ " AND T.CD_TURMA = A.CD_TURMA "
			+ " AND A.CD_AVALIA = EP.CD_AVALIA "
			+ " AND A.CD_GRU_AVA = EP.CD_GRU_AVA  "
			+ " AND (T.CD_CURSO = ? OR T.CD_CURSO IS NULL) ";

	/**
	 * The parameters are course and then student, both fixed in the template, so any appended
	 * filters bind from position 3 on. The class must be one of the four class columns in the IN
	 * list, joined through the student's INSCRI rows by discipline and duration.
	 */
	private static final String Q_FIND_CD_TURMAS_ALUNO =
		" select distinct T.cd_turma as CdTurma "
			+ "FROM CSE.T_TURMA T, CSE.T_AVATURMA A, TBEPOAVA EP , INSCRI I "
			+ "WHERE T.CD_LECTIVO = A.CD_LECTIVO "
			+ " AND T.CD_DURACAO = A.CD_DURACAO "
			+ " AND T.CD_DISCIP = A.CD_DISCIP "
			+ " AND T.CD_TURMA = A.CD_TURMA "
			+ " AND A.CD_AVALIA = EP.CD_AVALIA "
			+ " AND A.CD_GRU_AVA = EP.CD_GRU_AVA  "
			+ " AND (T.CD_CURSO = ? OR T.CD_CURSO IS NULL) " 
			+ " AND T.CD_TURMA IN (CD_TURMA_T, CD_TURMA_P, CD_TURMA_TP, CD_TURMA_L) "
			+ " AND I.CD_DISCIP = A.Cd_Discip "
			+ " AND I.CD_DURACAO = A.CD_DURACAO "
			+ " AND CD_STATUS IN (1,2,3) "
			+ " AND I.CD_ALUNO = ?";

	/**
	 * Five parameters in the order course, plan, branch, group, evaluation; publication is fixed
	 * to 'S' here rather than bound.
	 */
	private static final String Q_FIND_CD_TURMAS_BY_CURSO =
		"SELECT DISTINCT avt.cd_turma "
			+ " FROM  cse.t_avaturma avt, cse.t_plandisc pd, tbepoava ep "
			+ " WHERE avt.cd_avalia = ep.cd_avalia "
			+ " AND   avt.cd_gru_ava = ep.cd_gru_ava "
			+ " AND   avt.cd_discip = pd.cd_discip "
			+ " AND   pd.cd_curso = ? "
			+ " AND   pd.cd_plano = ? "
			+ " AND   pd.cd_ramo = ? "
			+ " AND   ep.cd_publica = 'S' "
			+ " AND   avt.cd_gru_ava = ? "
			+ " AND   avt.cd_avalia = ? ";

	/**
	 * Uses the alias avt, so it only fits Q_FIND_CD_TURMAS_BY_CURSO.
	 */
	private static final String Q_AND_CD_LECTIVO = " AND   avt.cd_lectivo = ? ";
	/* Disciplines of the student's course plan that have a correspondence */
	private static final String Q_DISCIP_EPOCA_DISCIP_CORRESP =
		" UNION \n" +
    "      SELECT CdLectivo, SIGES.P_CALC.LECT_FORMATADO(CDLECTIVO) AS DsLectivo, 'N' AS TipoDisciplina,\n" +
		"InfoDiscip,\n" +
    " WEB_SIE.P_MANU_WEB_SIE.DEVOLVE_DURACAO_CORRESP(CORRESPONDENCIAS) AS CdDuracao," +
		"              ? /*cdGruava*/ AS CdGruAva, ? /*cdAvalia*/ AS CdAvalia, MANU_CSE.DEVOLVE_DS_AVALIA_AVA(? /*cdGruAva*/, ? /*cdAvalia*/) AS DsAvalia,\n" +
		"             MANU_CSE.DEVOLVE_A_S_CUR_DISCIP(CD_CURSO, CD_PLANO, CD_RAMO,  CD_DISCIP, ? /*cd_pespecial*/) CdAsCur,\n" +
		"             CDDISCIP, CSE.P_MANU_CSE.DEVOLVE_DS_DISCIP(CDDISCIP) AS DsDiscip,\n" +
		"             Ects,\n" +
		"             WEB_SIE.P_MANU_WEB_SIE.EPO_AVA_DISPONIVEL(CDLECTIVO, ? /*cdGruAva*/, ? /*cdAvalia*/,\n" +
		"                                                       CDDISCIP, WEB_SIE.P_MANU_WEB_SIE.DEVOLVE_DURACAO_CORRESP(CORRESPONDENCIAS), ? /*cdCurso*/, ? /*cdAluno*/,\n" +
		"                                                       CDDISMAE, CDGRUPO, CDLECTIVO,\n" +
		"                                                       CD_CURSO, CD_PLANO, CD_RAMO, 'S', DECODE(CORRESPONDENCIAS," +
		" 'N', null, CORRESPONDENCIAS) ) AS CONFIGID\n" +
		"      FROM ( SELECT ? /*cdLectivo*/ AS CDLECTIVO,\n" +

    "NVL(OP.CD_GRUPO , '') || ';' ||   DECODE(PD.CD_GRUPO," +
		" NULL, NULL, PD.CD_DISCIP)   || ';' ||  NVL(PD.CD_CURSO , '')  || ';' ||  NVL(PD.CD_PLANO , '')   || ';' ||  NVL(PD.CD_RAMO , '')  || ';' ||  ? /*cd_pespecial*/ AS InfoDiscip" +

    " , REGRAS_INSCRICAO.VALIDA_CORRESPONDENCIA(? /*cdCurso*/, ? /*cdAluno*/, PD.CD_DISCIP, PD.CD_GRUPO, PD.CD_CURSO, PD.CD_PLANO, PD.CD_RAMO, ? /*cdAsCur*/, ? /*cdLectivo*/, 'S', OP.CD_DISCIP) CORRESPONDENCIAS," +
    " " +
		"                     PD.CD_CURSO, PD.CD_PLANO, PD.CD_RAMO, PD.CD_DISCIP,\n" +
		"                     NVL(OP.CD_DISCIP, PD.CD_DISCIP) AS CDDISCIP,\n" +
		"                     PD.CD_GRUPO CDGRUPO,\n" +
		"                     DECODE(PD.CD_GRUPO, NULL, NULL, PD.CD_DISCIP) CDDISMAE,\n" +
		"                     NVL(OP.NR_CRE_EUR, PD.NR_CRE_EUR) AS ECTS\n" +
		"             FROM    VWPLANDISC PD, PLANDISC_ATRIB PA,\n" +
		"                     (SELECT OP.*\n" +
		"                  FROM   VWGRUPOS GRU, VWDISOPC OP\n" +
		"                     WHERE  OP.CD_GRUPO   = GRU.CD_GRUPO\n" +
		") OP" +
		"              WHERE   PD.CD_CURSO            = PA.CD_CURSO\n" +
		"             AND     PD.CD_PLANO            = PA.CD_PLANO\n" +
		"             AND     PD.CD_RAMO             = PA.CD_RAMO\n" +
		"             AND     PD.CD_DISCIP           = PA.CD_DISCIP\n" +
		"             AND     PD.CD_GRUPO            = OP.CD_GRUPO(+)\n" +
		"             AND     PD.CD_ACTIVA           = 'S'\n" +
		"             AND     NVL(OP.CD_ACTIVA, 'S') = 'S'\n" +
		"             AND     PD.CD_CURSO            = ? /*cdCurso*/\n" +
		"                         AND     PD.CD_PLANO            = ? /*cdPlano*/ \n" +
		"             AND     PD.CD_RAMO IN (0, ? /*cdRamo*/)" +
		"              AND  ( (PD.ESTRUTURA_DISCIP = 'N') AND\n" +
		"                   (0 < ( SELECT COUNT(*)\n" +
		"                          FROM   DISEQUIV C\n" +
		"                          WHERE  PD.CD_CURSO   = C.CD_CURSO\n" +
		"                          AND    PD.CD_PLANO   = C.CD_PLANO\n" +
		"                          AND    PD.CD_RAMO    = C.CD_RAMO\n" +
		"                          AND    PD.CD_DISCIP  = C.CD_DISCIP\n" +
		"                          AND    C.CORRESPONDE = 'S' )) OR\n" +
		"                   (PD.ESTRUTURA_DISCIP <> 'N') ) \n" +
		"          AND PA.Cd_a_s_Cur <= ? /*cdAsCur*/ )\n" +
		"         WHERE CORRESPONDENCIAS <> 'N' ";

	/* #CORRESPONDENCIAS# is replaced by Q_DISCIP_EPOCA_DISCIP_CORRESP or removed */
	private static final
    String Q_DISCIPLINAS_EPOCA_DISPONIVEIS =
		" SELECT * FROM( SELECT DISTINCT\n" +
		"              I.CD_LECTIVO AS CdLectivo, SIGES.P_CALC.LECT_FORMATADO(I.CD_LECTIVO) AS DsLectivo, 'N' AS TipoDisciplina, \n" +

    " NVL(I.Cd_Grupo , '') || ';' ||  NVL(I.Cd_Dis_Mae , '')   || ';' ||  NVL(I.Cd_Cur_Dis , '')  || ';' ||  NVL(I.Cd_Pla_Dis , '')   || ';' ||  NVL(I.Cd_Ram_Dis , '')  || ';' ||  NVL(I.Cd_Pe_Dis , '') AS InfoDiscip,\n" +

		"              I.CD_DURACAO AS CdDuracao,\n" +
		"              ? /*cdGruAva*/ AS CDGRUAVA, ? /*cdAvalia*/ AS CDAVALIA, MANU_CSE.DEVOLVE_DS_AVALIA_AVA(? /*cdGruAva*/, ? /*cdAvalia*/) AS DSAVALIA,\n" +
		"              I.CD_A_S_CUR AS CDASCUR,\n" +
		"              I.CD_DISCIP AS CDDISCIP, CSE.P_MANU_CSE.DEVOLVE_DS_DISCIP(I.CD_DISCIP) AS DSDISCIP,\n" +
		"              CSE.P_MANU_CSE.CREDITOS_EUR_INSCRICAO(I.CD_LECTIVO, I.CD_DURACAO, I.CD_CURSO, I.CD_ALUNO,\n" +
		"                                                    I.CD_DISCIP, I.CD_GRUPO,\n" +
		"                                                    I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, I.NR_CRE_EUR) AS ECTS,\n" +
		"              WEB_SIE.P_MANU_WEB_SIE.EPO_AVA_DISPONIVEL(? /*cdLectivo*/, ? /*cdGruAva*/, ? /*cdAvalia*/,\n" +
		"                                                        I.CD_DISCIP, I.CD_DURACAO, I.CD_CURSO, I.CD_ALUNO,\n" +
		"                                                        I.CD_DIS_MAE, I.CD_GRUPO, I.CD_LECTIVO,\n" +
		"                                                        I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, 'N', NULL) AS CONFIGID\n" +
    "       FROM   INSCRI I\n" +
		"       WHERE  I.CD_CURSO = ? /*cdCurso*/ \n" +
		"       AND    I.CD_ALUNO = ? /*cdAluno*/ \n"
		+ " #CORRESPONDENCIAS#" +

		"  ) WHERE ConfigId IS NOT NULL";

	/**
	 * Active configuration rows that pass the CONFIG_DISPONIVEL check and whose inscription window
	 * contains SYSDATE. A null start date skips the window test. A start or end date with no time
	 * part is widened to 00:00 or 23:59 of that day, and a null end date is replaced by SYSDATE so
	 * the upper bound always holds. There are three parameters (course, student, academic-year
	 * ceiling), and the string ends after ACTIVO so further conditions can be appended.
	 */
	private static final String Q_EPOCAS_DISPONIVEL_CONFIG =
		   "   SELECT DISTINCT CD_GRU_AVA AS CdGruAva,\n" +
           "                CD_AVALIA AS CdAvalia,\n" +
           "                MANU_CSE.DEVOLVE_DS_AVALIA_AVA(CD_GRU_AVA, CD_AVALIA) AS DsAvalia\n" +
           "                FROM CSE.T_CONFIG_EPO_AVA WHERE VALIDA_INSCRICAO_SIENET = 'S'\n" +
           "                AND WEB_SIE.P_MANU_WEB_SIE.CONFIG_DISPONIVEL(CD_LECTIVO,CD_GRU_AVA,CD_AVALIA,CD_DISCIP,?/*cd_curso*/,?/*cd_aluno*/," +
           "DT_INICIO_INSCRI,DT_FIM_INSCRI,DIAS_ANTES_EXAME_INICIO, DIAS_ANTES_EXAME_FIM,CRIAR_INSCRI_ANO_LECTIVO , DIAS_APOS_FECHO_INSCRI, " +
           "TIPO_DIAS_APOS_FECHO_INSCRI, TIPO_DIAS_ANTES_DT_EXAME) = 'S'  AND ( \n" +
           " (DT_INICIO_INSCRI IS NULL) OR\n" +
           " (SYSDATE BETWEEN\n" +
           "     DECODE (DT_INICIO_INSCRI, NULL, SYSDATE, DECODE (DT_INICIO_INSCRI, TRUNC(DT_INICIO_INSCRI), TO_DATE(TO_CHAR(DT_INICIO_INSCRI, 'DD-MM-YYYY') || ' 00:00', 'DD-MM-YYYY HH24:MI'), DT_INICIO_INSCRI))\n" +
           "  AND DECODE (DT_FIM_INSCRI,    NULL, SYSDATE, DECODE (DT_FIM_INSCRI,    TRUNC(DT_FIM_INSCRI),    TO_DATE(TO_CHAR(DT_FIM_INSCRI,    'DD-MM-YYYY')    || ' 23:59', 'DD-MM-YYYY HH24:MI'), DT_FIM_INSCRI))))" +
           "  AND CD_LECTIVO <= ? " +
           " AND ACTIVO = 'S' ";

	/**
	 * Finds the published evaluations, optionally filtered by course, evaluation and evaluation group.
	 *
	 * @return      list of AvaliacaoTurmaData objects
	 * @exception   SQLException
	 **/
	@Override
	public ArrayList<AvaliacaoTurmaData> findAllAvaliacaoByCurso(
		String codCurso,
		String codPlano,
		String codRamo,
		boolean onlyLastYear,
		String codAvalia,
		String codGruAva)
		throws SQLException {
		ArrayList<AvaliacaoTurmaData> results = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			// pos is the next placeholder index; every conditional setString below must follow the
			// same conditions and order as the appends above, or values land in the wrong
			// placeholders.
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();  
			String query = Q_FIND_AVALIACOES;
			// A null or empty course skips the plan filter entirely, and codPlano and codRamo are
			// then ignored. Example: course and group set, evaluation empty gives course, plan,
			// branch at 1-3, group at 4 and "S" at 5.
			if ((codCurso != null) && (!codCurso.equals(""))) {
				query = query + Q_WHERE_CURSO;
			}
			if ((codAvalia != null) && (!codAvalia.equals(""))) {
				query = query + Q_WHERE_AVALIA;
			}
			if ((codGruAva != null) && (!codGruAva.equals(""))) {
				query = query + Q_WHERE_GRUAVA;
			}
			if (onlyLastYear) {
				query = query + Q_WHERE_LASTYEAR;
			}
			// The publication filter is always appended last among the parameterised fragments, so
			// its "S" is always the final binding.
			query = query + Q_WHERE_PUBLICA;
			query = query + ORDERBY_ANOTURMA_AVA;

			prepStat = conn.prepareStatement(query);

			if ((codCurso != null) && (!codCurso.equals(""))) {
				prepStat.setString(pos++, codCurso);
				prepStat.setString(pos++, codPlano);
				prepStat.setString(pos++, codRamo);
			}
			if ((codAvalia != null) && (!codAvalia.equals(""))) {
				prepStat.setString(pos++, codAvalia);
			}
			if ((codGruAva != null) && (!codGruAva.equals(""))) {
				prepStat.setString(pos++, codGruAva);
			}
			prepStat.setString(pos++, "S");
			ResultSet resSet = prepStat.executeQuery();
			// The ResultSet is not closed separately; it is released when the statement is closed
			// in the finally block.
			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	/**
	 * The method is static synchronized, so callers are serialised on the class; the first call
	 * creates the instance held in the static field at the end of the class, and every later call
	 * returns that same object.
	 */
	public static synchronized AvaliacaoTurmaOracleHome getHome() {
		if (instance == null) {
			synchronized (AvaliacaoTurmaOracleHome.class) {
				if (instance == null) {
					synchronized (AvaliacaoTurmaOracleHome.class) {
						instance = new AvaliacaoTurmaOracleHome();
					}
				}
			}
		}
		return instance;
	}

	/**
	 * Find instances by its primary key.
	 *
	 * @param       codLectivo      PK field
	 * @param       codDuracao      PK field
	 * @param       codDiscip       PK field
	 * @param       codTurma        PK field
	 * @param       codGruAva       PK field
	 * @param       codAvalia       PK field
	 * @return      AvaliacaoTurmaData object
	 * @exception   SQLException
	 **/
	@Override
	public AvaliacaoTurmaData findAvaliacaoById(
		String codLectivo,
		String codDuracao,
		String codDiscip,
		String codTurma,
		String codGruAva,
		String codAvalia)
		throws SQLException {
		AvaliacaoTurmaData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;

		try {
			conn = SigesNetDataUtil.getSigesConnection();
			// Academic year and duration are always part of the filter; discipline, class, group
			// and evaluation are added only when non-empty, and they are bound in that same order.
			// Unlike the list queries, no publication filter is applied.
			String query = Q_FIND_AVALIACOES 
				+ " and a.cd_lectivo = ? " 
				+ " and a.cd_duracao = ? ";

			if ((codDiscip != null) && (!codDiscip.equals(""))) {
				query = (query + " and a.cd_discip = ? ");
			}
			if ((codTurma != null) && (!codTurma.equals(""))) {
				query = query + " and a.cd_turma = ? ";
			}
			if ((codGruAva != null) && (!codGruAva.equals(""))) {
				query = query + " and a.cd_gru_ava = ? ";
			}
			if ((codAvalia != null) && (!codAvalia.equals(""))) {
				query = query + " and a.cd_avalia = ? ";
			}

			prepStat = conn.prepareStatement(query);
			int pos = 1;
			prepStat.setString(pos++, codLectivo);
			prepStat.setString(pos++, codDuracao);
			if ((codDiscip != null) && (!codDiscip.equals(""))) {
				prepStat.setString(pos++, codDiscip);
			}
			if ((codTurma != null) && (!codTurma.equals(""))) {
				prepStat.setString(pos++, codTurma);
			}
			if ((codGruAva != null) && (!codGruAva.equals(""))) {
				prepStat.setString(pos++, codGruAva);
			}
			if ((codAvalia != null) && (!codAvalia.equals(""))) {
				prepStat.setString(pos++, codAvalia);
			}
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is mapped and there is no ORDER BY, so when optional keys are
			// left out and several rows match, which one is returned is up to the database. The
			// result is null when nothing matches.
			if (resSet.next()) {
				res = (AvaliacaoTurmaData) curRowData(resSet, DATA_OBJECT_CLASS);
			}
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return res;
	}

	/**
	 * @see model.cse.dao.AvaliacaoTurmaHome#findAvaliacoesByDisciplina(java.lang.String, boolean)
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> findAvaliacoesByDisciplina(String codDisciplina, boolean onlyLastYear)
		throws SQLException {
		ArrayList<AvaliacaoTurmaData> results = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_FIND_AVALIACOES;

			// Without a discipline the query covers every discipline; the parameters are then just
			// the "S" for publication.
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				query = query + Q_WHERE_DISCIP;
			}
			if (onlyLastYear) {
				query = query + Q_WHERE_LASTYEAR;
			}
			query = query + Q_WHERE_PUBLICA;
			query = query + ORDERBY_ANOTURMA_AVA;

			prepStat = conn.prepareStatement(query);
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				prepStat.setString(pos++, codDisciplina);
			}
			prepStat.setString(pos++, "S");
			ResultSet resSet = prepStat.executeQuery();
			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	/**
	 * Finds the student's disciplines available for enrolment in the given evaluation period,
	 * optionally including disciplines with a correspondence.
	 *
	 * @return java.util.ArrayList
	 * @exception java.sql.SQLException
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> findDisciplinasEpocaInscricao(
		Integer cdCurso,
		Long cdAluno,
		String cdLectivo,
		Integer cdGruAva,
		Integer cdAvalia,
		boolean inscricaoMelhoriasCoicidencias,
		HistAlunoData historicoAluno)
		throws SQLException {
		ArrayList<
			AvaliacaoTurmaData> results =
			null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		// The template's #CORRESPONDENCIAS# marker is filled before prepareStatement, because the
		// bindings below depend on which text was used.
		String query = Q_DISCIPLINAS_EPOCA_DISPONIVEIS;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection(); 
			// The correspondence branch is UNIONed in only when improvement/coincidence enrolment
			// is requested and a history record is given; otherwise the marker is removed and only
			// the student's own INSCRI rows are considered.
			if (inscricaoMelhoriasCoicidencias && historicoAluno != null) {
				query = query.replace("#CORRESPONDENCIAS#", Q_DISCIP_EPOCA_DISCIP_CORRESP);
			}
			else {
				query = query.replace("#CORRESPONDENCIAS#", "");
			}
			prepStat = conn.prepareStatement(query);

			// These nine bindings follow the main template in order: group, evaluation for the
			// output columns; group, evaluation for the description function; year, group,
			// evaluation for EPO_AVA_DISPONIVEL; and course, student for the WHERE clause.
			// cdGruAva, cdAvalia, cdCurso and cdAluno are unboxed, so null values throw
			// NullPointerException.
			prepStat.setInt(pos++, cdGruAva);
			prepStat.setInt(pos++, cdAvalia);
			prepStat.setInt(pos++, cdGruAva);
			prepStat.setInt(pos++, cdAvalia);
			prepStat.setString(pos++, cdLectivo);
			prepStat.setInt(pos++, cdGruAva);
			prepStat.setInt(pos++, cdAvalia);
			prepStat.setInt(pos++, cdCurso);
			prepStat.setLong(pos++, cdAluno);
			// The correspondence branch adds 19 more placeholders, for 28 in total, and this
			// condition must match the replace above. The order is: group, evaluation, group,
			// evaluation, special-plan code, group, evaluation, course, student; then in the inner
			// select year, special-plan code, course, student, year-of-course, year; and in its
			// WHERE clause course, plan, branch, year-of-course.
			if (inscricaoMelhoriasCoicidencias && historicoAluno != null) {
				prepStat.setInt(pos++, cdGruAva);
				prepStat.setInt(pos++, cdAvalia);
				prepStat.setInt(pos++, cdGruAva);
				prepStat.setInt(pos++, cdAvalia);
				// getCdPespecial() is dereferenced with toString(), so the history record must
				// carry a non-null special-plan code whenever this branch is used.
				prepStat.setString(pos++, historicoAluno.getCdPespecial().toString());
				prepStat.setInt(pos++, cdGruAva);
				prepStat.setInt(pos++, cdAvalia);
				prepStat.setInt(pos++, cdCurso);
				prepStat.setLong(pos++, cdAluno);
				prepStat.setString(pos++, cdLectivo);
				prepStat.setString(pos++, historicoAluno.getCdPespecial().toString());
				prepStat.setInt(pos++, cdCurso);
				prepStat.setLong(pos++, cdAluno);
				prepStat.setInt(pos++, new Integer(historicoAluno.getCdASCur()));
				prepStat.setString(pos++, cdLectivo);
				prepStat.setInt(pos++, cdCurso);
				prepStat.setInt(pos++, new Integer(historicoAluno.getCdPlano()));
				prepStat.setInt(pos++, new Integer(historicoAluno.getCdRamo()));
				prepStat.setInt(pos++, new Integer(historicoAluno.getCdASCur()));
			}

			// The outer query of the template drops rows whose ConfigId is null, so only
			// disciplines for which EPO_AVA_DISPONIVEL produced a configuration reach the result
			// list.
			ResultSet resSet = prepStat.executeQuery();
			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	/**
	 * Finds the evaluation periods whose enrolment configuration is currently available.
	 *
	 * @return      list of AvaliacaoTurmaData objects
	 * @exception   SQLException
	 **/
	@Override
	public ArrayList<AvaliacaoTurmaData> findEpocasAvaliacaoAvailable(
		   String cdLectivo,
		   String codeCurso,
		   String codeAluno,
		   Map<String, String> periodos)
		throws SQLException {
		ArrayList<AvaliacaoTurmaData> results = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		int pos = 1;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			String sql = Q_EPOCAS_DISPONIVEL_CONFIG;
            // periodos must not be null. An empty map adds no period condition at all, so every
            // configuration that passes the base filters is returned.
            Boolean temPeriodos = !periodos.isEmpty();
            if (temPeriodos) {
                sql += "  AND ( \n";
            }
            // One OR-joined TIPO_ALUNO_CONFIG_EPO_AVA test is added per map entry. Example: two
            // entries give " AND ( test OR test OR " and then " AND ( test OR test ) " after
            // trimming.
            for (Map.Entry<String, String> entry : periodos.entrySet()) {
                sql += " WEB_SIE.P_MANU_WEB_SIE.TIPO_ALUNO_CONFIG_EPO_AVA(CD_LECTIVO, ?, ?, ?, TIPOS_ALUNO) = 'S' OR ";
            }
            // substring(0, length - 3) removes exactly the three characters "OR " left by the last
            // loop pass before the group is closed.
            if (temPeriodos) {
                // drop the trailing "OR "
                sql = sql.substring(0, sql.length() - 3) + ") ";
            }
			prepStat = conn.prepareStatement(sql);
			// The base query's three placeholders come first: course, student, year ceiling.
			prepStat.setString(pos++, codeCurso);
			prepStat.setString(pos++, codeAluno);
			prepStat.setString(pos++, cdLectivo);
			// Each entry binds its key, course and student, matching one appended test; only keys
			// are used, not values. Since the tests are ORed and each triple is self-contained,
			// the map's iteration order does not matter. Two entries give 3 + 6 = 9 parameters.
			for (Map.Entry<String, String> entry : periodos.entrySet()) {
				prepStat.setString(pos++, entry.getKey());
				prepStat.setString(pos++, codeCurso);
				prepStat.setString(pos++, codeAluno);
			}
			ResultSet resSet = prepStat.executeQuery();

			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	/**
	 * Finds the published evaluation periods, optionally filtered by course.
	 *
	 * @return      list of AvaliacaoTurmaData objects
	 * @exception   SQLException
	 **/
	@Override
	public ArrayList<AvaliacaoTurmaData> findEpocasAvaliacaoByCurso(
		String codCurso,
		String codPlano,
		String codRamo,
		boolean onlyLastYear)
		throws SQLException {
		ArrayList<AvaliacaoTurmaData> results = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// Same optional plan and last-year filters as findAllAvaliacaoByCurso, applied to the
			// distinct period list; the parameters are course, plan, branch when a course is
			// given, and then "S".
			String query = Q_FIND_EPOCAS;
			if ((codCurso != null) && (!codCurso.equals(""))) {
				query = query + Q_WHERE_CURSO;
			}
			if (onlyLastYear) {
				query = query + Q_WHERE_LASTYEAR;
			}
			query = query + Q_WHERE_PUBLICA;
			query = query + ORDERBY_EPOCAS;

			prepStat = conn.prepareStatement(query);

			if ((codCurso != null) && (!codCurso.equals(""))) {
				prepStat.setString(pos++, codCurso);
				prepStat.setString(pos++, codPlano);
				prepStat.setString(pos++, codRamo);
			}
			prepStat.setString(pos++, "S");
			ResultSet resSet = prepStat.executeQuery();
			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}
	@Override
	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByCursoTurma(
		String codCurso,
		String codPlano,
		String codRamo,
		String codLectivo,
		String codAvalia,
		String codGruAva,
		String codTurma)
		throws SQLException {
		ArrayList<AvaliacaoTurmaData> results = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			// Class and academic year are optional; each flag controls both the placeholder text
			// and its two bindings further down, so the text and the bindings stay in step.
			boolean byTurma = codTurma != null && !"".equals(codTurma) && codTurma.length() > 0;
			boolean byLectivo = ((codLectivo != null) && (!"".equals(codLectivo)) && (codLectivo.length() > 0));
			conn = SigesNetDataUtil.getSigesConnection();
			String query = Q_FIND_AVALIACOES_BY_CURSO_TURMA;
			
			if (byLectivo) {
				// Replacing with a single space instead of an empty string keeps the neighbouring
				// SQL tokens separated.
				query = query.replace("#CDLECTIVO_AVA_TURMA#", "  AND avt.cd_lectivo = ?");
			} else {
				query = query.replace("#CDLECTIVO_AVA_TURMA#", " ");
			}
			// Group and evaluation are bound as strings; TO_NUMBER turns them into numbers in the
			// synthetic branch, both in its output columns and in its count subquery.
			query = query.replace("#CDGRUAVA#", "TO_NUMBER(?)");
			query = query.replace("#CDAVALIA#", "TO_NUMBER(?)");
			
			if (byTurma) {
				query = query.replace("#CD_TURMA_FILTER#", " AND   avt.cd_turma = ?");
			} else {
				query = query.replace("#CD_TURMA_FILTER#", " ");
			}
			
			prepStat = conn.prepareStatement(query.toString());

			// First branch: course, plan, branch, group, evaluation, then the optional year and
			// class in the order the filters appear in the text.
			prepStat.setString(pos++, codCurso);
			prepStat.setString(pos++, codPlano);
			prepStat.setString(pos++, codRamo);
			prepStat.setString(pos++, codGruAva);
			prepStat.setString(pos++, codAvalia);
			if (byLectivo) {
				prepStat.setString(pos++, codLectivo);
			}
			if (byTurma) {
				prepStat.setString(pos++, codTurma);
			}
			
			// Second branch: group and evaluation for the synthetic output columns, then course,
			// plan, branch for the plan rows, then group, evaluation and the optional year and
			// class for the count subquery.
			prepStat.setString(pos++, codGruAva);
			prepStat.setString(pos++, codAvalia);
			prepStat.setString(pos++, codCurso);
			prepStat.setString(pos++, codPlano);
			prepStat.setString(pos++, codRamo);
			prepStat.setString(pos++, codGruAva);
			prepStat.setString(pos++, codAvalia);
			if (byLectivo) {
				prepStat.setString(pos++, codLectivo);
			}
			if (byTurma) {
				prepStat.setString(pos++, codTurma);
			}

			ResultSet resSet = prepStat.executeQuery();
			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	@Override
	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplinaTurma(
		Integer codeCurso,
		String codDisciplina,
		String codTurma,
		String codeLectivo,
		boolean onlyLastYear)
		throws SQLException {
		ArrayList<AvaliacaoTurmaData> results = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			StringBuffer query = new StringBuffer(Q_FIND_AVALIACOES);

			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				query.append(Q_WHERE_DISCIP);
			}
			// onlyLastYear takes precedence: when it is set, codeLectivo is ignored both here and
			// in the binding below.
			if (onlyLastYear) {
				query.append(Q_WHERE_LASTYEAR);
			} else if (codeLectivo != null && !"".equals(codeLectivo)) {
				query.append(" AND A.CD_LECTIVO = ? ");
			}
			// The course filter is always present, and classes with a null course also match;
			// codeCurso is unboxed by setInt, so it must not be null.
			query.append(" AND (T.CD_CURSO = ? OR T.CD_CURSO IS NULL) ");
			query.append(Q_WHERE_PUBLICA);
			// The class filter is appended after the publication fragment, so its value is bound
			// after "S". The full order is: discipline, year, course, "S", class.
			if (codTurma != null && !"".equals(codTurma)) {
				query.append(Q_WHERE_TURMA);
			}
			query.append(ORDERBY_ANOTURMA_AVA);

			prepStat = conn.prepareStatement(query.toString());
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				prepStat.setString(pos++, codDisciplina);
			}
			if (!onlyLastYear && codeLectivo != null && !"".equals(codeLectivo)) {
				prepStat.setString(pos++, codeLectivo);
			}
			prepStat.setInt(pos++, codeCurso );
			prepStat.setString(pos++, "S");
			if (codTurma != null && !"".equals(codTurma)) {
				prepStat.setString(pos++, codTurma);
			}
			ResultSet resSet = prepStat.executeQuery();
			results = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	@Override
	public ArrayList<String> getTurmasByCurso(
		String codCurso,
		String codPlano,
		String codRamo,
		String codLectivo,
		String codAvalia,
		String codGruAva)
		throws SQLException {
		// Returns an empty list, never null, when no class matches; only the first selected column
		// is read.
		ArrayList<String> results = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			// Unlike the other optional filters, this check tests only for non-empty text; a null
			// or empty year returns classes from every year.
			boolean byCdLectivo = codLectivo != null && codLectivo.length() > 0;
			conn = SigesNetDataUtil.getSigesConnection();
			StringBuffer query = new StringBuffer(Q_FIND_CD_TURMAS_BY_CURSO);
			if (byCdLectivo) {
				query.append(Q_AND_CD_LECTIVO);
			}
			prepStat = conn.prepareStatement(query.toString());
			prepStat.setString(pos++, codCurso);
			prepStat.setString(pos++, codPlano);
			prepStat.setString(pos++, codRamo);
			prepStat.setString(pos++, codGruAva);
			prepStat.setString(pos++, codAvalia);
			if (byCdLectivo) {
				prepStat.setString(pos++, codLectivo);
			}
			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next()) {
				results.add(resSet.getString(1));
			}
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	/**
	 * @see model.cse.dao.AvaliacaoTurmaHome#getTurmasByDiscip(java.lang.Long, java.lang.Integer, boolean) Devolve TODAS
	 *      as turmas de uma disciplina.
	 */
	@Override
	public ArrayList<String> getTurmasByDiscip(Long codDisciplina, Integer cdCurso, boolean onlyLastYear)
		throws SQLException {
		ArrayList<String> results = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// The template already holds the course placeholder, so the bindings are course, then
			// the optional discipline as a long, then "S". Q_ORDER_BY_CD_TURMA is added when
			// preparing, after the publication fragment.
			StringBuffer query = new StringBuffer(Q_FIND_CD_TURMAS);
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				query.append(Q_WHERE_DISCIP);
			}
			if (onlyLastYear) {
				query.append(Q_WHERE_LASTYEAR);
			}
			query.append(Q_WHERE_PUBLICA);
			prepStat = conn.prepareStatement(query.toString() + Q_ORDER_BY_CD_TURMA);
			// cdCurso is unboxed and must not be null.
			prepStat.setInt(pos++, cdCurso);
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				prepStat.setLong(pos++, codDisciplina.longValue());
			}
			prepStat.setString(pos++, "S");
			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next()) {
				results.add(resSet.getString(1));
			}
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}

	/**
	 * @see model.cse.dao.AvaliacaoTurmaHome#getTurmasByDiscipAndAluno(java.lang.Long, java.lang.Integer,
	 *      java.lang.Long, java.lang.String, boolean) Devolve as turmas de uma disciplina em que o aluno está inscrito.
	 */
	@Override
	public ArrayList<String> getTurmasByDiscipAndAluno(Long codDisciplina, Integer cdCurso, Long cdAluno, String codeLectivo, boolean onlyLastYear)
		throws SQLException {
		ArrayList<String> results = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			int pos = 1;
			conn = SigesNetDataUtil.getSigesConnection();
			// Course and student are fixed in the template and bound first. The optional
			// discipline, then the year (only when onlyLastYear is false) and then "S" follow, in
			// the order they are appended.
			StringBuffer query = new StringBuffer(Q_FIND_CD_TURMAS_ALUNO);
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				query.append(Q_WHERE_DISCIP);
			}
			// As in getAvaliacoesByDisciplinaTurma, the last-year filter replaces the explicit
			// year filter rather than combining with it.
			if (onlyLastYear) {
				query.append(Q_WHERE_LASTYEAR);
			} else if (codeLectivo != null && !codeLectivo.equals("")) {
				query.append(" AND A.CD_LECTIVO = ? ");
			}
			query.append(Q_WHERE_PUBLICA);
			prepStat = conn.prepareStatement(query.toString() + Q_ORDER_BY_CD_TURMA);
			prepStat.setInt(pos++, cdCurso);
            prepStat.setLong(pos++, cdAluno);
			if ((codDisciplina != null) && (!codDisciplina.equals(""))) {
				prepStat.setLong(pos++, codDisciplina.longValue());
			}
			if (!onlyLastYear && codeLectivo != null && !codeLectivo.equals("")) {
				prepStat.setString(pos++, codeLectivo);
			}
			prepStat.setString(pos++, "S");
			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next()) {
				results.add(resSet.getString(1));
			}
		} finally {
			try {
				if (prepStat != null)
					prepStat.close();
			} catch (Throwable ignore) {
				;
			}
			try {
				if (conn != null)
					conn.close();
			} catch (Throwable ignore) {
				;
			}
		}
		return results;
	}
	/**
	 * Singleton instance.
	 */
	private static AvaliacaoTurmaOracleHome instance = null;
}
