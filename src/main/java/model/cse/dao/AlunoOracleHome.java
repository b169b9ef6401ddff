/*
 * Reads and writes students on the SIGES database by putting SQL together from shared constant
 * pieces: a list of columns, the join of student to person, and a filter. Each count query reuses
 * the FROM and filter of its list query, so both take the same parameters and a count agrees with
 * its list. Optional filters are written "? IS NULL OR column = ?", so each such value is bound
 * twice and a null switches that filter off. Private helpers build the parameter arrays in the
 * exact order of the placeholders, and every change to the person goes through the student's
 * course and number. processAlunos adds SQL for dynamic groups at run time.
 */
package model.cse.dao;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import model.dao.SigesQuery;
import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;
import util.sql.OrderByClause;

/**
 * The students on the SIGES database: CSE.T_ALUNOS (the student of a course) joined to
 * SIGES.T_INDIVIDUO (the person), with the student's records of the years (CSE.T_HISTALUN),
 * enrolments (CSE.T_INSCRI) and grades (CSE.T_AVALUNO).
 */
public class AlunoOracleHome extends AlunoHome {

	/**
	 * The class has no instance fields, only constant SQL, so one shared instance serves every
	 * caller through getHome.
	 */
	private static final AlunoOracleHome INSTANCE = new AlunoOracleHome();

	/** An address that fills the whole column (SIGES.T_INDIVIDUO.DS_MORADA) was cut when stored. */
	private static final String MORADA_TRUNCADA = "LENGTH(i.DS_MORADA) >= 100";

	/**
	 * Every column piece after this one begins with a comma, so any of them can follow it in any
	 * combination.
	 */
	private static final String C_LISTA = "SELECT a.CD_CURSO AS CdCurso, a.CD_ALUNO AS CdAluno, i.ID_INDIVIDUO AS IdIndividuo,"
			+ " i.NM_COMPLETO AS NmAluno, i.DS_EMAIL AS DsEmail";

	/**
	 * The birth date is formatted with the same dd-mm-yyyy mask that U_PESSOAIS parses with
	 * TO_DATE, so a date read and sent back unchanged is stored unchanged.
	 */
	private static final String C_PESSOAIS = ", i.NR_BI AS NrBI, i.NR_CONTRIBUINTE AS NrContribuinte,"
			+ " TO_CHAR(i.DT_NASCIMENTO, 'dd-mm-yyyy') AS DtNascimento, i.CD_SEXO AS CdSexo, i.NM_PAI AS NmPai, i.NM_MAE AS NmMae,"
			+ " i.CD_NACIONALIDADE AS CdNacionalidade";

	/**
	 * CdAutoriz comes from the student row and every other contact column from the person,
	 * matching the two statements of updateContactos.
	 */
	private static final String C_CONTACTOS = ", i.DS_MORADA AS DsMorada, i.CD_POSTAL AS CdPostal, i.CD_SUBPOS AS CdSubPos,"
			+ " i.DS_MORADA_FR AS DsMoradaFr, i.CD_POST_FR AS CdPostFr, i.CD_SUBPOS_FR AS CdSubPosFr, i.NR_TELEFONE AS NrTelefone,"
			+ " i.NR_TELEMOVEL AS NrTelemovel, i.NR_TEL_FER AS NrTelFer, a.CD_AUTORIZ AS CdAutoriz";

	/**
	 * A scalar subquery, so a student whose code is null or unknown still comes back, with a null
	 * description.
	 */
	private static final String C_SITUACAO = ", a.CD_SIT_PROF AS CdSitProf,"
			+ " (SELECT s.DS_SIT_PROF FROM CSE.T_TBSIT_PROF s WHERE s.CD_SIT_PROF = a.CD_SIT_PROF) AS DsSitProf";

	private static final String C_PAIS_FISCAL = ", i.CD_PAIS_FISCAL AS CdPaisFiscal";

	private static final String C_MORADA_FREGUESIA = ", i.CD_DISTRITO AS CdDistrito, i.CD_CONCELHO AS CdConcelho,"
			+ " i.CD_FREGUESIA AS CdFreguesia";

	/**
	 * Already opens WHERE with the join, which is why every filter piece added after it begins
	 * with AND.
	 */
	private static final String Q_FROM = " FROM CSE.T_ALUNOS a, SIGES.T_INDIVIDUO i WHERE i.ID_INDIVIDUO = a.ID_INDIVIDUO";

	/**
	 * Course is bound before student in every single-student method that uses this.
	 */
	private static final String W_ALUNO = " AND a.CD_CURSO = ? AND a.CD_ALUNO = ?";

	/** Course, student and a part of the name, each when given. */
	private static final String W_PROCURA = " AND (? IS NULL OR a.CD_CURSO = ?) AND (? IS NULL OR a.CD_ALUNO = ?)"
			+ " AND (? IS NULL OR UPPER(i.NM_COMPLETO) LIKE '%' || UPPER(?) || '%')";

	/**
	 * The widest single-student read: every column piece plus the username.
	 */
	private static final String Q_ALUNO = C_LISTA + C_PESSOAIS + C_CONTACTOS + C_SITUACAO + C_PAIS_FISCAL + C_MORADA_FREGUESIA
			+ ", a.USERNAME AS Username" + Q_FROM + W_ALUNO;

	/**
	 * Ends right after the join, so it takes W_PROCURA, W_ALUNO or one of the one-column filters
	 * below; with no filter, as findAllDadosPessoais uses it, it lists every student.
	 */
	private static final String Q_DADOS_PESSOAIS = C_LISTA + C_PESSOAIS + Q_FROM;

	private static final String Q_CONTACTOS = C_LISTA + C_CONTACTOS + Q_FROM + W_ALUNO;

	private static final String Q_INFORMACOES = C_LISTA + ", a.CD_AUTORIZ AS CdAutoriz" + Q_FROM + W_ALUNO;

	private static final String Q_INFORMACOES_SITUACAO = C_LISTA + ", a.CD_AUTORIZ AS CdAutoriz" + C_SITUACAO + Q_FROM + W_ALUNO;

	private static final String Q_SITUACAO = C_LISTA + C_SITUACAO + Q_FROM + W_ALUNO;

