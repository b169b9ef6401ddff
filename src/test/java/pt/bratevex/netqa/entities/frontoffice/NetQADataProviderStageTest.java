/*
 * Checks the tab answers of the course, teacher and unit pages served by NetQADataProviderStage. A
 * static setup clears and then inserts, as literal SQL lists, the rows of every tab. These include
 * training, posts, degrees, languages, theses, classes, grade sheets, summaries, surveys and
 * projects, with extra rows tied to other teachers or units that the answers must leave out. It
 * also merges the lookup rows whose descriptions are asserted, and signs in one Host shared by all
 * tests. Each test calls ajax and checks the JSON total and expected texts through assertRows.
 * Tests that add rows remove them in finally.
 */
package pt.bratevex.netqa.entities.frontoffice;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

/**
 * The tabs of the course, teacher and unit pages (/page?stage=NetQADataProviderStage&ajax=...):
 * teacher 9203 (Maria) and 9404 (Rui), course and unit 9203, students 940001 (Ana), 940002 (Ze).
 */
class NetQADataProviderStageTest {

	/**
	 * A single Host shared by every test, signed in once as DOCENTE at the end of load. It is
	 * static because load is static.
	 */
	private static final Host	TEACHER	= new Host();

	private static String		year;

	@BeforeAll
	static void load() throws Exception {
		NetQAUsers.load();
		year = NetQAUsers.loadRegencies();
		// Each entry is a table with its WHERE clause, prefixed by DELETE FROM below, so a rerun
		// starts without the ids this class inserts.
		String[] tables = { "SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO BETWEEN 9401 AND 9404", "CSP.T_FUNCIONARIOS WHERE CD_FUNCIONARIO = 9404",
				"CSE.T_ALUNOS WHERE CD_CURSO = 9203", "CSE.T_HISTALUN WHERE CD_CURSO = 9203", "CSE.T_INSCRI WHERE CD_CURSO = 9203", "CSE.T_HISTPERIODOS WHERE CD_CURSO = 9203",
				"CSE.T_TURMA WHERE CD_DISCIP = 9203", "CSD.T_DOC_TURMA WHERE CD_DISCIP = 9203", "LND.T_PAUTAS WHERE CD_PAUTA IN (9401, 9402) OR CD_DISCIP = 9203",
				"LND.T_ALUNOS_PAUTAS WHERE CD_PAUTA = 9401", "CSE.T_PLANDISC WHERE CD_CURSO = 9203", "CSD.T_SUMARIOS WHERE CD_SUMARIO IN (9401, 9402)",
				"CSH.T_DETALHE_AULA WHERE CD_DISCIP = 9203", "CSH.T_CONFIGURACAO_HORARIO WHERE CAMPO_REFERENCIA = 9401",
				"CSH.T_HORARIO_REFERENCIA WHERE CAMPO_REFERENCIA = 9401", "CSH.T_DETALHE_HORARIO_REF WHERE CD_DISCIP = 9203", "CSD.T_FORMACAO_DOC WHERE ID IN (9401, 9402)", "CSP.T_CARGO WHERE CD_CARGO = 9401",
				"CSP.T_CARGO_INST WHERE CD_CARGO = 9401", "CSP.T_HABILIT_LITER WHERE CD_FUNCIONARIO = 9203", "CSP.T_HABILIT_PROFIS WHERE ID = 9401", "SIGES.T_IDIOMAS_INDIVIDUO WHERE ID = 9401",
				"CSD.T_OUTRAS_ACTIV WHERE ID IN (9401, 9402)", "CSD.T_PREMIOS_DOC WHERE ID = 9401", "CSD.T_ORIENTA_TESE WHERE ID IN (9401, 9402)",
				"CSD.T_JURI_TESE WHERE ID IN (9401, 9402)", "CSD.T_HISTORICO_DOCENTE WHERE CD_DOCENTE = 9203", "FCDNET.PRODUCAO WHERE ID IN (9401, 9402)",
				"COMQUEST.SURVEY_REPORT_INSTANCE WHERE ID BETWEEN 9401 AND 9403", "COMQUEST.SURVEY_REPORT WHERE ID = 9401",
				"COMQUEST.ANSWER WHERE ID = 9401", "COMQUEST.SURVEY_INSTANCE WHERE ID = 9401", "COMQUEST.PROFILE_INSTANCE WHERE ID IN (9401, 9402)",
				"COMQUEST.SURVEY WHERE ID IN (9401, 9402)", "WEB_PROJETO.T_PROJ_PARTICIPANTES WHERE ID_PROJETO = 9401", "WEB_PROJETO.T_PROJETO WHERE ID = 9401" };
		for (String table : tables) {
			Db.oracle("DELETE FROM " + table);
		}
		// Each entry is prefixed by INSERT INTO below. The year is spliced into the SQL text as a
		// quoted literal, not bound as a parameter.
		String[] rows = { "SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (9401, 'Maria Docente'), (9402, 'Rui Outro'), (9403, 'Ana Aluna'), (9404, 'Ze Aluno')",
				"CSP.T_FUNCIONARIOS (CD_FUNCIONARIO, ID_INDIVIDUO) VALUES (9404, 9402)",
				"CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (9203, 940001, 9403), (9203, 940002, 9404)",
				"CSE.T_HISTALUN (CD_LECTIVO, CD_CURSO, CD_ALUNO, NR_DISCIP) VALUES ('" + year + "', 9203, 940001, 5), ('" + year + "', 9203, 940002, 4)",
				"CSE.T_HISTPERIODOS VALUES ('" + year + "', '94S', 9203, 940001)",
				"CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_STATUS, NR_NOTA_FIM, CD_TURMA_T) VALUES ('" + year + "', '94S', 9203, 940001, 9203, 94, 15, 'T1')",
				"CSE.T_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_CURSO) VALUES ('" + year + "', '94S', 9203, 'T1', 9203)",
				"CSD.T_DOC_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_DOCENTE, NR_HORA_SEMNL) VALUES ('" + year + "', '94S', 9203, 'T1', 9404, 2), ('" + year + "', '94S', 9203, 'T1', 9203, 3)",
				"CSE.T_PLANDISC (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP) VALUES (9203, 1, 0, 9203)",
				"LND.T_PAUTAS (CD_PAUTA, CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_GRU_AVA, CD_AVALIA, CD_DOCENTE) VALUES (9401, '" + year + "', '94S', 9203, 'T1', 94, 1, 9203),"
						+ " (9402, '" + year + "', '94S', 9204, 'T1', 94, 1, 9404)",
				"LND.T_ALUNOS_PAUTAS (CD_PAUTA, CD_CURSO, CD_ALUNO, NR_NOTA, CD_STATUS) VALUES (9401, 9203, 940001, 14, 94)",
				"CSD.T_SUMARIOS (CD_SUMARIO, CD_ESTADO, HORA_INICIAL, TITULO) VALUES (9401, 1, 540, 'Introducao'), (9402, 1, 600, 'Revisao')",
				"CSH.T_DETALHE_AULA (CD_LECTIVO, CD_PERIODO, CD_DISCIP, CD_TURMA, CD_DOCENTE, DT_OCUPACAO, CD_SUMARIO) VALUES ('" + year + "', '94S', 9203, 'T1', 9203, DATE '2020-10-01', 9401),"
						+ " ('" + year + "', '94S', 9203, 'T1', 9404, DATE '2020-10-02', 9402)",
				"CSH.T_CONFIGURACAO_HORARIO (CAMPO_REFERENCIA, CD_INSTITUICAO, CD_LECTIVO, DIA_SEMANA, HORA_INICIO, DURACAO_CELULA) VALUES (9401, 1, '" + year + "', 2, 540, 90)",
				"CSH.T_HORARIO_REFERENCIA VALUES (9401, 1, 90)",
				"CSH.T_DETALHE_HORARIO_REF (CAMPO_REFERENCIA, NR_DETALHE, CD_LECTIVO, CD_DISCIP, CD_TURMA, CD_DOCENTE, CD_SALA, NR_AULA) VALUES (9401, 1, '" + year + "', 9203, 'T1', 9203, 9401, 1)",
				"CSD.T_FORMACAO_DOC (ID, CD_FUNCIONARIO, DT_INICIO, DS_CURSO, CD_TIPO, CD_LOCAL_TRAB) VALUES (9401, 9203, DATE '2019-03-01', 'Curso de Didatica', 'F', 9401), (9402, 9404, NULL, 'Outro curso', 'M', NULL)",
				"CSP.T_CARGO (CD_FUNCIONARIO, CD_CARGO, DT_INICIO, DESCRICAO, CD_ACTUAL) VALUES (9203, 9401, DATE '2018-01-01', 'de curso', 'S')",
				"CSP.T_CARGO_INST VALUES (9203, 9401, DATE '2018-01-01', 9401)",
				"CSP.T_HABILIT_LITER (CD_FUNCIONARIO, CD_NIVEL, CD_HABILITACAO, DT_OBTENCAO, CD_TIPO, CD_ACTUAL) VALUES (9203, 1, 9401, DATE '2005-07-01', 'N', 'S')",
				"CSP.T_HABILIT_PROFIS (ID, CD_FUNCIONARIO, NM_EMPRESA, DT_INICIO) VALUES (9401, 9203, 'Empresa Xpto', DATE '2010-01-01')",
				"CSD.T_OUTRAS_ACTIV (ID, CD_FUNCIONARIO, CD_TIPO_ACTIV, DESCRICAO, ACTIVIDADE_LECTIVA) VALUES (9401, 9203, 9401, 'Comissao de curso', 'N'), (9402, 9203, 9401, 'Aula aberta', 'S')",
				"SIGES.T_IDIOMAS_INDIVIDUO (ID, ID_INDIVIDUO, CD_IDIOMA, ID_NVL_LEITURA) VALUES (9401, 9401, 9401, 9401)",
				"CSD.T_PREMIOS_DOC (ID, CD_FUNCIONARIO, DESCRICAO, CD_TIPO, DATA_ENTREGA) VALUES (9401, 9203, 'Premio Pedagogico', 'P', DATE '2021-05-01')",
				"CSD.T_ORIENTA_TESE (ID, CD_DOCENTE, CD_CURSO, CD_ALUNO, CD_TIPO, DS_TESE, CD_ORIENTACAO) VALUES (9401, 9203, 9203, 940001, 'I', 'Tese sobre qualidade', 9401)",
				"CSD.T_ORIENTA_TESE (ID, CD_DOCENTE, CD_TIPO, CURSO_EXTERNO, ALUNO_EXTERNO, DS_TESE) VALUES (9402, 9203, 'E', 'Curso Externo', 'Aluno Externo', 'Tese de fora')",
				"CSD.T_JURI_TESE (ID, CD_DOCENTE, CD_TIPO, CD_CURSO, CD_ALUNO, DS_TESE) VALUES (9401, 9203, 'I', 9203, 940002, 'Tese do Ze'), (9402, 9203, 'E', NULL, NULL, NULL)",
				"CSD.T_HISTORICO_DOCENTE (CD_DOCENTE, CD_LECTIVO, HORAS_CONTRATADAS) VALUES (9203, '201920', 12)",
				"FCDNET.PRODUCAO (ID, ID_DOCENTE, TIPO_PRODUCAO, ITEM_ATIVIDADE_ID, TITULO, ANO_PRODUCAO) VALUES (9401, 9203, 'CIENTIFICA', 9401, 'Artigo sobre qualidade', 2021),"
						+ " (9402, 9404, 'CIENTIFICA', 9401, 'Artigo do Rui', 2021)",
				"COMQUEST.SURVEY (ID, TITLE) VALUES (9401, 'Inquerito da UC'), (9402, 'Inquerito de outro curso')",
				"COMQUEST.PROFILE_INSTANCE VALUES (9401, 'Ana Aluna', 'cd_curso=9203&cd_discip=9203'), (9402, 'Outra', 'cd_discip=9999')",
				"COMQUEST.SURVEY_INSTANCE (ID, SURVEY_ID, PROFILE_INSTANCE_ID, SURVEY_STATE_ID, BUSINESS_KEY) VALUES (9401, 9401, 9401, 3, 'cd_lectivo:" + year + "|cd_curso:9203|cd_discip:9203')",
				"COMQUEST.ANSWER VALUES (9401, 9401, 'cd_docente:9203|cd_lectivo:" + year + "', NULL)",
				"COMQUEST.SURVEY_REPORT VALUES (9401, 9401, 'Relatorio')",
				"COMQUEST.SURVEY_REPORT_INSTANCE (ID, SURVEY_REPORT_ID, PROFILE_INSTANCE_ID, TITLE, OUTPUT_FORMAT) VALUES (9401, 9401, NULL, 'Global', 'PDF'), (9402, 9401, 9402, 'De outra UC', 'XLS'),"
						+ " (9403, 9401, 9401, 'Da UC', 'XLS')",
				"WEB_PROJETO.T_PROJETO (ID, TITULO, DT_INICIO, ID_SITUACAO) VALUES (9401, 'Projeto Qualidade', DATE '2020-01-01', 9401)",
				"WEB_PROJETO.T_PROJ_PARTICIPANTES VALUES (9401, 9401, 9203, 940001, NULL), (9402, 9401, NULL, NULL, 9203)" };
		for (String row : rows) {
			Db.oracle("INSERT INTO " + row);
		}
		// Each entry is prefixed by MERGE INTO below. These lookup descriptions are the texts the
		// tab answers must show.
		String[] lookups = { "CSE.T_TBDURACAO KEY (CD_DURACAO) VALUES ('94S', 'Semestre 94', NULL)", "CSE.T_TBSTATUS KEY (CD_STATUS) VALUES (94, 'Aprovado 94', 'S')",
				"CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA) KEY (CD_GRU_AVA, CD_AVALIA) VALUES (94, 1, 'Normal 94')", "CSP.T_TBLOCAL_TRAB KEY (CD_LOCAL_TRAB) VALUES (9401, 'Universidade Norte')",
				"CSP.T_TBCARGO KEY (CD_CARGO) VALUES (9401, 'Director')", "SIGES.T_TBINSTITUIC (CD_INSTITUIC, DS_INSTITUIC) KEY (CD_INSTITUIC) VALUES (9401, 'Escola Norte')",
				"SIGES.T_TBHABILITACOES KEY (CD_HABILITACAO) VALUES (9401, 'Doutoramento')", "CSD.T_TBTIPO_ACTIV KEY (CD_TIPO_ACTIV) VALUES (9401, 'Gestao')",
				"SIGES.T_IDIOMAS_DIC (CD_IDIOMA, SIGLA, IDIOMA) KEY (CD_IDIOMA) VALUES (9401, 'EN', 'Ingles')", "SIGES.T_TBNIVEL_IDIOMA KEY (ID) VALUES (9401, 'C1', 'Avancado')",
				"CSD.T_TBORIENTACAO KEY (CD_ORIENTACAO) VALUES (9401, 'Orientador')", "CSD.T_TBSTASUMARIOS KEY (CD_STA_SUM) VALUES (1, 'Lancado')",
				"CSH.T_TBSALAS (CD_SALA, DS_SALA) KEY (CD_SALA) VALUES (9401, 'Sala 94')",
				"FCDNET.GRUPO_ATIVIDADE KEY (ID) VALUES (9401, 'Publicacoes')", "FCDNET.ITEM_ATIVIDADE KEY (ID) VALUES (9401, 9401, 'Artigo')",
				"WEB_PROJETO.T_TBPROJ_SITUACAO KEY (ID) VALUES (9401, 'Em curso')" };
		for (String lookup : lookups) {
			Db.oracle("MERGE INTO " + lookup);
		}
		// Points staff member 9203 at individual 9401, whose name the teaching-service, regency
		// and lesson answers must show.
		Db.oracle("UPDATE CSP.T_FUNCIONARIOS SET ID_INDIVIDUO = 9401 WHERE CD_FUNCIONARIO = 9203");
		// Signing in comes after all the seeding.
		NetQAUsers.signIn(TEACHER, NetQAUsers.DOCENTE);
	}

