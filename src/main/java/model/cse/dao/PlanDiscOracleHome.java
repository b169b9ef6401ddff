package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * The units of the curricular plans (T_PLANDISC), read with the facade's meaning of the arguments:
 * the abstract home's parameter names are mostly wrong. A plan's branch holds its own units and
 * those of the common trunk, branch 0. The lists take "activa" (the unit active in the plan, S/N),
 * the student and "disciplinasActivas" (the unit itself active, S/N); the facade always passes 0
 * as the special-plan code, the ordinary plan that T_PLANDISC holds, so that argument selects
 * nothing; the registration number and the language change nothing either (one name per unit). A
 * student has passed a unit when an enrolment in it, or in an option of it, has a final grade of
 * 10 or more.
 */
public class PlanDiscOracleHome extends PlanDiscHome {

	/**
	 * The inner join leaves out a plan unit with no row in T_TBDISCIP. A unit with no attribute
	 * row has a null curricular year, so it never passes a year filter. WHERE 1 = 1 lets every
	 * fragment start with AND.
	 */
	private static final String Q_FROM = " FROM CSE.T_PLANDISC PD JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = PD.CD_DISCIP"
			+ " LEFT JOIN CSE.T_PLANDISC_ATRIB PA ON PA.CD_CURSO = PD.CD_CURSO AND PA.CD_PLANO = PD.CD_PLANO"
			+ " AND PA.CD_RAMO = PD.CD_RAMO AND PA.CD_DISCIP = PD.CD_DISCIP"
			+ " LEFT JOIN CSE.T_TBGRUPOS G ON G.CD_GRUPO = PD.CD_GRUPO WHERE 1 = 1";

	private static final String Q_SELECT = "SELECT PD.CD_CURSO AS CdCurso, PD.CD_PLANO AS CdPlano, PD.CD_RAMO AS CdRamo,"
			+ " PD.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, D.DS_ABREVIATURA AS AbrevDiscip,"
			+ " D.CD_INSTITUIC AS CdInstituicao, PA.CD_A_S_CUR AS CdASCur, PD.CD_DURACAO AS CdDuracao,"
			+ " PD.CD_DUR_INSCRICAO AS CdDurInscricao, PD.CD_TIP_DIS AS CdTipDis, PD.CD_GRUPO AS CdGrupo, G.DS_GRUPO AS DsGrupo,"
			+ " PD.CD_ACTIVA AS CdActiva, PD.CD_OBRIGAT AS CdObrigat, PD.NR_CRE_EUR AS NrCreEur, PD.CD_CICLO AS Ciclo,"
			+ " PD.NR_MAX_INS AS NrMaxIns, PD.ESTRUTURA_DISCIP AS EstruturaDisciplina" + Q_FROM;

	/**
	 * Binds course, plan and branch, in this order. Branch 0 always comes with the one asked.
	 */
	private static final String Q_PLANO = " AND PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO IN (0, ?)";

	/**
	 * Units with no curricular year come last in Oracle's ascending order.
	 */
	private static final String Q_ORDER = " ORDER BY CdASCur, CdDuracao, DsDiscip";

	private static final String Q_AND_DISCIP = " AND PD.CD_DISCIP = ?";

	private static final String Q_AND_CURSO = " AND PD.CD_CURSO = ?";

	private static final String Q_AND_PLANO = " AND PD.CD_PLANO = ?";

	/**
	 * The trunk only, whatever branch Q_PLANO was bound with.
	 */
	private static final String Q_AND_TRONCO = " AND PD.CD_RAMO = 0";

	/**
	 * Up to and including the year; a unit with no year never matches.
	 */
	private static final String Q_AND_ATE_ANO = " AND PA.CD_A_S_CUR <= ?";

	/**
	 * Strictly before the year.
	 */
	private static final String Q_AND_ANTES_ANO = " AND PA.CD_A_S_CUR < ?";

	private static final String Q_ORDER_PLANOS = " ORDER BY CdCurso, CdPlano, CdRamo";

	/** The branch first, then the trunk. */
	private static final String Q_ORDER_RAMO = " ORDER BY PD.CD_RAMO DESC";

	/** The curricular years and periods that a list of the plan's units is grouped in. */
	private static final String Q_GRUPOS = "SELECT DISTINCT PA.CD_A_S_CUR AS CdASCur, PD.CD_DURACAO AS CdDuracao" + Q_FROM;