	/**
	 * The tax number comes with the fiscal country so both can be shown together.
	 */
	private static final String Q_PAIS_FISCAL = C_LISTA + C_PAIS_FISCAL + ", i.NR_CONTRIBUINTE AS NrContribuinte" + Q_FROM + W_ALUNO;

	private static final String Q_DISTR_CONC_FREG = C_LISTA + C_MORADA_FREGUESIA + Q_FROM + W_ALUNO;

	/** The record of the student's last year, when there is one. */
	private static final String Q_DADOS_CURRICULARES = C_LISTA + ", h.CD_LECTIVO AS CdLectivo, h.CD_PLANO AS CdPlano, h.CD_RAMO AS CdRamo,"
			+ " h.CD_A_S_CUR AS CdASCur, h.CD_REGIME AS CdRegime, (SELECT MIN(x.CD_LECTIVO) FROM CSE.T_HISTALUN x"
			+ " WHERE x.CD_CURSO = a.CD_CURSO AND x.CD_ALUNO = a.CD_ALUNO) AS CdLectIng"
			+ " FROM CSE.T_ALUNOS a JOIN SIGES.T_INDIVIDUO i ON i.ID_INDIVIDUO = a.ID_INDIVIDUO"
			+ " LEFT JOIN CSE.T_HISTALUN h ON h.CD_CURSO = a.CD_CURSO AND h.CD_ALUNO = a.CD_ALUNO AND h.CD_LECTIVO ="
			+ " (SELECT MAX(x.CD_LECTIVO) FROM CSE.T_HISTALUN x WHERE x.CD_CURSO = a.CD_CURSO AND x.CD_ALUNO = a.CD_ALUNO)"
			+ " WHERE a.CD_CURSO = ? AND a.CD_ALUNO = ?";

	/**
	 * The password is compared inside SQL; the result is the count of student rows that match all
	 * three values.
	 */
	private static final String Q_CHECK_USER = "SELECT COUNT(*) FROM CSE.T_ALUNOS WHERE CD_CURSO = ? AND CD_ALUNO = ? AND DS_PASSWORD = ?";

	/**
	 * A username and password can match more than one row, so this reads a list, ordered by course
	 * and number.
	 */
	private static final String Q_BY_USERNAME = C_LISTA + ", a.USERNAME AS Username" + Q_FROM
			+ " AND a.USERNAME = ? AND a.DS_PASSWORD = ? ORDER BY a.CD_CURSO, a.CD_ALUNO";

	/**
	 * The account is joined on its course and student code, so one account number leads to its
	 * student.
	 */
	private static final String Q_BY_CONTA = C_LISTA + " FROM CSE.T_ALUNOS a, SIGES.T_INDIVIDUO i, CXA.T_CONTASCORRENTES c"
			+ " WHERE i.ID_INDIVIDUO = a.ID_INDIVIDUO AND c.CD_CURSO = a.CD_CURSO AND c.CD_ALUNO = a.CD_ALUNO AND c.NR_CONTA = ?";

	/**
	 * Both sides are upper-cased, so the email match ignores case; one address can give several
	 * students.
	 */
	private static final String Q_BY_MAIL = C_LISTA + Q_FROM + " AND UPPER(i.DS_EMAIL) = UPPER(?) ORDER BY a.CD_CURSO, a.CD_ALUNO";

	/** Students enrolled in the unit of the year and period, in the class (of any type). */
	private static final String Q_BY_DISCIPLINA_TURMA = C_LISTA + Q_FROM
			+ " AND EXISTS (SELECT 1 FROM CSE.T_INSCRI n WHERE n.CD_CURSO = a.CD_CURSO AND n.CD_ALUNO = a.CD_ALUNO"
			+ " AND n.CD_LECTIVO = ? AND n.CD_DURACAO = ? AND n.CD_DISCIP = ?"
			+ " AND ? IN (n.CD_TURMA_T, n.CD_TURMA_P, n.CD_TURMA_TP, n.CD_TURMA_L)) ORDER BY NmAluno";

	/**
	 * Students with an enrolment of the year and period whose class of the type (T, P, TP, L) is
	 * the single class, in the attendance regime of their year when one is given.
	 */
	private static final String Q_BY_TURMA_UNICA = C_LISTA + Q_FROM
			+ " AND EXISTS (SELECT 1 FROM CSE.T_INSCRI n WHERE n.CD_CURSO = a.CD_CURSO AND n.CD_ALUNO = a.CD_ALUNO"
			+ " AND n.CD_LECTIVO = ? AND n.CD_DURACAO = ?"
			+ " AND DECODE(?, 'T', n.CD_TURMA_T, 'P', n.CD_TURMA_P, 'TP', n.CD_TURMA_TP, 'L', n.CD_TURMA_L) = ?"
			+ " AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_HISTALUN h WHERE h.CD_LECTIVO = n.CD_LECTIVO"
			+ " AND h.CD_CURSO = n.CD_CURSO AND h.CD_ALUNO = n.CD_ALUNO AND h.CD_REGIME = ?))) ORDER BY NmAluno";

	/**
	 * Students with a record of the year and an enrolment of it (in the period and unit, when
	 * given), filtered by course, curricular year, part of the name and the course's institution.
	 */
	private static final String W_INSCRITOS = ", CSE.T_HISTALUN h WHERE i.ID_INDIVIDUO = a.ID_INDIVIDUO"
			+ " AND h.CD_CURSO = a.CD_CURSO AND h.CD_ALUNO = a.CD_ALUNO AND h.CD_LECTIVO = ?"
			+ " AND (? IS NULL OR a.CD_CURSO = ?) AND (? IS NULL OR h.CD_A_S_CUR = ?)"
			+ " AND (? IS NULL OR UPPER(i.NM_COMPLETO) LIKE '%' || UPPER(?) || '%')"
			+ " AND (? IS NULL OR a.CD_CURSO IN (SELECT c.CD_CURSO FROM CSE.T_CURSOS c WHERE c.CD_INSTITUIC = ?))"
			+ " AND EXISTS (SELECT 1 FROM CSE.T_INSCRI n WHERE n.CD_LECTIVO = h.CD_LECTIVO AND n.CD_CURSO = a.CD_CURSO"
			+ " AND n.CD_ALUNO = a.CD_ALUNO AND (? IS NULL OR n.CD_DURACAO = ?) AND (? IS NULL OR n.CD_DISCIP = ?))";