	/**
	 * Builds the query from the stage, the AJAX event and then the caller's name-value pairs, so
	 * parameters must come in pairs.
	 */
	private static String ajax(String event, String... parameters) throws Exception {
		String[] query = new String[parameters.length + 4];
		query[0] = "stage";
		query[1] = "NetQADataProviderStage";
		query[2] = "ajax";
		query[3] = event;
		System.arraycopy(parameters, 0, query, 4, parameters.length);
		return TEACHER.get("/page", query);
	}

	/**
	 * Checks the total as the substring "total":N and then checks that each text occurs anywhere
	 * in the answer.
	 */
	private static void assertRows(String answer, int total, String... texts) {
		assertTrue(answer.contains("\"total\":" + total), answer);
		for (String text : texts) {
			assertTrue(answer.contains(text), text + " in " + answer);
		}
	}

	@Test
	void teacherRecordsOfTheTeacherOnly() throws Exception {
		// Training row 9402 belongs to staff member 9404, so the total is 1. Type 'F' is shown as
		// Formador, and the year 2019 is taken from the start date.
		assertRows(ajax("formacaoComplementar", "codeFuncionario", "9203"), 1, "Curso de Didatica", "Universidade Norte", "\"ano\":\"2019\"", "\"descTipoCalc\":\"Formador\"");
		// CD_ACTUAL 'S' marks the post as current, and the post description appears in parentheses
		// after the post title.
		assertRows(ajax("cargosdocente", "codeFuncionario", "9203"), 1, "Director (de curso)", "Escola Norte", "<b>Atual</b>");
		assertRows(ajax("habilitacoesLiterarias", "codeFuncionario", "9203"), 1, "Doutoramento", "\"ano\":\"2005\"");
		assertRows(ajax("experienciaProfissionalDocente", "codeFuncionario", "9203"), 1, "Empresa Xpto");
		assertRows(ajax("outrasActividadesDocente", "codeFuncionario", "9203"), 1, "Comissao de curso", "Gestao");
		// The reading level is rendered as code and description: "C1 - Avancado".
		assertRows(ajax("idiomasDocente", "codeFuncionario", "9203"), 1, "Ingles", "\"nivelLeituraCalc\":\"C1 - Avancado\"");
		assertRows(ajax("premiosLouvores", "codeFuncionario", "9203"), 1, "Premio Pedagogico");
		// Year code 201920 is shown as 2019/2020.
		assertRows(ajax("historicoDocente", "codeFuncionario", "9203"), 1, "2019/2020");
		String producao = ajax("atividadesNaoLetivas", "codeFuncionario", "9203");
		assertRows(producao, 1, "Artigo sobre qualidade", "Publicacoes");
		// The other teacher's production row, which has the same activity item, must not leak into
		// this teacher's list.
		assertFalse(producao.contains("Artigo do Rui"), producao);
	}

