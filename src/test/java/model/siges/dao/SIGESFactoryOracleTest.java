/*
 * Tests the SIGES factory against an Oracle database, one test per group of lookups: institutions
 * and timetables, institutions and courses of origin, postal codes and places, countries,
 * professions, departments and cycles, small lookup tables, and jobs. Each test first deletes and
 * then inserts its own rows, with codes starting with 99 or names holding "Zqx", so it can run
 * again and can pick its rows out of data already in the tables. The helpers build sort and paging
 * clauses from the factory and reduce a result to its keys, so most asserts compare ordered key
 * lists.
 */
package model.siges.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import util.sql.OrderByClause;

class SIGESFactoryOracleTest {

	private final SIGESFactory factory = SIGESFactoryHome.getFactory();

	/**
	 * The statements are joined with ";" and sent as one script, so a single call sets up all of a
	 * test's rows.
	 */
	private static void sql(String... statements) throws Exception {
		Db.oracle(String.join(";\n", statements));
	}

	/** The keys of the rows that start with the test's prefix, in the order given. */
	private static <T> List<String> keys(List<T> rows, Function<T, String> key, String prefix) {
		// Rows without a key are dropped and the stream keeps its order, so an assert on the list
		// also checks the factory's sort; with prefix "" every non-null key is kept.
		return rows.stream().map(key).filter(k -> k != null && k.startsWith(prefix)).collect(Collectors.toList());
	}

	private OrderByClause order(String property, String direction) {
		OrderByClause order = factory.getNewOrderByClause(1);
		order.addProperty(property, direction);
		return order;
	}

	/** Page 2 of 2 rows, sorted on the property. */
	private OrderByClause secondPage(String property, String direction) {
		OrderByClause order = order(property, direction);
		// With two rows a page, page 2 holds the third and fourth rows of the sorted result; with
		// three matching rows it holds just the third.
		order.getPagerQuery().setRowsPerPage(2);
		order.getPagerQuery().setPage(2);
		return order;
	}

	@Test
	void institutionsAndTheirTimetables() throws Exception {
		// Institution 9901 has no timetable, 9902 has timetable 99001 (period 1, single class
		// '99') and 9903 has timetable 99002 (period 2); teacher 99701 is in both, and student
		// 99801 is enrolled in discipline 99501, class T1, as in timetable 99001.
		sql("DELETE FROM SIGES.T_TBINSTITUIC WHERE CD_INSTITUIC BETWEEN 9901 AND 9903",
				"DELETE FROM CSH.T_CONFIGURACAO_HORARIO WHERE CAMPO_REFERENCIA IN (99001, 99002)",
				"DELETE FROM CSH.T_DETALHE_HORARIO_REF WHERE CAMPO_REFERENCIA IN (99001, 99002)",
				"DELETE FROM CSE.T_INSCRI WHERE CD_ALUNO = 99801",
				"INSERT INTO SIGES.T_TBINSTITUIC VALUES (9901, 'Escola Alfa'), (9902, 'Escola Beta'), (9903, 'Escola Gama')",
				"INSERT INTO CSH.T_CONFIGURACAO_HORARIO (CAMPO_REFERENCIA, CD_INSTITUICAO, CD_LECTIVO) VALUES (99001, 9902, '209900'), (99002, 9903, '209900')",
				"INSERT INTO CSH.T_DETALHE_HORARIO_REF (CAMPO_REFERENCIA, NR_DETALHE, CD_PERIODO, CD_DISCIP, CD_TURMA,"
						+ " CD_DOCENTE, CD_TURMA_UNICA) VALUES (99001, 1, 1, 99501, 'T1', 99701, '99'),"
						+ " (99002, 1, 2, 99502, 'P1', 99701, NULL)",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_RAM_DIS, CD_TURMA_T)"
						+ " VALUES ('209900', '1', 9901, 99801, 99501, 0, 'T1')");