	/**
	 * Students enrolled in the evaluation season (CSE.T_AVALUNO) of the year, with these filters
	 * when given: period, status of the unit's enrolment and statuses left out ("1,2"), unit and
	 * its class; course, student, part of the name, range of student numbers, a single class of
	 * the year, the courses' institutions ("1,2") and whether the student owes overdue fees ("S"
	 * or "N").
	 */
	private static final String W_COM_EXAMES = " AND EXISTS (SELECT 1 FROM CSE.T_AVALUNO v, CSE.T_INSCRI n"
			+ " WHERE v.CD_CURSO = a.CD_CURSO AND v.CD_ALUNO = a.CD_ALUNO AND v.CD_LECTIVO = ? AND (? IS NULL OR v.CD_DURACAO = ?)"
			+ " AND v.CD_GRU_AVA = ? AND v.CD_AVALIA = ? AND n.CD_LECTIVO = v.CD_LECTIVO AND n.CD_DURACAO = v.CD_DURACAO"
			+ " AND n.CD_CURSO = v.CD_CURSO AND n.CD_ALUNO = v.CD_ALUNO AND n.CD_DISCIP = v.CD_DISCIP"
			+ " AND (? IS NULL OR n.CD_STATUS = ?) AND (? IS NULL OR INSTR(',' || ? || ',', ',' || n.CD_STATUS || ',') = 0)"
			+ " AND (? IS NULL OR v.CD_DISCIP = ?) AND (? IS NULL OR ? IN (n.CD_TURMA_T, n.CD_TURMA_P, n.CD_TURMA_TP, n.CD_TURMA_L)))"
			+ " AND (? IS NULL OR a.CD_CURSO = ?) AND (? IS NULL OR a.CD_ALUNO = ?)"
			+ " AND (? IS NULL OR UPPER(i.NM_COMPLETO) LIKE '%' || UPPER(?) || '%')"
			+ " AND (? IS NULL OR a.CD_ALUNO >= ?) AND (? IS NULL OR a.CD_ALUNO <= ?)"
			+ " AND (? IS NULL OR EXISTS (SELECT 1 FROM CSE.T_INSCRI u WHERE u.CD_LECTIVO = ? AND u.CD_CURSO = a.CD_CURSO"
			+ " AND u.CD_ALUNO = a.CD_ALUNO AND ? IN (u.CD_TURMA_T, u.CD_TURMA_P, u.CD_TURMA_TP, u.CD_TURMA_L)))"
			+ " AND (? IS NULL OR a.CD_CURSO IN (SELECT c.CD_CURSO FROM CSE.T_CURSOS c"
			+ " WHERE INSTR(',' || ? || ',', ',' || c.CD_INSTITUIC || ',') > 0))"
			+ " AND (? IS NULL OR ? = CASE WHEN EXISTS (SELECT 1 FROM CXA.T_CONTASCORRENTES cc, CXA.T_ITEMSCC it"
			+ " WHERE cc.CD_CURSO = a.CD_CURSO AND cc.CD_ALUNO = a.CD_ALUNO AND it.NR_CONTA = cc.NR_CONTA AND it.VL_DIVIDA > 0"
			+ " AND it.DT_VENCIMENTO < SYSDATE) THEN 'S' ELSE 'N' END)";

	/**
	 * Students with a grade review request made in the dates, in the state and with the grade
	 * changed ("S") or not ("N"), each when given.
	 */
	private static final String W_PEDIDOS_REVISAO = " AND EXISTS (SELECT 1 FROM CSE.T_PEDIDOS_REVISAO p"
			+ " WHERE p.CD_CURSO = a.CD_CURSO AND p.CD_ALUNO = a.CD_ALUNO AND (? IS NULL OR p.DT_PEDIDO >= ?)"
			+ " AND (? IS NULL OR p.DT_PEDIDO <= ?) AND (? IS NULL OR p.CD_ESTADO = ?)"
			+ " AND (? IS NULL OR ? = CASE WHEN p.NR_NOTA_REV <> p.NR_NOTA_ORG THEN 'S' ELSE 'N' END))";

	/**
	 * Stands in for the column list; each count below keeps the FROM and filter of its list, so
	 * one parameter array serves both.
	 */
	private static final String Q_COUNT = "SELECT COUNT(*)";

	private static final String Q_PROCURA = C_LISTA + Q_FROM + W_PROCURA;

	private static final String Q_COUNT_PROCURA = Q_COUNT + Q_FROM + W_PROCURA;

	/**
	 * W_INSCRITOS adds the year-record table to the FROM list and opens its own WHERE, so it
	 * follows the bare table list here rather than Q_FROM.
	 */
	private static final String Q_INSCRITOS = C_LISTA + " FROM CSE.T_ALUNOS a, SIGES.T_INDIVIDUO i" + W_INSCRITOS;

	private static final String Q_COUNT_INSCRITOS = Q_COUNT + " FROM CSE.T_ALUNOS a, SIGES.T_INDIVIDUO i" + W_INSCRITOS;

	/**
	 * Takes 30 parameters, built in placeholder order by comExames.
	 */
	private static final String Q_COM_EXAMES = C_LISTA + Q_FROM + W_COM_EXAMES;

	private static final String Q_COUNT_COM_EXAMES = Q_COUNT + Q_FROM + W_COM_EXAMES;

	private static final String Q_PEDIDOS_REVISAO = C_LISTA + Q_FROM + W_PEDIDOS_REVISAO;

	private static final String Q_COUNT_PEDIDOS_REVISAO = Q_COUNT + Q_FROM + W_PEDIDOS_REVISAO;

	/**
	 * Same filter as Q_PROCURA, so countSearchDadosPessoais can count it with Q_COUNT_PROCURA.
	 */
	private static final String Q_PROCURA_DADOS_PESSOAIS = Q_DADOS_PESSOAIS + W_PROCURA;