	/** An empty filter text keeps the jury whose thesis has no title. */
	@Test
	void thesesSupervisedAndJuriesWithTheirFilter() throws Exception {
		// The internal thesis shows the enrolled student and the supervision role, and the
		// external one shows its external student.
		assertRows(ajax("orientacaoTeses", "codeFuncionario", "9203"), 2, "Ana Aluna", "Orientador", "Aluno Externo");
		// The upper-case filter "FORA" finds "Tese de fora", so the filter ignores case.
		assertRows(ajax("orientacaoTeses", "codeFuncionario", "9203", "filterTextorientacaoTeses", "FORA"), 1, "Tese de fora");
		assertRows(ajax("participacaoJuriTeses", "codeFuncionario", "9203", "filterTextParticipacaoJuris", ""), 2, "Ze Aluno", "Externo");
	}

	@Test
	void studentsOfTheCourseUnitAndGradeSheet() throws Exception {
		assertRows(ajax("alunoscurso", "codeCurso", "9203"), 2, "Ana Aluna", "Ze Aluno");
		assertRows(ajax("alunoscurso", "codeCurso", "9203", "filterTextAlunos", "ana"), 1, "Ana Aluna");
		// Only the first student is enrolled in the unit. The final grade of 15 comes back
		// formatted with two decimals.
		assertRows(ajax("alunosdisciplina", "codeDiscip", "9203"), 1, "Ana Aluna", "\"turmas\":\"T1\"", "Aprovado 94", "\"nota\":\"15.00\"");
		assertRows(ajax("alunospauta", "codePauta", "9401"), 1, "Ana Aluna", "Aprovado 94");
	}