	private static final String Q_ORDER_GRUPOS = " ORDER BY CdASCur, CdDuracao";

	private static final String Q_RAMOS = "SELECT DISTINCT PD.CD_RAMO AS CdRamo, PA.CD_A_S_CUR AS CdASCur" + Q_FROM;

	private static final String Q_ORDER_RAMOS = " ORDER BY CdRamo, CdASCur";

	private static final String Q_ORDER_ANOS = " ORDER BY CdASCur";

	/**
	 * Must be appended after every filter, as no WHERE condition can follow GROUP BY. It brings
	 * its own ORDER BY, so callers give an empty order.
	 */
	private static final String Q_POR_ANO = " GROUP BY PA.CD_A_S_CUR ORDER BY CdASCur";

	private static final String Q_POR_DURACAO = " GROUP BY PD.CD_DURACAO ORDER BY PD.CD_DURACAO";

	/**
	 * Takes S or N.
	 */
	private static final String Q_AND_ACTIVA = " AND PD.CD_ACTIVA = ?";

	private static final String Q_AND_DISCIP_ACTIVA = " AND D.CD_ACTIVA = ?";

	private static final String Q_AND_AREA = " AND PD.CD_AREA = ?";

	private static final String Q_AND_ANO = " AND PA.CD_A_S_CUR = ?";

	/**
	 * Matches any part of the name, ignoring case; a % or _ in the value acts as a wildcard.
	 */
	private static final String Q_AND_NOME = " AND UPPER(D.DS_DISCIP) LIKE '%' || UPPER(?) || '%'";

	/** The student (bound first) has an enrolment in the unit with the status (bound second). */
	private static final String Q_AND_STATUS = " AND EXISTS (SELECT 1 FROM CSE.T_INSCRI I WHERE I.CD_CURSO = PD.CD_CURSO"
			+ " AND I.CD_ALUNO = ? AND (I.CD_DISCIP = PD.CD_DISCIP OR I.CD_DIS_MAE = PD.CD_DISCIP) AND I.CD_STATUS = ?)";

	/** The student (bound) has not passed the unit. */
	private static final String Q_AND_NAO_APROVADA = " AND NOT EXISTS (SELECT 1 FROM CSE.T_INSCRI A WHERE A.CD_CURSO = PD.CD_CURSO"
			+ " AND A.CD_ALUNO = ? AND (A.CD_DISCIP = PD.CD_DISCIP OR A.CD_DIS_MAE = PD.CD_DISCIP) AND A.NR_NOTA_FIM >= 10)";

	/** The school year and the student (bound in this order): not enrolled in the unit that year. */
	private static final String Q_AND_NAO_INSCRITA = " AND NOT EXISTS (SELECT 1 FROM CSE.T_INSCRI E WHERE E.CD_LECTIVO = ?"
			+ " AND E.CD_CURSO = PD.CD_CURSO AND E.CD_ALUNO = ? AND (E.CD_DISCIP = PD.CD_DISCIP OR E.CD_DIS_MAE = PD.CD_DISCIP))";

	/** Mandatory active units. */
	private static final String Q_AND_OBRIGATORIA = " AND PD.CD_OBRIGAT = 'S' AND PD.CD_ACTIVA = 'S'";

	/**
	 * The enrolment period.
	 */
	private static final String Q_AND_DUR_INSCRICAO = " AND PD.CD_DUR_INSCRICAO = ?";

	/**
	 * Unit-level prescription: the unit has a maximum of enrolments, which the student (bound
	 * first) has reached before the school year (bound second) without passing it.
	 */
	private static final String Q_AND_PRESCRITA = " AND PD.NR_MAX_INS <= (SELECT COUNT(*) FROM CSE.T_INSCRI E"
			+ " WHERE E.CD_CURSO = PD.CD_CURSO AND E.CD_ALUNO = ? AND (E.CD_DISCIP = PD.CD_DISCIP OR E.CD_DIS_MAE = PD.CD_DISCIP)"
			+ " AND E.CD_LECTIVO < ?)";