	private static final String Q_DADOS_PESSOAIS_ALUNO = Q_DADOS_PESSOAIS + W_ALUNO;

	private static final String Q_DADOS_PESSOAIS_CURSO = Q_DADOS_PESSOAIS + " AND a.CD_CURSO = ? ORDER BY NmAluno";

	private static final String Q_DADOS_PESSOAIS_BI = Q_DADOS_PESSOAIS + " AND i.NR_BI = ? ORDER BY a.CD_CURSO, a.CD_ALUNO";

	private static final String Q_DADOS_PESSOAIS_INDIVIDUO = Q_DADOS_PESSOAIS + " AND i.ID_INDIVIDUO = ? ORDER BY a.CD_CURSO, a.CD_ALUNO";

	/** The parishes of the address, the holiday address, the school of origin and the birthplace. */
	private static final String Q_FREGUESIA = "SELECT i.CD_FREGUESIA AS CdFreguesia" + Q_FROM + W_ALUNO;

	/**
	 * The four parish queries read different columns under the one alias CdFreguesia; the
	 * school-of-origin one reads the student row, the others the person.
	 */
	private static final String Q_FREGUESIA_FR = "SELECT i.CD_FREG_FR AS CdFreguesia" + Q_FROM + W_ALUNO;

	private static final String Q_FREGUESIA_ING = "SELECT a.CD_FREG_ING AS CdFreguesia" + Q_FROM + W_ALUNO;

	private static final String Q_FREGUESIA_NAT = "SELECT i.CD_FREG_NAT AS CdFreguesia" + Q_FROM + W_ALUNO;

	/**
	 * DISTINCT lists each cut address once however many students share it, ordered alphabetically.
	 */
	private static final String Q_MORADAS_TRUNCADAS = "SELECT DISTINCT i.DS_MORADA AS DsMorada" + Q_FROM + " AND "
			+ MORADA_TRUNCADA + " ORDER BY DsMorada";

	private static final String Q_MORADA_TRUNCADA = "SELECT i.DS_MORADA" + Q_FROM + W_ALUNO + " AND " + MORADA_TRUNCADA;

	/** Weighted by the ECTS credits, the average of the best passing grade (10 or more of 20) of each unit of the plan. */
	private static final String Q_MEDIA_FINAL = "SELECT SUM(u.NOTA * u.CREDITOS) / NULLIF(SUM(u.CREDITOS), 0) FROM"
			+ " (SELECT n.CD_DISCIP, MAX(n.NR_CRE_EUR) AS CREDITOS, MAX(v.NR_AVALIA) AS NOTA FROM CSE.T_INSCRI n, CSE.T_AVALUNO v"
			+ " WHERE n.CD_CURSO = ? AND n.CD_PLA_DIS = ? AND n.CD_ALUNO = ? AND v.CD_LECTIVO = n.CD_LECTIVO"
			+ " AND v.CD_DURACAO = n.CD_DURACAO AND v.CD_CURSO = n.CD_CURSO AND v.CD_ALUNO = n.CD_ALUNO"
			+ " AND v.CD_DISCIP = n.CD_DISCIP AND v.NR_AVALIA >= 10 GROUP BY n.CD_DISCIP) u";

	/**
	 * MIN over no rows gives a single null, so a student with no records yields null.
	 */
	private static final String Q_PRIMEIRO_LECTIVO = "SELECT MIN(CD_LECTIVO) FROM CSE.T_HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	private static final String Q_FOTOGRAFIA = "SELECT i.FOTOGRAFIA" + Q_FROM + W_ALUNO;

	private static final String Q_FOTOGRAFIA_PENDENTE = "SELECT i.FOTOGRAFIA_PENDENTE" + Q_FROM + W_ALUNO;

	/**
	 * Matches only while a photograph waits, so with none pending the query finds no row.
	 */
	private static final String Q_ESTADO_FOTOGRAFIA = "SELECT i.ESTADO_FOTOGRAFIA" + Q_FROM + W_ALUNO
			+ " AND i.FOTOGRAFIA_PENDENTE IS NOT NULL";

	/** The person of the student of course and student code. */
	private static final String W_INDIVIDUO = " WHERE ID_INDIVIDUO = (SELECT ID_INDIVIDUO FROM CSE.T_ALUNOS WHERE CD_CURSO = ? AND CD_ALUNO = ?)";

	/**
	 * W_INDIVIDUO finds the person through the student row, so the subquery must find exactly that
	 * one student for the update to reach the person.
	 */
	private static final String U_FOTOGRAFIA = "UPDATE SIGES.T_INDIVIDUO SET FOTOGRAFIA = ?" + W_INDIVIDUO;

	/** A photograph sent for approval waits in state 'P'. */
	private static final String U_FOTOGRAFIA_PENDENTE = "UPDATE SIGES.T_INDIVIDUO SET FOTOGRAFIA_PENDENTE = ?, ESTADO_FOTOGRAFIA = 'P'"
			+ W_INDIVIDUO;

	private static final String U_APAGA_FOTOGRAFIA_PENDENTE = "UPDATE SIGES.T_INDIVIDUO SET FOTOGRAFIA_PENDENTE = NULL,"
			+ " ESTADO_FOTOGRAFIA = NULL" + W_INDIVIDUO;

	/**
	 * Keyed by the BI number rather than the student, so it changes the state on every person row
	 * holding that number.
	 */
	private static final String U_ESTADO_FOTOGRAFIA = "UPDATE SIGES.T_INDIVIDUO SET ESTADO_FOTOGRAFIA = ? WHERE NR_BI = ?";

	/**
	 * Ten SET values, then course and student for W_INDIVIDUO; contactos builds its array in
	 * exactly this order.
	 */
	private static final String U_CONTACTOS = "UPDATE SIGES.T_INDIVIDUO SET DS_MORADA = ?, CD_POSTAL = ?, CD_SUBPOS = ?, DS_MORADA_FR = ?,"
			+ " CD_POST_FR = ?, CD_SUBPOS_FR = ?, NR_TELEFONE = ?, NR_TELEMOVEL = ?, NR_TEL_FER = ?, DS_EMAIL = ?" + W_INDIVIDUO;