	/** The teachers of a unit are sorted by name. */
	@Test
	void teachingServiceOfTheCourseTeacherAndUnit() throws Exception {
		// The class has two teaching assignments, one per teacher, so the course shows two rows.
		assertRows(ajax("dsdcurso", "codeCurso", "9203"), 2, "Semestre 94");
		// Teacher 9203 has one assignment. "Estat" is a prefix of the unit's name.
		assertRows(ajax("dsddocente", "codeFuncionario", "9203"), 1, "Estat");
		String unit = ajax("dsddisciplina", "codeDiscip", "9203");
		assertTrue(unit.indexOf("Maria Docente") > 0 && unit.indexOf("Maria Docente") < unit.indexOf("Rui Outro"), unit);
	}

	@Test
	void regenciesOfTheCourseTeacherAndUnit() throws Exception {
		// No regency row is inserted in this class, so these answers rest on the data
		// NetQAUsers.loadRegencies sets up.
		assertRows(ajax("regenciacurso", "codeCurso", "9203"), 1, "Maria Docente", "Regente de curso");
		assertRows(ajax("regenciadocente", "codeFuncionario", "9203"), 2, "Regente de unidade curricular: [9203]");
		assertRows(ajax("regenciadisciplina", "codeDiscip", "9203"), 1, "Maria Docente");
	}