	/** The options of a group, active ones only. */
	private static final String Q_OPCOES = "SELECT OP.CD_GRUPO AS CdGrupo, G.DS_GRUPO AS DsGrupo, OP.CD_DISCIP AS CdDiscip,"
			+ " D.DS_DISCIP AS DsDiscip, D.DS_ABREVIATURA AS AbrevDiscip, OP.CD_DURACAO AS CdDuracao, OP.CD_TIP_DIS AS CdTipDis,"
			+ " OP.CD_ACTIVA AS CdActiva, OP.NR_CRE_EUR AS NrCreEur, OP.CD_CONJUNTO AS Conjunto"
			+ " FROM CSE.T_DISOPCAO OP JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = OP.CD_DISCIP"
			+ " LEFT JOIN CSE.T_TBGRUPOS G ON G.CD_GRUPO = OP.CD_GRUPO WHERE NVL(OP.CD_ACTIVA, 'S') = 'S'";

	/** The options of the plan's unit: the unit, then course, plan and branch are bound. */
	private static final String Q_AND_OPCOES_DISCIP = " AND OP.CD_GRUPO IN (SELECT PD.CD_GRUPO FROM CSE.T_PLANDISC PD"
			+ " WHERE PD.CD_DISCIP = ?" + Q_PLANO + ")";

	private static final String Q_AND_OPCOES_GRUPO = " AND OP.CD_GRUPO = ?";

	private static final String Q_AND_OPCAO = " AND OP.CD_DISCIP = ?";

	private static final String Q_AND_OPCAO_DURACAO = " AND OP.CD_DURACAO = ?";

	private static final String Q_AND_OPCAO_CONJUNTO = " AND OP.CD_CONJUNTO = ?";

	/** Options with a class in the school year. */
	private static final String Q_AND_OPCAO_LECTIVO = " AND EXISTS (SELECT 1 FROM CSE.T_TURMA T WHERE T.CD_DISCIP = OP.CD_DISCIP"
			+ " AND T.CD_LECTIVO = ?)";

	private static final String Q_ORDER_OPCOES = " ORDER BY DsDiscip";

	/**
	 * Carries no order, so a year limit can be added before Q_ORDER_ANOS. Null years are left out,
	 * which findAnosPlanoEstudos relies on.
	 */
	private static final String Q_ANOS = "SELECT DISTINCT PA.CD_A_S_CUR AS CdASCur" + Q_FROM + Q_PLANO + " AND PA.CD_A_S_CUR IS NOT NULL";

	/**
	 * Ends in its own ORDER BY, so nothing can be appended after it.
	 */
	private static final String Q_DURACOES_INSCRICAO = "SELECT DISTINCT PD.CD_DUR_INSCRICAO AS CdDurInscricao" + Q_FROM + Q_PLANO
			+ " AND PD.CD_DUR_INSCRICAO IS NOT NULL ORDER BY CdDurInscricao";

	/**
	 * Over every plan that holds the unit.
	 */
	private static final String Q_DURACOES_DISCIP = "SELECT DISTINCT CD_DURACAO FROM CSE.T_PLANDISC WHERE CD_DISCIP = ?"
			+ " AND CD_DURACAO IS NOT NULL ORDER BY CD_DURACAO";

	private static final String Q_TIPOS_DISCIP = "SELECT DISTINCT CD_TIP_DIS FROM CSE.T_PLANDISC WHERE CD_DISCIP = ?"
			+ " AND CD_TIP_DIS IS NOT NULL ORDER BY CD_TIP_DIS";

	private static final String Q_COUNT_CICLOS = "SELECT COUNT(DISTINCT PD.CD_CICLO)" + Q_FROM + Q_PLANO;

	/**
	 * Counts distinct course and plan pairs: a unit in two branches of one plan counts once.
	 */
	private static final String Q_COUNT_CURSOS_PLANOS = "SELECT COUNT(*) FROM (SELECT DISTINCT CD_CURSO, CD_PLANO"
			+ " FROM CSE.T_PLANDISC WHERE CD_DISCIP = ?)";

	private static final String Q_COUNT_RAMOS = "SELECT COUNT(DISTINCT CD_RAMO) FROM CSE.T_PLANDISC WHERE CD_CURSO = ?"
			+ " AND CD_PLANO = ? AND CD_DISCIP = ?";

	private static final String Q_COUNT_CREDITOS = "SELECT COUNT(*)" + Q_FROM + Q_PLANO + " AND PD.NR_CRE_EUR > 0";

	private static final String Q_MIN_ANO = "SELECT MIN(PA.CD_A_S_CUR)" + Q_FROM + Q_PLANO;

	private static final String Q_SOMA_CREDITOS = "SELECT NVL(SUM(PD.NR_CRE_EUR), 0)" + Q_FROM + Q_PLANO;