	/** A password not given keeps the one stored. */
	private static final String U_ALUNO_CONTACTOS = "UPDATE CSE.T_ALUNOS SET DS_PASSWORD = NVL(?, DS_PASSWORD), CD_AUTORIZ = ?"
			+ " WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	/**
	 * Fourteen parameters: the twelve fields in this order, then course and student;
	 * updateAllAlunoData builds its first array to match.
	 */
	private static final String U_PESSOAIS = "UPDATE SIGES.T_INDIVIDUO SET NM_COMPLETO = ?, NR_BI = ?, NR_CONTRIBUINTE = ?,"
			+ " DT_NASCIMENTO = TO_DATE(?, 'dd-mm-yyyy'), CD_SEXO = ?, NM_PAI = ?, NM_MAE = ?, CD_NACIONALIDADE = ?, CD_PAIS_FISCAL = ?,"
			+ " CD_DISTRITO = ?, CD_CONCELHO = ?, CD_FREGUESIA = ?" + W_INDIVIDUO;

	private static final String U_INFORMACOES = "UPDATE CSE.T_ALUNOS SET CD_AUTORIZ = ? WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	private static final String U_SITUACAO = "UPDATE CSE.T_ALUNOS SET CD_SIT_PROF = ? WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	private static final String U_PAIS_FISCAL = "UPDATE SIGES.T_INDIVIDUO SET CD_PAIS_FISCAL = ?" + W_INDIVIDUO;

	private static final String U_USERNAME_PASS = "UPDATE CSE.T_ALUNOS SET USERNAME = ?, DS_PASSWORD = ? WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	/**
	 * The students of a school year (or, with none, of their last year) for the dynamic groups:
	 * the year and period are bound once in P.
	 */
	private static final String Q_GRUPOS = C_LISTA + ", a.USERNAME AS Username, h.CD_LECTIVO AS CdLectivo, h.CD_PLANO AS CdPlano,"
			+ " h.CD_RAMO AS CdRamo, h.CD_A_S_CUR AS CdASCur, h.CD_REGIME AS CdRegime"
			+ " FROM (SELECT CAST(? AS VARCHAR2(6)) AS LECTIVO, CAST(? AS VARCHAR2(3)) AS DURACAO FROM DUAL) p,"
			+ " CSE.T_ALUNOS a, SIGES.T_INDIVIDUO i, CSE.T_HISTALUN h WHERE i.ID_INDIVIDUO = a.ID_INDIVIDUO"
			+ " AND h.CD_CURSO = a.CD_CURSO AND h.CD_ALUNO = a.CD_ALUNO AND h.CD_LECTIVO = NVL(p.LECTIVO,"
			+ " (SELECT MAX(x.CD_LECTIVO) FROM CSE.T_HISTALUN x WHERE x.CD_CURSO = a.CD_CURSO AND x.CD_ALUNO = a.CD_ALUNO))"
			+ " AND (? IS NULL OR a.CD_CURSO = ?) AND (? IS NULL OR a.CD_ALUNO = ?)";

	/**
	 * The items of the student profile that a dynamic group's definition names, by item id: the
	 * student's value must lie between the item's value and its end value (the value when none).
	 */
	private static final String[] ITEMS_GRUPO = { null,
			"a.CD_CURSO BETWEEN ? AND ?", // 1: course
			"a.CD_ALUNO BETWEEN ? AND ?", // 2: student number
			"h.CD_A_S_CUR BETWEEN ? AND ?", // 3: curricular year
			"h.CD_PLANO BETWEEN ? AND ?", // 4: plan
			"h.CD_RAMO BETWEEN ? AND ?", // 5: branch
			"h.CD_REGIME BETWEEN ? AND ?", // 6: attendance regime
			// 7: type of student in the year, in the period or the whole year
			"EXISTS (SELECT 1 FROM CSE.T_TIPALU_ALUNO t WHERE t.CD_LECTIVO = h.CD_LECTIVO AND t.CD_CURSO = a.CD_CURSO"
					+ " AND t.CD_ALUNO = a.CD_ALUNO AND (t.CD_DURACAO IS NULL OR t.CD_DURACAO = NVL(p.DURACAO, t.CD_DURACAO))"
					+ " AND t.CD_TIP_ALU BETWEEN ? AND ?)" };

	public static AlunoOracleHome getHome() {
		return INSTANCE;
	}

	/**
	 * COUNT(*) always returns one row, so there is always a number to parse; any count above zero
	 * means the password matched.
	 */
	@Override
	public boolean checkUser(Integer codCurso, Long codAluno, String dsPass) throws SQLException {
		return Integer.parseInt(SigesQuery.value(Q_CHECK_USER, codCurso, codAluno, dsPass)) > 0;
	}

	/**
	 * Each value is bound twice for the "? IS NULL OR" pairs; findAlunos binds the same six, so
	 * this count equals the size of that list.
	 */
	public Integer countAlunos(Integer codCurso, Long codAluno, String nmAluno) throws SQLException {
		return Integer.valueOf(SigesQuery.value(Q_COUNT_PROCURA, codCurso, codCurso, codAluno, codAluno, nmAluno, nmAluno));
	}