	@Test
	void gradeSheetsOfTheCourseTeacherAndUnit() throws Exception {
		// Grade sheet 9402 is of unit 9204 and of teacher 9404, so course, teacher and unit all
		// list only sheet 9401.
		assertRows(ajax("pautascurso", "codeCurso", "9203"), 1, "Normal 94", "\"codePauta\":\"9401\"");
		assertRows(ajax("pautasdocente", "codeFuncionario", "9203"), 1, "\"codePauta\":\"9401\"");
		assertRows(ajax("pautasdisciplina", "codeDiscip", "9203"), 1, "\"codePauta\":\"9401\"");
	}

	/** The summaries of a course and unit answer their numbers (CD_SUMARIO). */
	@Test
	void lessonsAndSummariesOfTheCourseTeacherAndUnit() throws Exception {
		// The lesson id joins timetable reference and detail number. Weekday 2 is shown as
		// Segunda-feira, and 540 minutes is shown as 09:00.
		assertRows(ajax("aulasdisciplina", "codeDiscip", "9203"), 1, "\"id\":\"9401|1\"", "Segunda-feira", "09:00", "Sala 94", "Maria Docente");
		// Both summaries belong to lessons of the course's class. The summary with start 540 is
		// shown as 09:00.
		assertRows(ajax("sumarioscurso", "codeCurso", "9203"), 2, "\"CD_SUMARIO\":\"9401\"", "\"HORA_INICIAL\":\"09:00\"", "Semestre 94");
		// Teacher 9203 gave only the lesson with summary 9401, whose state 1 is looked up as
		// Lancado.
		assertRows(ajax("sumariosdocente", "codeFuncionario", "9203"), 1, "Introducao", "Lancado");
		// The filter "rui" matches the other teacher of lesson 9402, so only that summary remains.
		assertRows(ajax("sumariosdisciplina", "codeDiscip", "9203", "filterTextSumarios", "rui"), 1, "Revisao", "\"CD_SUMARIO\":\"9402\"");
	}