		// The prefix "990" keeps just this test's institutions out of all those in the table.
		assertEquals(List.of("9901", "9902", "9903"), keys(factory.getAllInstituic(), InstituicaoData::getCdInstituic, "990"));
		assertEquals("Escola Beta", factory.getInstituicao(9902).getDsInstituic());
		ArrayList<InstituicaoData> withHorarios = factory.getAllInstituicWithHorarios();
		// 9901 is left out because it has no timetable configuration.
		assertEquals(List.of("9902", "9903"), keys(withHorarios, InstituicaoData::getCdInstituic, "990"));
		assertEquals(withHorarios.size(), factory.countInstituicaoWithHorarios());
		// The default institution is expected to be the first of the list of institutions with
		// timetables.
		assertEquals(withHorarios.get(0).getCdInstituic(), factory.getDefaultInstituicaoByHorarios().getCdInstituic());

		// With no third argument both timetables of teacher 99701 count; with "2" only 9903 is
		// left, whose detail row has period 2.
		assertEquals(List.of("9902", "9903"), keys(factory.getAllInstituicaoByHorarioDocente(99701, "209900", null),
				InstituicaoData::getCdInstituic, ""));
		assertEquals(List.of("9903"), keys(factory.getAllInstituicaoByHorarioDocente(99701, "209900", "2"),
				InstituicaoData::getCdInstituic, ""));
		// The number 99 is expected to match the detail row whose single-class column holds '99',
		// which belongs to institution 9902.
		assertEquals(List.of("9902"), keys(factory.getAllInstituicaoByHorarioTurmaUnica(99, "209900", null),
				InstituicaoData::getCdInstituic, ""));
		// The enrolment matches timetable 99001 and so institution 9902; the row carries
		// CD_RAM_DIS 0, and with "5" in place of "0" nothing is found.
		assertEquals(List.of("9902"), keys(factory.getAllInstituicaoByHorarioAluno(209900, 99801L, null, "0"),
				InstituicaoData::getCdInstituic, ""));
		assertTrue(factory.getAllInstituicaoByHorarioAluno(209900, 99801L, null, "5").isEmpty(), "another branch");
		// Only institution 9903 has a detail row with period 2.
		assertEquals(List.of("9903"), keys(factory.getInstituicaoByTurma("209900", "2", null, null, null),
				InstituicaoData::getCdInstituic, ""));
	}

	@Test
	void institutionsAndCoursesOfOrigin() throws Exception {
		// Institutions 9901 and 9903 are secondary schools and 9902 a university; course 9902 has
		// no qualification, and courses 9901 and 9902 both belong to institution 9902.
		sql("DELETE FROM SIGES.T_TBINST_PROV WHERE CD_INSTITUICAO BETWEEN 9901 AND 9903",
				"DELETE FROM SIGES.T_TBCURSOS_PROV WHERE CD_CURSO BETWEEN 9901 AND 9903",
				"DELETE FROM SIGES.T_TBHABILITACOES WHERE CD_HABILITACAO = 9901",
				"INSERT INTO SIGES.T_TBINST_PROV VALUES (9901, 'Escola Secundaria Zqx Braga', 620, 1),"
						+ " (9902, 'Universidade Zqx Minho', 620, 2), (9903, 'Escola Secundaria Zqx Viseu', 620, 1)",
				"INSERT INTO SIGES.T_TBHABILITACOES VALUES (9901, 'Licenciatura Zqx')",
				"INSERT INTO SIGES.T_TBCURSOS_PROV VALUES (9901, 'Engenharia Zqx', 'E1', 9902, 9901),"
						+ " (9902, 'Direito Zqx', 'D1', 9902, NULL), (9903, 'Ciencias Zqx', 'C1', 9901, 9901)");

		// The lower-case "zqx" is expected to find the names written "Zqx", so the match ignores
		// case.
		assertEquals(3, factory.countAllByPartialDsInstituic("zqx"));
		assertEquals(2, factory.countAllByPartialDsInstituicEnsinoSecundario("zqx"));
		assertEquals(List.of("9902"), keys(factory.getAllInstProvenienciaEnsinoSuperiorByPartialDescription("zqx", null),
				InstProvenienciaData::getCdInstProveniencia, ""));
		// Sorted by description descending, the order is Universidade, Escola Viseu, Escola Braga;
		// page 2 of two rows is the third row, Braga, code 9901.
		assertEquals(List.of("9901"), keys(factory.getAllInstProvenienciaByPartialDescription("zqx",
				secondPage(InstProvenienciaHome.FIELD_DS_INSTPROVENIENCIA, "desc")), InstProvenienciaData::getCdInstProveniencia, ""));
		assertEquals("620", factory.getInstProveniencia(9902).getCdPais());

		// Only Engenharia, course 9901, of institution 9902 holds "eng", and its qualification
		// name comes from qualification 9901.
		ArrayList<CursosProvenienciaData> engenharia = factory.getAllCursoProvenienciaByInstituicao("9902", "eng", null);
		assertEquals(List.of("9901"), keys(engenharia, CursosProvenienciaData::getCdCurso, ""));
		assertEquals("Licenciatura Zqx", engenharia.get(0).getDsGrau());
		assertEquals(2, factory.countAllCursoProvenienciaByInstituicao("9902", null));
		assertEquals(List.of("9901"), keys(factory.getAllByPartialCursoAndInstituicao("universidade zqx", null, "9901", null),
				CursosProvenienciaData::getCdCurso, ""));
		// All three courses are expected when only the partial text "zqx" is given.
		assertEquals(3, factory.countAllByPartialCursoAndInstituicao("zqx", null, null));
		// Course 9902 has a NULL qualification, and it is still returned, with a null
		// qualification name.
		assertNull(factory.getCursoById(9902).getDsGrau(), "a course with no qualification is still found");
		assertEquals("Ciencias Zqx", factory.getCursoByInstCurHab("9901", "9903", "9901").getDsCurso());
	}

	@Test
	void postalCodesAndPlaces() throws Exception {
		// The MERGE makes sure the row for code '0000', sub-code '000' exists exactly once, since
		// the factory is expected to return it as the unknown postal code.
		sql("DELETE FROM SIGES.T_TBCODPOSTAL WHERE CD_POSTAL IN ('9990', '9991')",
				"MERGE INTO SIGES.T_TBCODPOSTAL KEY (CD_POSTAL, CD_POSTAL_SUB) VALUES ('0000', '000', 'DESCONHECIDO')",
				"INSERT INTO SIGES.T_TBCODPOSTAL VALUES ('9990', '001', 'ZQXVILLE'), ('9990', '002', 'ZQXVILLE'),"
						+ " ('9991', '001', 'ZQXTOWN')",
				"DELETE FROM SIGES.T_TBNACIONA WHERE CD_NACIONA IN (9911, 9912)",
				"DELETE FROM SIGES.T_TBNATURAL WHERE CD_NATURAL BETWEEN 99001 AND 99005",
				"DELETE FROM SIGES.T_TBCLIENTE WHERE CD_CLIENTE = 'ZQX'",
				"INSERT INTO SIGES.T_TBNACIONA VALUES (9911, 'Zqxiana', 'Zqxia', 'ZQ'), (9912, 'Portuguesa', 'Portugal Zqx', 'PT')",
				"INSERT INTO SIGES.T_TBNATURAL VALUES (99001, 9911, 1, NULL, NULL, 'Distrito Zqx'),"
						+ " (99002, 9911, 1, 1, NULL, 'Concelho Zqx'), (99003, 9911, 1, 1, 1, 'Freguesia Zqx Norte'),"
						+ " (99004, 9911, 1, 1, 2, 'Freguesia Zqx Sul'), (99005, 9912, 1, NULL, NULL, 'Distrito Zqx PT')",
				"INSERT INTO SIGES.T_TBCLIENTE VALUES ('ZQX', 'Cliente Zqx', 9911)");

		assertEquals("0000", factory.getCodigoPostalDesconhecido().getCodPostal());
		assertTrue(factory.codigoPostalExists("9990", "002"));
		assertFalse(factory.codigoPostalExists("9990", "003"));
		// Prefix "999" with place "zqx" matches all three inserted codes: two under 9990 and one
		// under 9991.
		assertEquals(3, factory.countCodPostais("999", null, "zqx"));
		// Sorted by sub-code descending, the order is 002, 001, 001; page 2 of two rows is the
		// third row, sub-code "001".
		assertEquals(List.of("001"), keys(factory.getCodigosPostais("999", null, "zqx", secondPage("CodPostalSub", "desc")),
				CodigoPostalData::getCodPostalSub, ""));
		// 9990 appears once even though it has two sub-codes, since the rows are grouped by code
		// and place.
		assertEquals(List.of("9990", "9991"), keys(factory.getCodPostais("zqx", order("CodPostal", "asc")),
				CodigoPostalData::getCodPostal, "999"), "one row a code and place");
		assertEquals(2, factory.getSubCodPostais("9990", "00", null).size());
		assertEquals(1, factory.getExactCodigosPostal("9990", "001", "zqxville", null).size());
		assertEquals(2, factory.getExactCodigosPostais("9990", null, "xvil", null).size());
		// The plural method accepts a piece of the place name ("xvil"), while the singular one is
		// expected to need the whole name.
		assertTrue(factory.getExactCodigosPostal("9990", null, "xvil", null).isEmpty(), "the place must be whole");

		assertEquals(List.of("99001"), keys(factory.getDistrito("9911", null), DistritoConcelhoFreguesiaData::getCdNatural, ""));
		// Only 99005 is expected among this test's rows; it is the district under nationality
		// 9912, whose ISO code is 'PT'.
		assertEquals(List.of("99005"), keys(factory.getDistritoPortugal(), DistritoConcelhoFreguesiaData::getCdNatural, "990"));
		// The Portuguese district comes before the one of nationality 9911.
		assertEquals(List.of("99005", "99001"), keys(factory.getDistritoPortugalAndInternational(),
				DistritoConcelhoFreguesiaData::getCdNatural, "990"));
		assertEquals("Concelho Zqx", factory.getConcelho("9911", "1", null).get(0).getDescricao());
		// In the descending order by description, "Sul" comes before "Norte", so 99004 comes
		// before 99003.
		assertEquals(List.of("99004", "99003"), keys(factory.getFreguesia("9911", "1", "1",
				order(DistritoConcelhoFreguesiaHome.FIELD_DESCRICAO, "desc")),
				DistritoConcelhoFreguesiaData::getCdNatural, ""));
		// "zqx nor" is matched as a piece of "Freguesia Zqx Norte", ignoring case.
		assertEquals(List.of("99003"), keys(factory.getAllByPartialNaturalidade("zqx nor", null),
				DistritoConcelhoFreguesiaData::getCdNatural, ""));
		assertEquals(2, factory.countAllByPartialNaturalidade("freguesia zqx"));
		// Client ZQX has nationality 9911, and two of the four rows under that country are
		// expected to be counted.
		assertEquals(2, factory.countNatural("ZQX", null, "zqx"), "in the client's country");
		assertEquals(1, factory.countNatural(null, "9911", "sul"));
		assertEquals("Freguesia Zqx Sul", factory.getNaturalidade("99004").getDescricao());
		// 99004 belongs to nationality 9911, whose country name is "Zqxia".
		assertEquals("Zqxia", factory.getPaisByCdNatural(99004).getDescricao());
	}

	@Test
	void countriesAndNationalities() throws Exception {
		// Three nationalities are added, each with its own country name and ISO code.
		sql("DELETE FROM SIGES.T_TBNACIONA WHERE CD_NACIONA BETWEEN 9901 AND 9903",
				"INSERT INTO SIGES.T_TBNACIONA VALUES (9901, 'Zqx Alfa', 'Pais Zqx Alfa', 'ZA'),"
						+ " (9902, 'Zqx Beta', 'Pais Zqx Beta', 'ZB'), (9903, 'Zqx Gama', 'Pais Zqx Gama', 'ZG')");

		ArrayList<DistritoConcelhoFreguesiaData> paises = factory.getPaises(null);
		assertEquals(List.of("9901", "9902", "9903"), keys(paises, DistritoConcelhoFreguesiaData::getCdPais, "990"));
		// countPaises is expected to agree with the full list of countries.
		assertEquals(paises.size(), factory.countPaises());
		assertEquals(3, factory.countAllByPartialNacionalidade("zqx "));
		// Descending by description the order is Gama, Beta, Alfa; page 2 of two rows holds Alfa,
		// 9901.
		assertEquals(List.of("9901"), keys(factory.getAllNacionalidadesByPartialDescription("zqx ",
				secondPage(NacionalidadesHome.FIELD_DS_NACIONALIDADE, "desc")), NacionalidadesData::getCdNacionalidade, ""));
		assertEquals(3, keys(factory.getAllNacionalidades(null), NacionalidadesData::getCdNacionalidade, "990").size());
		NacionalidadesData beta = factory.getNacionalidadeById(9902);
		assertEquals("ZB", beta.getISO());
		// The ISO code and the country name come from the same nationality row.
		assertEquals("Pais Zqx Beta", beta.getDsPais());
	}

	@Test
	void professionsAndQualifications() throws Exception {
		sql("DELETE FROM SIGES.T_TBGRUPO_PROFISSAO WHERE CD_GRUPO IN (9901, 9902)",
				"DELETE FROM SIGES.T_TBPROFISSAO WHERE CD_PROFISSAO BETWEEN 99001 AND 99003",
				"DELETE FROM SIGES.T_TBHABILITACOES WHERE CD_HABILITACAO = 9911",
				"INSERT INTO SIGES.T_TBGRUPO_PROFISSAO VALUES (9901, 'Grupo Zqx A'), (9902, 'Grupo Zqx B')",
				"INSERT INTO SIGES.T_TBPROFISSAO VALUES (99001, 'Zqx Engenheiro', 9901), (99002, 'Zqx Enfermeiro', 9901),"
						+ " (99003, 'Zqx Pedreiro', 9902)",
				"INSERT INTO SIGES.T_TBHABILITACOES VALUES (9911, 'Zqx Doutoramento')");

		// "zqx en" matches Engenheiro and Enfermeiro but not Pedreiro; ascending, "Enfermeiro"
		// sorts before "Engenheiro".
		assertEquals(List.of("99002", "99001"), keys(factory.getAllByPartialDsProfissao("zqx en",
				order(HablitacoesProfissoesHome.FIELD_DESCRICAO, "asc")),
				HablitacoesProfissoesData::getCodigo, ""));
		assertEquals(3, factory.countAllByPartialDsProfissao("zqx"));
		// Group 9901 holds 99001 and 99002, here in descending order of code.
		assertEquals(List.of("99002", "99001"), keys(factory.getAllProfissaoByGrupo(9901, order("Codigo", "desc")),
				HablitacoesProfissoesData::getCodigo, "990"));
		assertEquals(1, factory.countAllProfissaoByGrupo(9902));
		assertEquals("9902", factory.getProfissaoById(99003).getCdGrupo());
		assertEquals(List.of("9901", "9902"), keys(factory.getAllGrupoProfissao(), GrupoProfissaoData::getCdGrupo, "990"));
		assertEquals("Grupo Zqx B", factory.getGrupoProfissaoById(9902).getDsGrupo());
		assertEquals(List.of("9911"), keys(factory.getAllHablitacoes(), HablitacoesProfissoesData::getCodigo, "9911"));
		assertEquals("Zqx Doutoramento", factory.getHabilitacao(9911).getDescricao());
	}

	@Test
	void departmentsAndCycles() throws Exception {
		// Departments 9901 and 9902 belong to institution 9991 and 9903 to 9992; the cycles differ
		// in year, dates and the last column, where only ZQ2 has 'N'.
		sql("DELETE FROM SIGES.T_TBDEPART WHERE CD_DEPART BETWEEN 9901 AND 9903",
				"DELETE FROM SIGES.T_CICLOS WHERE CD_CICLO LIKE 'ZQ%'",
				"INSERT INTO SIGES.T_TBDEPART VALUES (9901, 'Dep Zqx Matematica', 9991), (9902, 'Dep Zqx Fisica', 9991),"
						+ " (9903, 'Dep Zqx Letras', 9992)",
				"INSERT INTO SIGES.T_CICLOS VALUES ('ZQ1', '209900', 'Ciclo 1', 20990901, 20991231, 1, 1, 'D'),"
						+ " ('ZQ2', '209900', 'Ciclo 2', 21000101, 21000630, 2, 1, 'N'),"
						+ " ('ZQ3', '209800', 'Ciclo 3', 20980901, 20990630, 1, 2, 'D')");

		assertEquals(List.of("9901", "9902"), keys(factory.getDepartamentoByInstituic(9991), DepartamentoData::getCdDepart, ""));
		assertEquals(3, keys(factory.getDepartamentos(), DepartamentoData::getCdDepart, "990").size());
		// With no institution, all three departments matching "dep zqx" are counted.
		assertEquals(3, factory.countDepartamentosByFilters(null, "dep zqx"));
		assertEquals(List.of("9902"), keys(factory.getDepartamentosByFilters(9991, "fis", null), DepartamentoData::getCdDepart, ""));
		assertEquals("Dep Zqx Letras", factory.getDepartamento(9903).getDsDepart());
		// Asking for a null department is expected to give null.
		assertNull(factory.getDepartamento((Integer) null));

		// ZQ1 is the only cycle of year 209900 that lies wholly between 20990101 and 20991231; ZQ2
		// starts in 2100 and ZQ3 is of year 209800.
		assertEquals(List.of("ZQ1"), keys(factory.getCiclos(20990101, 20991231, null, null, "209900"), CicloData::getCdCiclo, "ZQ"));
		// ZQ2 is the only inserted cycle with 'N' in its last column.
		assertEquals(List.of("ZQ2"), keys(factory.getCiclos("N", null, null, null, 1, null), CicloData::getCdCiclo, "ZQ"));
		// The expected order ZQ3, ZQ1, ZQ2 follows the year and start date of the cycles, not just
		// their codes.
		assertEquals(List.of("ZQ3", "ZQ1", "ZQ2"), keys(factory.getAllCiclos(), CicloData::getCdCiclo, "ZQ"));
		// The end date, stored as the number 20990630, comes back as text.
		assertEquals("20990630", factory.getCicloById("ZQ3", "209800").getDtFim());
	}

	@Test
	void banksDocumentsAndPersonalLookups() throws Exception {
		sql("DELETE FROM SIGES.T_TBBANCOS WHERE CD_BANCO = 9901",
				"DELETE FROM SIGES.T_TBTIPO_ID WHERE TIPO_ID = 991",
				"DELETE FROM SIGES.T_TBARQUIVO_BI WHERE CD_ARQUIVO = 9901",
				"DELETE FROM SIGES.T_TBESTADO_CIVIL WHERE CD_ESTADO_CIVIL = 99",
				"DELETE FROM SIGES.T_TBTIPO_DEFICIENCIA WHERE CD_TIPO_DEF = 991",
				"DELETE FROM SIGES.T_TBAPOIO_DEFICIENCIA WHERE CD_APOIO = 991",
				"INSERT INTO SIGES.T_TBBANCOS VALUES (9901, 'Banco Zqx')",
				"INSERT INTO SIGES.T_TBTIPO_ID VALUES (991, 'Bilhete Zqx', 'BZ', 'S', 'S', 'N', 'S')",
				"INSERT INTO SIGES.T_TBARQUIVO_BI VALUES (9901, 'Arquivo Zqx')",
				"INSERT INTO SIGES.T_TBESTADO_CIVIL VALUES (99, 'Zqx')",
				"INSERT INTO SIGES.T_TBTIPO_DEFICIENCIA VALUES (991, 'Def Zqx')",
				"INSERT INTO SIGES.T_TBAPOIO_DEFICIENCIA VALUES (991, 'Apoio Zqx')");

		assertEquals(List.of("9901"), keys(factory.getBancos(), EntidadeBancoData::getCdBanco, "9901"));
		assertEquals(List.of("991"), keys(factory.getAllTiposIdentificacao(), TiposIdData::getTipoId, "991"));
		TiposIdData tipo = factory.getTiposIdById(991);
		// The identity type row holds 'S', 'S', 'N', 'S' in its last four columns, and these two
		// getters are expected to give "N" and "S".
		assertEquals("N", tipo.getDtValidacaoObr());
		assertEquals("S", tipo.getArquivoIdent());
		assertEquals(List.of("9901"), keys(factory.getAllArquivoBI(), ArquivoBIData::getCdArquivo, "9901"));
		assertEquals("Arquivo Zqx", factory.getArquivoIdentificacaoById(9901).getDsArquivo());
		assertEquals(List.of("99"), keys(factory.getAllEstadoCivil(), EstadoCivilData::getCdEstadoCivil, "99"));
		// These lookups are keyed by their descriptions, so the description also serves as the
		// prefix.
		assertEquals(List.of("Def Zqx"), keys(factory.getAllDeficiencias(), AlunoDeficienciasData::getDescTipoDef, "Def Zqx"));
		assertEquals(List.of("Apoio Zqx"), keys(factory.getAllApoioDeficiencias(), AlunoDeficienciasData::getDescApoio, "Apoio Zqx"));
	}

	@Test
	void brokenOrFailingJobsAndTheDatabase() throws Exception {
		// Job 9901 is marked broken ('Y'), job 9902 has 3 failures, and job 9903 has neither.
		sql("DELETE FROM SIGES.T_JOBS WHERE JOB BETWEEN 9901 AND 9903",
				"DELETE FROM SIGES.T_TBCLIENTE WHERE CD_CLIENTE = 'ZQJ'",
				"DELETE FROM SIGES.T_FICHA_AZUL WHERE CD_ALUNO = 99801",
				"INSERT INTO SIGES.T_JOBS VALUES (9901, 'calc.run;', TIMESTAMP '2099-01-02 03:04:05', 'Y', 0, 'Calculo'),"
						+ " (9902, 'mail.send;', NULL, 'N', 3, 'Envio'), (9903, 'ok;', NULL, 'N', 0, 'Sem falhas')",
				"INSERT INTO SIGES.T_TBCLIENTE VALUES ('ZQJ', 'Escola Zqx', NULL)",
				"INSERT INTO SIGES.T_FICHA_AZUL VALUES ('209900', 99801, 1, 'E')");

		// Job 9903 is left out, since it is neither broken nor failing.
		ArrayList<JobData> jobs = factory.findAllBrokenOrFailureJobs();
		assertEquals(List.of("9901", "9902"), keys(jobs, JobData::getJob, "990"));
		JobData broken = jobs.stream().filter(j -> "9901".equals(j.getJob())).findFirst().get();
		// The timestamp 2099-01-02 03:04:05 is expected back as day-month-year text, "02-01-2099
		// 03:04:05".
		assertEquals("02-01-2099 03:04:05", broken.getLastDate());
		assertEquals("calc.run;", broken.getCommand());
		assertTrue(factory.touchSiges());
		assertEquals("Escola Zqx", factory.getNomeCliente("ZQJ"));
		assertEquals("E", factory.getEstadoFichaAzul("209900", 99801L, 1L));
		// Only period 1 of student 99801 has a row, so period 2 gives null.
		assertNull(factory.getEstadoFichaAzul("209900", 99801L, 2L));
	}
}