	/**
	 * The ORDER BY from orderBy is added to Q_PROCURA before the six filter values are bound.
	 */
	public ArrayList<AlunoData> findAlunos(Integer codCurso, Long codAluno, String nmAluno, OrderByClause orderBy) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_PROCURA, orderBy, ""), codCurso, codCurso, codAluno,
				codAluno, nmAluno, nmAluno);
	}

	/**
	 * Same parameters as the matching findAlunos, built by inscritos, so the count and the list
	 * agree.
	 */
	public long countAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip, String nomeAluno,
			Integer cdInstituic) throws SQLException {
		return Long.parseLong(SigesQuery.value(Q_COUNT_INSCRITOS,
				inscritos(codCurso, codLectivo, codDuracao, anoCurr, cdDiscip, nomeAluno, cdInstituic)));
	}

	public ArrayList<AlunoData> findAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip,
			String nomeAluno, Integer cdInstituic, OrderByClause orderBy) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_INSCRITOS, orderBy, ""),
				inscritos(codCurso, codLectivo, codDuracao, anoCurr, cdDiscip, nomeAluno, cdInstituic));
	}

	/**
	 * The year comes first and alone, since h.CD_LECTIVO = ? has no null guard: a null year
	 * matches no student. Then come pairs for course, curricular year, name, institution, period
	 * and unit, in the order of W_INSCRITOS.
	 */
	private static Object[] inscritos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip,
			String nomeAluno, Integer cdInstituic) {
		return new Object[] { codLectivo, codCurso, codCurso, anoCurr, anoCurr, nomeAluno, nomeAluno, cdInstituic, cdInstituic, codDuracao,
				codDuracao, cdDiscip, cdDiscip };
	}

	/**
	 * Shares its 30 parameters with findAlunosComExames through comExames, so the count matches
	 * the list.
	 */
	public Integer countAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus,
			Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir, Long codigoDisciplina,
			Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes) throws SQLException {
		return Integer.valueOf(SigesQuery.value(Q_COUNT_COM_EXAMES, comExames(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdStatus,
				cdCurso, cdAluno, nmAluno, dividaAluno, statusExcluir, codigoDisciplina, codigoAlunoDe, codigoAlunoA, turma, turmaUnica,
				instituicoes)));
	}

	public ArrayList<AlunoData> findAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia,
			Integer cdStatus, Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir,
			Long codigoDisciplina, Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes,
			OrderByClause orderBy) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_COM_EXAMES, orderBy, ""), comExames(cdLectivo, cdDuracao,
				cdGruAva, cdAvalia, cdStatus, cdCurso, cdAluno, nmAluno, dividaAluno, statusExcluir, codigoDisciplina, codigoAlunoDe,
				codigoAlunoA, turma, turmaUnica, instituicoes));
	}

	/**
	 * Follows W_COM_EXAMES placeholder by placeholder. The year, evaluation group and season are
	 * bound once each and have no null guard, so all three are needed. turmaUnica, cdLectivo,
	 * turmaUnica are bound as a triple because the nested class test also needs the year. The
	 * excluded statuses are checked by position in a comma list: with statusExcluir "1,2", status
	 * 2 is found as ",2," inside ",1,2," and left out, while status 12 is not found and kept. The
	 * institution list works the same way, but keeps the matches.
	 */
	private static Object[] comExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus,
			Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir, Long codigoDisciplina,
			Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes) {
		return new Object[] { cdLectivo, cdDuracao, cdDuracao, cdGruAva, cdAvalia, cdStatus, cdStatus, statusExcluir, statusExcluir,
				codigoDisciplina, codigoDisciplina, turma, turma, cdCurso, cdCurso, cdAluno, cdAluno, nmAluno, nmAluno, codigoAlunoDe,
				codigoAlunoDe, codigoAlunoA, codigoAlunoA, turmaUnica, cdLectivo, turmaUnica, instituicoes, instituicoes, dividaAluno,
				dividaAluno };
	}

	public Long countAlunosPedidosRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada) throws SQLException {
		return Long.valueOf(SigesQuery.value(Q_COUNT_PEDIDOS_REVISAO, pedidosRevisao(dateInit, dateEnd, estado, notaAlterada)));
	}

	public ArrayList<AlunoData> findAllAlunosPedidosRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada,
			OrderByClause orderBy) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_PEDIDOS_REVISAO, orderBy, ""),
				pedidosRevisao(dateInit, dateEnd, estado, notaAlterada));
	}

	/**
	 * The three-way Boolean becomes "S", "N" or null (no filter). In SQL a review with a null
	 * grade on either side fails the <> test and counts as "N".
	 */
	private static Object[] pedidosRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada) {
		String alterada = notaAlterada == null ? null : notaAlterada ? "S" : "N";
		return new Object[] { dateInit, dateInit, dateEnd, dateEnd, estado, estado, alterada, alterada };
	}

	/**
	 * Delegates to countAlunos because Q_PROCURA_DADOS_PESSOAIS and Q_COUNT_PROCURA share the same
	 * FROM and W_PROCURA; the Integer result widens to long.
	 */
	public long countSearchDadosPessoais(Integer codCurso, Long codAluno, String aluno) throws SQLException {
		return countAlunos(codCurso, codAluno, aluno);
	}

	public ArrayList<AlunoData> searchDadosPessoais(Integer codCurso, Long codAluno, String aluno, OrderByClause orderBy)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_PROCURA_DADOS_PESSOAIS, orderBy, ""), codCurso, codCurso, codAluno,
				codAluno, aluno, aluno);
	}

	/**
	 * Has no filter at all: every student, with personal data, in the order orderBy gives.
	 */
	public ArrayList<AlunoData> findAllDadosPessoais(OrderByClause orderBy) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_DADOS_PESSOAIS, orderBy, ""));
	}

	/**
	 * Ordered by the student's name.
	 */
	public ArrayList<AlunoData> findDadosPessoaisByCurso(Integer codCurso) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_DADOS_PESSOAIS_CURSO, codCurso);
	}

	@Override
	public AlunoData findDadosPessoais(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DADOS_PESSOAIS_ALUNO, codCurso, codAluno);
	}

	/** The first of the person's students, by course and number. */
	@Override
	public AlunoData findDadosPessoaisByNrBI(String nrBI) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DADOS_PESSOAIS_BI, nrBI);
	}

	/**
	 * Found by person id; a person behind several students matches several rows, ordered by course
	 * and student number.
	 */
	public AlunoData findDadosPessoaisIdIdentificacao(Long idIdentificacao) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DADOS_PESSOAIS_INDIVIDUO, idIdentificacao);
	}

	public AlunoData findAluno(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_ALUNO, codCurso, codAluno);
	}

	public AlunoData findAlunoByConta(Integer nrConta) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_CONTA, nrConta);
	}

	/** The students whose username and password these are. */
	public ArrayList<AlunoData> findAlunoByUsername(String username, String password) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_USERNAME, username, password);
	}

	public ArrayList<AlunoData> getAlunosByMail(String dsMail) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_MAIL, dsMail);
	}

	public AlunoData findAlunoWithDistrConcFreg(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DISTR_CONC_FREG, codCurso, codAluno);
	}

	/**
	 * The class code is tested against all four class-type columns of the enrolment.
	 */
	public ArrayList<AlunoData> findByDisciplinaturma(String cdLectivo, String cdDuracao, Long cdDiscip, String cdTurma)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_DISCIPLINA_TURMA, cdLectivo, cdDuracao, cdDiscip, cdTurma);
	}

	/**
	 * tipoTurma picks the class column through DECODE, so a type other than T, P, TP or L gives
	 * null and no student; a null cdRegime, bound twice, switches off the regime test.
	 */
	public ArrayList<AlunoData> findByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_TURMA_UNICA, cdLectivo, cdDuracao, tipoTurma, turmaUnica, cdRegime, cdRegime);
	}

	@Override
	public String findCodFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		// The order clause is still added even though the query is for one student's single value.
		return SigesQuery.value(SigesQuery.order(Q_FREGUESIA, orderBy, ""), codCurso, codAluno);
	}

	@Override
	public String findCodFreguesiaFr(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return SigesQuery.value(SigesQuery.order(Q_FREGUESIA_FR, orderBy, ""), codCurso, codAluno);
	}

	@Override
	public String findCodFreguesiaIng(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return SigesQuery.value(SigesQuery.order(Q_FREGUESIA_ING, orderBy, ""), codCurso, codAluno);
	}

	@Override
	public String findCodNatFreguesia(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		return SigesQuery.value(SigesQuery.order(Q_FREGUESIA_NAT, orderBy, ""), codCurso, codAluno);
	}

	@Override
	public AlunoData findContactos(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_CONTACTOS, codCurso, codAluno);
	}

	/**
	 * The year record is left-joined, so a student with no records still comes back, with the year
	 * fields null; CdLectIng is the student's first year.
	 */
	@Override
	public AlunoData findDadosCurriculares(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DADOS_CURRICULARES, codCurso, codAluno);
	}

	@Override
	public AlunoData findInformacoes(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_INFORMACOES, codCurso, codAluno);
	}

	@Override
	public AlunoData findInformacoesSituacao(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_INFORMACOES_SITUACAO, codCurso, codAluno);
	}

	public AlunoData findSituacaoAluno(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_SITUACAO, codCurso, codAluno);
	}

	public AlunoData findPaisFiscalAluno(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_PAIS_FISCAL, codCurso, codAluno);
	}

	/** The students' addresses that were cut when stored. */
	public ArrayList<String> findAllTruncatedMoradas() throws SQLException {
		ArrayList<String> moradas = new ArrayList<String>();
		// Reuses the AlunoData mapping through the alias DsMorada, then keeps only the address
		// text.
		for (AlunoData aluno : SigesQuery.list(this, DATA_OBJECT_CLASS, Q_MORADAS_TRUNCADAS)) {
			moradas.add(aluno.getDsMorada());
		}
		return moradas;
	}

	/** The student's address when it was cut when stored, else null. */
	public String findTruncatedMoradaByAluno(Long codAluno, Integer codCurso) throws SQLException {
		// Declared with student before course, but bound course then student as W_ALUNO wants.
		return SigesQuery.value(Q_MORADA_TRUNCADA, codCurso, codAluno);
	}

	/** The student's average in the plan, or null when no unit of it is passed. */
	public Float getMediaFinal(Integer codCurso, Integer codPlano, Long codAluno) throws SQLException {
		// Each plan unit counts once, at its best passing grade, weighted by its credits. With 14
		// in a 6-credit unit and 12 in a 4-credit unit: (14×6 + 12×4) / 10 = 132 / 10 = 13.2.
		// NULLIF turns a zero credit total into null instead of a division by zero. The SQL number
		// comes back as text and is parsed as a Float.
		String media = SigesQuery.value(Q_MEDIA_FINAL, codCurso, codPlano, codAluno);
		return media == null ? null : Float.valueOf(media);
	}

	/** True when the year is the first of the student's records: the student entered the course in it. */
	public boolean hasHistoricoIngressoActual(String codLectivo, Integer codCurso, Long codAluno) throws SQLException {
		// A null year returns false without querying; a student with no records has a null first
		// year, which equals no year.
		return codLectivo != null && codLectivo.equals(SigesQuery.value(Q_PRIMEIRO_LECTIVO, codCurso, codAluno));
	}

	/** The student's photograph, or the one waiting for approval; null when there is none. */
	public InputStream findFotografia(Integer codCurso, Long codAluno, boolean pending) throws SQLException {
		// The flag picks the approved or the waiting column; the bytes are wrapped in a stream
		// held in memory.
		byte[] fotografia = SigesQuery.bytes(pending ? Q_FOTOGRAFIA_PENDENTE : Q_FOTOGRAFIA, codCurso, codAluno);
		return fotografia == null ? null : new ByteArrayInputStream(fotografia);
	}

	/** The state of the photograph waiting for approval, or null when none waits. */
	public String hasPendingFotografia(Integer codCurso, Long codAluno) throws SQLException {
		return SigesQuery.value(Q_ESTADO_FOTOGRAFIA, codCurso, codAluno);
	}

	public void updateFotografia(Integer codCurso, Long codAluno, InputStream fotografia, boolean pending) throws SQLException {
		// The stream is bound to the first placeholder. With pending set, only the waiting column
		// and its state change and the approved photograph stays as it is.
		SigesQuery.update(null, pending ? U_FOTOGRAFIA_PENDENTE : U_FOTOGRAFIA, fotografia, codCurso, codAluno);
	}

	public void deleteFotografiaPendente(Integer codCurso, Long codAluno) throws SQLException {
		// Clears the waiting photograph and its state together; after this, Q_ESTADO_FOTOGRAFIA no
		// longer finds a row for the student.
		SigesQuery.update(null, U_APAGA_FOTOGRAFIA_PENDENTE, codCurso, codAluno);
	}

	public void updateFotografiaState(String nrBi, String estado) throws SQLException {
		// Bound state then BI number, the order of SET before WHERE.
		SigesQuery.update(null, U_ESTADO_FOTOGRAFIA, estado, nrBi);
	}

	@Override
	public void updateContactos(AlunoData aluno) throws SQLException {
		// Statement i runs with parameter array i, so the two arrays must stay in step with the
		// two statements; both end with the student's course and number.
		SigesQuery.updateAll(new String[] { U_CONTACTOS, U_ALUNO_CONTACTOS }, new Object[][] { contactos(aluno), alunoContactos(aluno) });
	}

	@Override
	public void updateAllAlunoData(AlunoData aluno) throws SQLException {
		// Four statements with four arrays in the same order. The first array is built inline in
		// U_PESSOAIS column order, and its birth date must be dd-mm-yyyy text for TO_DATE.
		SigesQuery.updateAll(new String[] { U_PESSOAIS, U_CONTACTOS, U_ALUNO_CONTACTOS, U_SITUACAO },
				new Object[][] {
						{ aluno.getNmAluno(), aluno.getNrBI(), aluno.getNrContribuinte(), aluno.getDtNascimento(), aluno.getCdSexo(),
								aluno.getNmPai(), aluno.getNmMae(), aluno.getCdNacionalidade(), aluno.getCdPaisFiscal(), aluno.getCdDistrito(),
								aluno.getCdConcelho(), aluno.getCdFreguesia(), aluno.getCdCurso(), aluno.getCdAluno() },
						contactos(aluno), alunoContactos(aluno), { aluno.getCdSitProf(), aluno.getCdCurso(), aluno.getCdAluno() } });
	}

	private static Object[] contactos(AlunoData aluno) {
		return new Object[] { aluno.getDsMorada(), aluno.getCdPostal(), aluno.getCdSubPos(), aluno.getDsMoradaFr(), aluno.getCdPostFr(),
				aluno.getCdSubPosFr(), aluno.getNrTelefone(), aluno.getNrTelemovel(), aluno.getNrTelFer(), aluno.getDsEmail(),
				aluno.getCdCurso(), aluno.getCdAluno() };
	}

	private static Object[] alunoContactos(AlunoData aluno) {
		// The password is first; null keeps the stored one through NVL in U_ALUNO_CONTACTOS.
		return new Object[] { aluno.getDsPassword(), aluno.getCdAutoriz(), aluno.getCdCurso(), aluno.getCdAluno() };
	}

	@Override
	public void updateInformacoes(AlunoData aluno) throws SQLException {
		SigesQuery.update(null, U_INFORMACOES, aluno.getCdAutoriz(), aluno.getCdCurso(), aluno.getCdAluno());
	}

	public void updateSituacaoAluno(AlunoData aluno) throws SQLException {
		SigesQuery.update(null, U_SITUACAO, aluno.getCdSitProf(), aluno.getCdCurso(), aluno.getCdAluno());
	}

	public void updatePaisFiscal(Integer codCurso, Long codAluno, String paisFiscal) throws SQLException {
		SigesQuery.update(null, U_PAIS_FISCAL, paisFiscal, codCurso, codAluno);
	}

	@Override
	public void updateUsernamePass(Integer codCurso, Long codAluno, String username, String dsPass) throws SQLException {
		// Unlike updateContactos, the password is written as given, null included.
		SigesQuery.update(null, U_USERNAME_PASS, username, dsPass, codCurso, codAluno);
	}

	/**
	 * The students of the year and period (with no year, of their last year; course and student
	 * when given) that the dynamic group holds: those of any of its sets, a set holding the
	 * students that match all its items (see ITEMS_GRUPO). A group of no set holds none.
	 */
	public ArrayList<AlunoData> processAlunos(String anoLectivo, String duracao, Integer cdCurso, Long cdAluno,
			HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException {
		// With no sets, the method returns an empty list and runs no query.
		if (dynamicGroupSet == null || dynamicGroupSet.isEmpty()) {
			return new ArrayList<AlunoData>();
		}
		// The first six values fill Q_GRUPOS in order: year and period once in P, then course and
		// student, each twice for its "? IS NULL OR" pair.
		ArrayList<Object> args = new ArrayList<Object>();
		args.add(anoLectivo);
		args.add(duracao);
		args.add(cdCurso);
		args.add(cdCurso);
		args.add(cdAluno);
		args.add(cdAluno);
		StringBuilder sets = new StringBuilder();
		for (HashSet<DynamicItemInfo> set : dynamicGroupSet.values()) {
			// The first set opens " AND ((1 = 1", and each later set closes the one before and
			// opens " OR (1 = 1". The "1 = 1" lets every item start with " AND ", and it means a
			// set with no items matches every student. Two sets {item 1 = 10} and {item 3 from 2
			// to 3} give " AND ((1 = 1 AND a.CD_CURSO BETWEEN ? AND ?) OR (1 = 1 AND h.CD_A_S_CUR
			// BETWEEN ? AND ?))" with 10, 10, 2, 3 added to the arguments.
			sets.append(sets.length() == 0 ? " AND ((1 = 1" : ") OR (1 = 1");
			for (DynamicItemInfo item : set) {
				Integer itemId = item.getItemId();
				// Item ids index ITEMS_GRUPO, whose slot 0 is null, so only 1 to 7 are accepted;
				// anything else throws before any SQL runs.
				if (itemId == null || itemId < 1 || itemId >= ITEMS_GRUPO.length) {
					throw new SQLException("Item " + itemId + " of a dynamic group is not one of the student profile");
				}
				sets.append(" AND ").append(ITEMS_GRUPO[itemId]);
				// The value and end value are added in the same loop that appends the SQL, so the
				// parameters follow whatever order HashMap and HashSet iterate in.
				args.add(item.getValue());
				// A missing or empty end value repeats the value, so BETWEEN v AND v becomes an
				// equality: value "2" with end "" tests h.CD_A_S_CUR BETWEEN '2' AND '2'.
				args.add(item.getEndValue() == null || item.getEndValue().length() == 0 ? item.getValue() : item.getEndValue());
			}
		}
		// Closes the last set and the group of sets opened with the first.
		sets.append("))");
		// The order by course and student is added after the sets, and the arguments are passed in
		// the order they were collected.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_GRUPOS + sets + " ORDER BY a.CD_CURSO, a.CD_ALUNO", args.toArray());
	}
}