	/** A unit's reports are those of every profile and of the unit's. */
	@Test
	void surveysTheirAnswersAndReports() throws Exception {
		// Only survey 9401 has an instance, and its business key names course and unit 9203.
		// Survey 9402 has none and is left out.
		assertRows(ajax("inqueritoscurso", "codeCurso", "9203"), 1, "Inquerito da UC");
		assertRows(ajax("inqueritosdocente", "codeFuncionario", "9203"), 1, "Inquerito da UC");
		assertRows(ajax("inqueritosdisciplina", "codeDiscip", "9203"), 1, "Inquerito da UC");
		// The answer belongs to the instance of profile 9401, so that profile's name is listed.
		assertRows(ajax("inqueritosrespostas", "surveyId", "9401", "codeCurso", "9203"), 1, "Ana Aluna", "Submetido");
		String reports = ajax("inqueritosreports", "surveyId", "9401", "codeDiscip", "9203");
		// Each title joins the report title and the instance title with " - ". Instance 9401 has
		// no profile, 9403 has the unit's profile, and 9402's profile names unit 9999.
		assertRows(reports, 2, "Relatorio - Global", "Relatorio - Da UC", "document?docID=");
		assertFalse(reports.contains("De outra UC"), reports);
	}

	/** A course's survey with two instances is listed once. */
	@Test
	void courseSurveyWithTwoInstancesOnce() throws Exception {
		// A second instance of the same survey carries only the course in its key and has an
		// answer of its own. The total must still be 1.
		Db.oracle("INSERT INTO COMQUEST.SURVEY_INSTANCE (ID, SURVEY_ID, PROFILE_INSTANCE_ID, BUSINESS_KEY) VALUES (9402, 9401, 9401, 'cd_lectivo:" + year + "|cd_curso:9203')");
		Db.oracle("INSERT INTO COMQUEST.ANSWER (ID, SURVEY_INSTANCE_ID) VALUES (9402, 9402)");
		try {
			assertRows(ajax("inqueritoscurso", "codeCurso", "9203"), 1, "Inquerito da UC");
		} finally {
			// The answer is removed before the instance it points to.
			Db.oracle("DELETE FROM COMQUEST.ANSWER WHERE ID = 9402");
			Db.oracle("DELETE FROM COMQUEST.SURVEY_INSTANCE WHERE ID = 9402");
		}
	}