	/**
	 * Selects a grouped column, so Q_POR_ANO must be appended.
	 */
	private static final String Q_CREDITOS_ANO = "SELECT PA.CD_A_S_CUR AS CdASCur, NVL(SUM(PD.NR_CRE_EUR), 0) AS TotalCredito" + Q_FROM
			+ Q_PLANO;

	private static final PlanDiscOracleHome HOME = new PlanDiscOracleHome();

	public static PlanDiscOracleHome getHome() {
		return HOME;
	}

	@Override
	public Long countCiclosCursoPlanoDisciplina(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		return SigesQuery.count(Q_COUNT_CICLOS, codCurso, codPlano, codRamo);
	}

	@Override
	public Long countCursosPlanosDisciplina(Long codDiscip) throws SQLException {
		return SigesQuery.count(Q_COUNT_CURSOS_PLANOS, codDiscip);
	}

	@Override
	public Long countDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro,
			String dsDiscipFiltro, String duracaoFiltro) throws SQLException {
		// The unit, course, plan and branch are bound in the order of Q_AND_OPCOES_DISCIP.
		return opcoes(new SigesQuery(Q_OPCOES).append(Q_AND_OPCOES_DISCIP, codDiscip, codCurso, codPlano, codRamo), codDiscipFiltro,
				dsDiscipFiltro, duracaoFiltro, null, null).count();
	}

	@Override
	public Long countDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro)
			throws SQLException {
		return opcoes(new SigesQuery(Q_OPCOES).append(Q_AND_OPCOES_GRUPO, codGrupo), codDiscipFiltro, dsDiscipFiltro, duracaoFiltro,
				null, null).count();
	}

	@Override
	public long countDisciplinas(String activa, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial,
			Integer codArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException {
		return lista(Q_SELECT, activa, codAluno, codCurso, codPlano, codRamo, codArea, anoCur, nomeDiscip, codStatus, disciplinasActivas)
				.count();
	}

	@Override
	public long countDisciplinas(String activa, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial,
			Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException {
		return lista(Q_SELECT, activa, codAluno, codCurso, codPlano, codRamo, null, anoCur, nomeDiscip, codStatus, disciplinasActivas)
				.count();
	}

	@Override
	public Long countRamosCursoPlanoDisciplina(Integer codCurso, Integer codPlano, Long codDiscip) throws SQLException {
		return SigesQuery.count(Q_COUNT_RAMOS, codCurso, codPlano, codDiscip);
	}

	@Override
	public ArrayList<PlanDiscData> findAgrupaListaDisciplinas(String activa, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer cdPEspecial, String disciplinasActivas) throws SQLException {
		// The grouping takes only the two active filters, not the student, area, year, name or
		// status.
		return linhas(lista(Q_GRUPOS, activa, codAluno, codCurso, codPlano, codRamo, null, null, null, null, disciplinasActivas),
				null, Q_ORDER_GRUPOS);
	}

	@Override
	public ArrayList<PlanDiscData> findAgrupaListaDisciplinasArea(String activa, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer cdPEspecial, Integer codArea) throws SQLException {
		// Filters on the area but not on the unit itself being active.
		return linhas(lista(Q_GRUPOS, activa, codAluno, codCurso, codPlano, codRamo, codArea, null, null, null, null), null, Q_ORDER_GRUPOS);
	}

	/** The branches (the trunk, 0, and the one asked) and their curricular years. */
	@Override
	public ArrayList<PlanDiscData> findAgrupaListaRamosDisciplinas(String activa, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer cdPEspecial) throws SQLException {
		return linhas(lista(Q_RAMOS, activa, codAluno, codCurso, codPlano, codRamo, null, null, null, null, null), null, Q_ORDER_RAMOS);
	}

	/** The curricular years of the plan, up to the given one when limited. */
	@Override
	public ArrayList<PlanDiscData> findAllAnosCurriculares(Integer codCurso, Integer codPlano, Integer codRamo, Integer anoSemLectivo,
			boolean limiteAnoCur) throws SQLException {
		// Without the limit the year goes in as null, so no limit applies; a year of 0 also sets
		// none.
		SigesQuery q = new SigesQuery(Q_ANOS, codCurso, codPlano, codRamo).andGiven(Q_AND_ATE_ANO, limiteAnoCur ? anoSemLectivo : null);
		return linhas(q, null, Q_ORDER_ANOS);
	}

	@Override
	public ArrayList<PlanDiscData> findAnosCurrByPlanoRamo(Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial)
			throws SQLException {
		return findAllAnosCurriculares(codCurso, codPlano, codRamo, null, false);
	}

	@Override
	public ArrayList<Integer> findAnosPlanoEstudos(Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial)
			throws SQLException {
		ArrayList<Integer> anos = new ArrayList<Integer>();
		for (PlanDiscData ano : findAllAnosCurriculares(codCurso, codPlano, codRamo, null, false)) {
			// Q_ANOS leaves out null years, so this parse never sees null.
			anos.add(Integer.valueOf(ano.getCdASCur()));
		}
		return anos;
	}

	/** The course, plan and branch rows of a unit; a null course or plan is not filtered on. */
	@Override
	public ArrayList<PlanDiscData> findCursoPlanoRamo(Long codDiscip, Integer codCurso, Integer codPlano) throws SQLException {
		// The unit is bound first, then course and plan as far as they are given.
		SigesQuery q = new SigesQuery(Q_SELECT + Q_AND_DISCIP, codDiscip).andGiven(Q_AND_CURSO, codCurso).andGiven(Q_AND_PLANO, codPlano);
		return linhas(q, null, Q_ORDER_PLANOS);
	}

	/**
	 * The options of the plan's unit, through its option group; a filter given as null, "" or 0 is
	 * not applied. With a school year, only the options that have a class in it.
	 */
	@Override
	public ArrayList<PlanDiscData> findDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo,
			Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, OrderByClause orderBy, String anoLectivo)
			throws SQLException {
		// The options of a unit are never filtered by set.
		return linhas(opcoes(new SigesQuery(Q_OPCOES).append(Q_AND_OPCOES_DISCIP, codDiscip, codCurso, codPlano, codRamo), codDiscipFiltro,
				dsDiscipFiltro, duracaoFiltro, null, anoLectivo), orderBy, Q_ORDER_OPCOES);
	}

	@Override
	public ArrayList<PlanDiscData> findDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro,
			String duracaoFiltro, Long conjunto, OrderByClause orderBy, String anoLectivo) throws SQLException {
		return linhas(opcoes(new SigesQuery(Q_OPCOES).append(Q_AND_OPCOES_GRUPO, codGrupo), codDiscipFiltro, dsDiscipFiltro, duracaoFiltro,
				conjunto, anoLectivo), orderBy, Q_ORDER_OPCOES);
	}

	@Override
	public ArrayList<PlanDiscData> findDuracaoesInscricaoPlano(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		return linhas(new SigesQuery(Q_DURACOES_INSCRICAO, codCurso, codPlano, codRamo), null, "");
	}

	/**
	 * Each unit of the list read again from its plan, keyed "course;plan;branch;unit" by the codes
	 * of the given bean; a unit no longer in its plan is left out.
	 */
	@Override
	public HashMap<String, PlanDiscData> findInfoDisciplinas(ArrayList<PlanDiscData> disciplinas) throws SQLException {
		HashMap<String, PlanDiscData> info = new HashMap<String, PlanDiscData>();
		for (PlanDiscData disciplina : disciplinas) {
			// porId falls back to the trunk, so a unit that the bean lists under a branch is also
			// found in the trunk.
			PlanDiscData found = porId(disciplina.getCdCurso(), disciplina.getCdPlano(), disciplina.getCdRamo(), disciplina.getCdDiscip());
			if (found != null) {
				// The key uses the bean's codes, not those of the row found, for example
				// "12;3;0;4501".
				info.put(disciplina.getCdCurso() + ";" + disciplina.getCdPlano() + ";" + disciplina.getCdRamo() + ";"
						+ disciplina.getCdDiscip(), found);
			}
		}
		return info;
	}

	/** Whether the plan gives ECTS credits to some unit. */
	@Override
	public boolean findIsCreditos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// Counts the units with more than zero credits.
		return SigesQuery.count(Q_COUNT_CREDITOS, codCurso, codPlano, codRamo) > 0;
	}

	@Override
	public ArrayList<PlanDiscData> findListaDisciplinas(String activa, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo,
			Integer cdPEspecial, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy)
			throws SQLException {
		return linhas(lista(Q_SELECT, activa, codAluno, codCurso, codPlano, codRamo, null, anoCur, nomeDiscip, codStatus,
				disciplinasActivas), orderBy, Q_ORDER);
	}

	@Override
	public ArrayList<PlanDiscData> findListaDisciplinasArea(String activa, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer cdPEspecial, Integer codArea, Integer anoCur, String nomeDiscip, Integer codStatus,
			String disciplinasActivas, OrderByClause orderBy) throws SQLException {
		return linhas(lista(Q_SELECT, activa, codAluno, codCurso, codPlano, codRamo, codArea, anoCur, nomeDiscip, codStatus,
				disciplinasActivas), orderBy, Q_ORDER);
	}

	/**
	 * The mandatory units of earlier curricular years (of the enrolment period, when given) that the
	 * student has not passed and has not enrolled in this school year.
	 */
	@Override
	public ArrayList<PlanDiscData> findObrigInscriDiscipAnosCurricAnteriores(Long cdMatricula, Long codAluno, Integer codCurso,
			Integer codPlano, Integer codRamo, Integer cdPEspecial, String codLectivo, String codDuracao, Integer anoCurricular,
			String language) throws SQLException {
		// Bound as course, plan, branch and year, then the period when given, then student, school
		// year and student for the two NOT EXISTS fragments. Only years strictly before the given
		// one count.
		SigesQuery q = new SigesQuery(Q_SELECT + Q_PLANO + Q_AND_OBRIGATORIA + Q_AND_ANTES_ANO, codCurso, codPlano, codRamo, anoCurricular)
				.and(Q_AND_DUR_INSCRICAO, codDuracao).append(Q_AND_NAO_APROVADA + Q_AND_NAO_INSCRITA, codAluno, codLectivo, codAluno);
		return linhas(q, null, Q_ORDER);
	}

	/**
	 * The mandatory units of the common trunk, up to the curricular year, that the student has not
	 * passed and has not enrolled in this school year.
	 */
	@Override
	public ArrayList<PlanDiscData> findObrigInscriDiscipRamoComum(Long cdMatricula, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer cdPEspecial, Integer anoCurricular, String codLectivo, String language) throws SQLException {
		// The trunk only, with the given year included.
		return linhas(new SigesQuery(Q_SELECT + Q_PLANO + Q_AND_OBRIGATORIA + Q_AND_TRONCO + Q_AND_ATE_ANO, codCurso, codPlano,
				codRamo, anoCurricular).append(Q_AND_NAO_APROVADA + Q_AND_NAO_INSCRITA, codAluno, codLectivo, codAluno), null, Q_ORDER);
	}

	/** The unit in the branch or, failing that, in the trunk. */
	@Override
	public PlanDiscData findPlanDiscById(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip, Integer cdPEspecial)
			throws SQLException {
		return porId(codCurso, codPlano, codRamo, codDiscip);
	}

	@Override
	public ArrayList<PlanDiscData> findPlanosDiscip(Long codDiscip, Integer cdPEspecial) throws SQLException {
		return findCursoPlanoRamo(codDiscip, null, null);
	}

	/** The units, of the enrolment period when given, that the student can no longer take. */
	@Override
	public ArrayList<PlanDiscData> findPrescricoesNivelDisciplinas(Long cdMatricula, Long codAluno, Integer codCurso, Integer codPlano,
			Integer codRamo, Integer cdPEspecial, String codLectivo, String codDuracao, String language) throws SQLException {
		return linhas(prescritas(codAluno, codCurso, codPlano, codRamo, codLectivo, codDuracao), null, Q_ORDER);
	}

	@Override
	public ArrayList<String> getDuracoesDisciplina(Long codDiscip) throws SQLException {
		return SigesQuery.values(Q_DURACOES_DISCIP, codDiscip);
	}

	@Override
	public ArrayList<String> getTiposDisciplina(Long codDiscip) throws SQLException {
		return SigesQuery.values(Q_TIPOS_DISCIP, codDiscip);
	}

	@Override
	public boolean hasRegrasPrescricoesNivelDisciplinas(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo,
			String codLectivo, String codDuracao) throws SQLException {
		// The same query as the list; true as soon as one unit is found.
		return prescritas(codAluno, codCurso, codPlano, codRamo, codLectivo, codDuracao).count() > 0;
	}

	/** The first curricular year of the plan; null when it has none. */
	@Override
	public Integer minAnoCurso(Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial) throws SQLException {
		String ano = SigesQuery.value(Q_MIN_ANO, codCurso, codPlano, codRamo);
		// The minimum comes back as text and is parsed here.
		return ano == null ? null : Integer.valueOf(ano);
	}

	/** The ECTS credits of each curricular year of the plan. */
	@Override
	public ArrayList<PlanDiscData> totalCreditos(String activa, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException {
		// The active filter has to come before the GROUP BY, which is appended last.
		return linhas(new SigesQuery(Q_CREDITOS_ANO, codCurso, codPlano, codRamo).and(Q_AND_ACTIVA, activa)
				.append(Q_POR_ANO), null, "");
	}

	@Override
	public long totalCreditosArea(String activa, Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SOMA_CREDITOS, codCurso, codPlano, codRamo).and(Q_AND_ACTIVA, activa).append(Q_AND_AREA, codArea);
		return SigesQuery.count(q.toString(), q.args());
	}

	/** The ECTS credits of each period of the curricular year, in the order of the periods. */
	@Override
	public ArrayList<String> totalParcialCreditos(String activa, Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial,
			Integer anoCur) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SOMA_CREDITOS, codCurso, codPlano, codRamo).and(Q_AND_ACTIVA, activa).append(Q_AND_ANO, anoCur);
		// One value per period that has units, so a period with none is missing from the list
		// rather than zero.
		return SigesQuery.values(q + Q_POR_DURACAO, q.args());
	}

	@Override
	public long totalParcialCreditosArea(String activa, Integer codCurso, Integer codPlano, Integer codRamo, Integer cdPEspecial,
			Integer codArea, Integer anoCur) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SOMA_CREDITOS, codCurso, codPlano, codRamo).and(Q_AND_ACTIVA, activa).append(Q_AND_AREA, codArea)
				.append(Q_AND_ANO, anoCur);
		return SigesQuery.count(q.toString(), q.args());
	}

	/** The plan's units with the list filters that are given. */
	private static SigesQuery lista(String select, String activa, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo,
			Integer codArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) {
		SigesQuery consulta = new SigesQuery(select + Q_PLANO, codCurso, codPlano, codRamo).and(Q_AND_ACTIVA, activa)
				.and(Q_AND_DISCIP_ACTIVA, disciplinasActivas).andGiven(Q_AND_AREA, codArea).andGiven(Q_AND_ANO, anoCur)
				.and(Q_AND_NOME, nomeDiscip);
		// The student is bound only together with a status; without a status the student filters
		// nothing.
		return SigesQuery.given(codStatus) ? consulta.append(Q_AND_STATUS, codAluno, codStatus) : consulta;
	}

	private static SigesQuery opcoes(SigesQuery consulta, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, Long conjunto,
			String anoLectivo) {
		// Q_AND_NOME works here because Q_OPCOES also joins T_TBDISCIP as D.
		return consulta.andGiven(Q_AND_OPCAO, codDiscipFiltro)
				.and(Q_AND_NOME, dsDiscipFiltro).and(Q_AND_OPCAO_DURACAO, duracaoFiltro).andGiven(Q_AND_OPCAO_CONJUNTO, conjunto)
				.and(Q_AND_OPCAO_LECTIVO, anoLectivo);
	}

	private static SigesQuery prescritas(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, String codLectivo,
			String codDuracao) {
		// Bound as course, plan, branch, student and school year, then the period when given, then
		// student. With a maximum of 3 and three enrolments before the year, none of them passed,
		// the unit is prescribed. A unit with no maximum never is.
		return new SigesQuery(Q_SELECT + Q_PLANO + Q_AND_PRESCRITA, codCurso, codPlano, codRamo, codAluno, codLectivo)
				.and(Q_AND_DUR_INSCRICAO, codDuracao).append(Q_AND_NAO_APROVADA, codAluno);
	}

	/** The units of the query, ordered by the clause or else by the given order. */
	private ArrayList<PlanDiscData> linhas(SigesQuery query, OrderByClause orderBy, String order) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, query.ordered(orderBy, order), query.args());
	}

	private PlanDiscData porId(Object codCurso, Object codPlano, Object codRamo, Object codDiscip) throws SQLException {
		// The branch row comes first, so it wins over the trunk's when both hold the unit.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_SELECT + Q_PLANO + Q_AND_DISCIP + Q_ORDER_RAMO, codCurso, codPlano, codRamo, codDiscip);
	}
}