	/** With the materialized view of the respondents, a course's surveys are those it names. */
	@Test
	void surveysOfTheRespondentsView() throws Exception {
		// The table is created only when absent, and its rows for both surveys are cleared before
		// each run.
		Db.oracle("CREATE TABLE IF NOT EXISTS PUBLIC.INQUIRIDOS_QUERY (SURVEY_ID NUMBER(10), CD_CURSO NUMBER(6), CD_CURSO_DST NUMBER(6),"
				+ " CD_DOCENTE NUMBER(10), CD_DOCENTE_DST NUMBER(10), CD_DISCIP NUMBER(10), CD_LECTIVO VARCHAR2(6))");
		Db.oracle("DELETE FROM INQUIRIDOS_QUERY WHERE SURVEY_ID IN (9401, 9402)");
		Db.oracle("INSERT INTO INQUIRIDOS_QUERY (SURVEY_ID, CD_CURSO_DST, CD_LECTIVO) VALUES (9402, 9203, ?)", year);
		// Listing INQUIRIDOS_QUERY as a COMQUEST materialized view makes the course's surveys come
		// from that view. Only survey 9402 is named there, so survey 9401, which the instances
		// alone would give, no longer counts.
		Db.oracle("INSERT INTO ALL_MVIEWS VALUES ('COMQUEST', 'INQUIRIDOS_QUERY')");
		try {
			assertRows(ajax("inqueritoscurso", "codeCurso", "9203"), 1, "Inquerito de outro curso");
		} finally {
			// Removing the view row returns the other tests to listing surveys from their
			// instances.
			Db.oracle("DELETE FROM ALL_MVIEWS WHERE MVIEW_NAME = 'INQUIRIDOS_QUERY'");
		}
	}

	@Test
	void projectsOfTheCourseAndTeacher() throws Exception {
		// The project reaches the course through its participant row for student 940001 of course
		// 9203.
		assertRows(ajax("projetoscurso", "codeCurso", "9203"), 1, "Projeto Qualidade", "Em curso");
		assertRows(ajax("projetosdocente", "codeFuncionario", "9203", "filterTextProjetos", "qualidade"), 1, "Projeto Qualidade");
		// No project title matches "outro", so the total is 0 and no texts are checked.
		assertRows(ajax("projetosdocente", "codeFuncionario", "9203", "filterTextProjetos", "outro"), 0);
	}
}
