/*
 * Implements SIGESFactory by forwarding each call to the shared instance of one of this package's
 * Oracle homes, and it keeps no state of its own. A narrow method fills in a fixed argument and
 * calls a wider one. Overloads without a type pass null. The secondary and higher-education
 * variants pass ENSINO_SECUNDARIO or ENSINO_SUPERIOR as the institution type. Some methods convert
 * or reorder their arguments to the form the home takes, and touchSiges turns a database error
 * into false.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import util.sql.OracleOrderByClause;
import util.sql.OrderByClause;

/**
 * Oracle-backed SIGESFactory: every lookup forwards to an Oracle home of this package.
 */
public class SIGESFactoryOracle implements SIGESFactory {

	/** Types of the institutions of origin (SIGES.T_TBINST_PROV.CD_TIPO_INST) */
	private static final Integer ENSINO_SECUNDARIO = 1;
	/**
	 * These are passed as the institution type to InstProvenienciaOracleHome. The overloads that
	 * take no type pass null in the same place.
	 */
	private static final Integer ENSINO_SUPERIOR = 2;

	/**
	 * Turns a number into the string form some homes take. A null stays null instead of becoming
	 * the text "null" that String.valueOf would give.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString();
	}

	@Override
	public Boolean codigoPostalExists(String cdPostal, String localidade) throws SQLException {
		// Asks for exact matches with no description, no ordering and false as the last flag. Any
		// row found means the code and place exist. getExactCodigosPostal uses the same flag.
		return !CodigoPostalOracleHome.getHome().findExactCodigosPostais(cdPostal, localidade, null, null, false).isEmpty();
	}

	@Override
	public long countAll() throws SQLException {
		// Counts institutions through InstituicaoOracleHome. Institutions of origin are counted by
		// countAllInstProveniencia.
		return InstituicaoOracleHome.getHome().countAll();
	}

	/**
	 * The home takes the institution first, so curso and instituicao swap places on the way down.
	 * getAllByPartialCursoAndInstituicao already receives them in the home's order.
	 */
	@Override
	public long countAllByPartialCursoAndInstituicao(String curso, String instituicao, String descr) throws SQLException {
		// Counts the list of getAllByPartialCursoAndInstituicao: descr is its qualification code.
		return CursosProvenienciaOracleHome.getHome().countByPartialCursoAndInstituicao(instituicao, curso, descr);
	}

	@Override
	public long countAllByPartialDsInstituic(Integer tipoInstit, String searchString) throws SQLException {
		// The home takes the search text before the type, the reverse of this method's order.
		return InstProvenienciaOracleHome.getHome().countAllByPartialDsInstituic(searchString, tipoInstit);
	}

	@Override
	public long countAllByPartialDsInstituic(String searchString) throws SQLException {
		// Passes a null type, so the count is not limited to one type of institution.
		return countAllByPartialDsInstituic(null, searchString);
	}

	@Override
	public long countAllByPartialDsInstituicEnsinoSecundario(String descricao) throws SQLException {
		// For example, a description of "Escola" counts only the matching institutions of type 1.
		return countAllByPartialDsInstituic(ENSINO_SECUNDARIO, descricao);
	}

	@Override
	public long countAllByPartialDsInstituicEnsinoSuperior(String descricao) throws SQLException {
		// Same as the secondary variant, but with type 2.
		return countAllByPartialDsInstituic(ENSINO_SUPERIOR, descricao);
	}

	@Override
	public long countAllByPartialDsProfissao(String searchString) throws SQLException {
		// Calls countProfissoes with the text and no group. countAllProfissaoByGrupo calls it the
		// other way round, with a group and no text, so the two searches share one home method.
		return HablitacoesProfissoesOracleHome.getHome().countProfissoes(searchString, null);
	}

	@Override
	public long countAllByPartialNacionalidade(String searchString) throws SQLException {
		// Uses the same query as getAllNacionalidadesByPartialDescription, so the count matches
		// that list for the same text.
		return NacionalidadesOracleHome.getHome().countByPartialDescription(searchString);
	}

	@Override
	public long countAllByPartialNaturalidade(String searchString) throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().countByPartialNaturalidade(searchString);
	}

	@Override
	public long countAllCursoProvenienciaByInstituicao(String codInst, String searchString) throws SQLException {
		// Both arguments pass through in the same order.
		return CursosProvenienciaOracleHome.getHome().countByInstituicao(codInst, searchString);
	}

	@Override
	public long countAllInstProveniencia() throws SQLException {
		// A null type reaches the home in the same way as in the untyped search overloads.
		return countAllInstProveniencia(null);
	}

	@Override
	public long countAllInstProveniencia(Integer tipoInstituicao) throws SQLException {
		return InstProvenienciaOracleHome.getHome().countAllInstProveniencia(tipoInstituicao);
	}

	@Override
	public long countAllInstProvenienciaEnsinoSecundario() throws SQLException {
		// Types 1 and 2 come from the constants above; the higher-education variant below passes
		// 2.
		return countAllInstProveniencia(ENSINO_SECUNDARIO);
	}

	@Override
	public long countAllInstProvenienciaEnsinoSuperior() throws SQLException {
		return countAllInstProveniencia(ENSINO_SUPERIOR);
	}

	@Override
	public long countAllProfissaoByGrupo(Integer grupo) throws SQLException {
		// Passes no search text, only the group.
		return HablitacoesProfissoesOracleHome.getHome().countProfissoes(null, grupo);
	}

	@Override
	public long countCodPostais(String codPostal, String localidade, String descricao) throws SQLException {
		return CodigoPostalOracleHome.getHome().countCodPostais(codPostal, localidade, descricao);
	}

	@Override
	public long countDepartamentosByFilters(Integer codInstit, String searchDepartamento) throws SQLException {
		return DepartamentoOracleHome.getHome().countByFilters(codInstit, searchDepartamento);
	}

	@Override
	public int countInstituicaoWithHorarios() throws SQLException {
		// Unlike the other counts, this one returns an int because the home's countWithHorarios
		// does.
		return InstituicaoOracleHome.getHome().countWithHorarios();
	}

	@Override
	public long countNatural(String codCliente, String codPais, String searchString) throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().countNatural(codCliente, codPais, searchString);
	}

	@Override
	public long countPaises() throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().countPaises();
	}

	@Override
	public ArrayList<JobData> findAllBrokenOrFailureJobs() throws SQLException {
		// The home lists T_JOBS rows marked broken or with failures above zero, ordered by job,
		// with the last date already formatted as text.
		return SIGESOracleHome.getHome().findAllBrokenOrFailureJobs();
	}

	@Override
	public ArrayList<AlunoDeficienciasData> getAllApoioDeficiencias() throws SQLException {
		return AlunoDeficienciasOracleHome.getHome().findAllApoioDeficiencias();
	}

	@Override
	public ArrayList<ArquivoBIData> getAllArquivoBI() throws SQLException {
		return ArquivoBIOracleHome.getHome().findAll();
	}

	@Override
	public ArrayList<CursosProvenienciaData> getAllByPartialCursoAndInstituicao(String searchInstit, String curso,
			String codHabilitacao, OrderByClause orderBy) throws SQLException {
		// Arguments keep their order here, unlike countAllByPartialCursoAndInstituicao, which has
		// to swap them.
		return CursosProvenienciaOracleHome.getHome().findByPartialCursoAndInstituicao(searchInstit, curso, codHabilitacao,
				orderBy);
	}

	@Override
	public ArrayList<HablitacoesProfissoesData> getAllByPartialDsProfissao(String searchString, OrderByClause orderBy)
			throws SQLException {
		// Same home method as countAllByPartialDsProfissao, with the ordering added.
		return HablitacoesProfissoesOracleHome.getHome().findProfissoes(searchString, null, orderBy);
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getAllByPartialNaturalidade(String searchString, OrderByClause orderBy)
			throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findByPartialNaturalidade(searchString, orderBy);
	}

	@Override
	public List<CicloData> getAllCiclos() throws SQLException {
		return CicloOracleHome.getHome().findAll();
	}

	@Override
	public ArrayList<CursosProvenienciaData> getAllCursoProvenienciaByInstituicao(String instituicao, String curso,
			OrderByClause order) throws SQLException {
		return CursosProvenienciaOracleHome.getHome().findByInstituicao(instituicao, curso, order);
	}

	@Override
	public ArrayList<AlunoDeficienciasData> getAllDeficiencias() throws SQLException {
		return AlunoDeficienciasOracleHome.getHome().findAllDeficiencias();
	}

	@Override
	public ArrayList<EstadoCivilData> getAllEstadoCivil() throws SQLException {
		return EstadoCivilOracleHome.getHome().findAll();
	}

	@Override
	public List<GrupoProfissaoData> getAllGrupoProfissao() throws SQLException {
		return GrupoProfissaoOracleHome.getHome().findAll();
	}

	@Override
	public ArrayList<HablitacoesProfissoesData> getAllHablitacoes() throws SQLException {
		return HablitacoesProfissoesOracleHome.getHome().findAllHabilitacoes();
	}

	@Override
	public ArrayList<InstProvenienciaData> getAllInstProveniencia(Integer tipoInstituicao, OrderByClause orderBy)
			throws Exception {
		// The home takes the ordering before the type, the reverse of this method's order.
		return InstProvenienciaOracleHome.getHome().findAll(orderBy, tipoInstituicao);
	}

	@Override
	public ArrayList<InstProvenienciaData> getAllInstProveniencia(OrderByClause orderByClause) throws Exception {
		// Calls a separate findAll overload with no type argument, rather than passing null.
		return InstProvenienciaOracleHome.getHome().findAll(orderByClause);
	}

	@Override
	public ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(Integer tipoInstit, String descricao,
			OrderByClause oDor) throws SQLException {
		return InstProvenienciaOracleHome.getHome().findAllByPartialDsInstituic(descricao, tipoInstit, oDor);
	}

	@Override
	public ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(String descricao,
			OrderByClause orderByClause) throws SQLException {
		// A null type makes this the untyped search, the same one the secondary and
		// higher-education variants narrow.
		return getAllInstProvenienciaByPartialDescription(null, descricao, orderByClause);
	}

	@Override
	public ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSecundarioByPartialDescription(String info,
			OrderByClause oDor) throws SQLException {
		// Narrows the search to type 1; the next method passes type 2.
		return getAllInstProvenienciaByPartialDescription(ENSINO_SECUNDARIO, info, oDor);
	}

	@Override
	public ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSuperiorByPartialDescription(String info,
			OrderByClause oDor) throws SQLException {
		return getAllInstProvenienciaByPartialDescription(ENSINO_SUPERIOR, info, oDor);
	}

	@Override
	public ArrayList<InstituicaoData> getAllInstituic() throws Exception {
		return InstituicaoOracleHome.getHome().findAll();
	}

	@Override
	public ArrayList<InstituicaoData> getAllInstituicWithHorarios() throws Exception {
		return InstituicaoOracleHome.getHome().findWithHorarios();
	}

	/**
	 * anoLectivo goes through text because the home takes the year as a string. ramo passes
	 * through unchanged.
	 */
	@Override
	public ArrayList<InstituicaoData> getAllInstituicaoByHorarioAluno(Integer anoLectivo, Long alunoNumero, String ciclo,
			String ramo) throws SQLException {
		// The enrolments and the timetable hold no cycle, so ciclo does not narrow the list.
		return InstituicaoOracleHome.getHome().findByHorarioAluno(text(anoLectivo), alunoNumero, ramo);
	}

	@Override
	public ArrayList<InstituicaoData> getAllInstituicaoByHorarioDisciplina(Long id, String anoLectivo) throws SQLException {
		return InstituicaoOracleHome.getHome().findByHorarioDisciplina(id, anoLectivo);
	}

	/**
	 * nrSequencia is the timetable period; null takes every period.
	 */
	@Override
	public ArrayList<InstituicaoData> getAllInstituicaoByHorarioDocente(Integer id, String anoLectivo, String nrSequencia)
			throws SQLException {
		return InstituicaoOracleHome.getHome().findByHorarioDocente(id, anoLectivo, nrSequencia);
	}

	@Override
	public ArrayList<InstituicaoData> getAllInstituicaoByHorarioTurmaUnica(Integer id, String anoLectivo,
			String nrSequencia) throws SQLException {
		// Only the class id is converted; anoLectivo and nrSequencia are already strings.
		return InstituicaoOracleHome.getHome().findByHorarioTurmaUnica(text(id), anoLectivo, nrSequencia);
	}

	@Override
	public ArrayList<NacionalidadesData> getAllNacionalidades(OrderByClause orderByClause) throws SQLException {
		// With a null filter, the partial query's first test holds for every row, so this lists
		// all nationalities in the given order.
		return getAllNacionalidadesByPartialDescription(null, orderByClause);
	}

	@Override
	public ArrayList<NacionalidadesData> getAllNacionalidadesByPartialDescription(String searchString,
			OrderByClause orderBy) throws SQLException {
		// A null orderBy is passed on as it is.
		return NacionalidadesOracleHome.getHome().findByPartialDescription(searchString, orderBy);
	}

	@Override
	public ArrayList<HablitacoesProfissoesData> getAllProfissaoByGrupo(Integer grupo, OrderByClause orderBy)
			throws SQLException {
		return HablitacoesProfissoesOracleHome.getHome().findProfissoes(null, grupo, orderBy);
	}

	@Override
	public ArrayList<TiposIdData> getAllTiposIdentificacao() throws SQLException {
		return TiposIdOracleHome.getHome().findAll();
	}

	@Override
	public ArquivoBIData getArquivoIdentificacaoById(Integer primaryKey) throws SQLException {
		return ArquivoBIOracleHome.getHome().findById(primaryKey);
	}

	@Override
	public ArrayList<EntidadeBancoData> getBancos() throws SQLException {
		return EntidadeBancoOracleHome.getHome().findAll();
	}

	@Override
	public CicloData getCicloById(String codigo, String anoLecivo) throws SQLException {
		return CicloOracleHome.getHome().findById(codigo, anoLecivo);
	}

	@Override
	public List<CicloData> getCiclos(Integer dtIni, Integer dtFim, Integer estado, Integer tipoCurso, String anoLectivo)
			throws SQLException {
		// Passes a null regime type to the wider overload; the other five filters pass through
		// unchanged.
		return getCiclos(null, dtIni, dtFim, estado, tipoCurso, anoLectivo);
	}

	@Override
	public List<CicloData> getCiclos(String tipoRegime, Integer dtIni, Integer dtFim, Integer estado, Integer tipoCurso,
			String anoLectivo) throws SQLException {
		return CicloOracleHome.getHome().findByFilters(tipoRegime, dtIni, dtFim, estado, tipoCurso, anoLectivo);
	}

	@Override
	public ArrayList<CodigoPostalData> getCodPostais(String descricao, OrderByClause order) throws SQLException {
		return CodigoPostalOracleHome.getHome().findCodPostais(descricao, order);
	}

	@Override
	public CodigoPostalData getCodigoPostalDesconhecido() throws SQLException {
		return CodigoPostalOracleHome.getHome().getCodigoPostalDesconhecido();
	}

	@Override
	public ArrayList<CodigoPostalData> getCodigosPostais(String cdPostal, String localidade, String descricao,
			OrderByClause orderByClause) throws SQLException {
		return CodigoPostalOracleHome.getHome().findCodigosPostais(cdPostal, localidade, descricao, orderByClause);
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getConcelho(String codPais, String codDistrito, OrderByClause orderBy)
			throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findConcelhos(codPais, codDistrito, orderBy);
	}

	@Override
	public CursosProvenienciaData getCursoById(Integer id) throws SQLException {
		return CursosProvenienciaOracleHome.getHome().findById(id);
	}

	@Override
	public CursosProvenienciaData getCursoByInstCurHab(String codInstituicao, String codCurso, String codHabilitacao)
			throws SQLException {
		return CursosProvenienciaOracleHome.getHome().findByInstCurHab(codInstituicao, codCurso, codHabilitacao);
	}

	/**
	 * The first institution with a timetable (the lowest code), or null when none has one.
	 */
	@Override
	public InstituicaoData getDefaultInstituicaoByHorarios() throws Exception {
		ArrayList<InstituicaoData> instituicoes = InstituicaoOracleHome.getHome().findWithHorarios();
		// Takes element 0, so the choice depends on the order in which findWithHorarios returns
		// its rows. An empty list gives null rather than an exception.
		return instituicoes.isEmpty() ? null : instituicoes.get(0);
	}

	@Override
	public DepartamentoData getDepartamento(int primaryKey) throws SQLException {
		// Boxes the int and delegates, so both overloads end in the same home call.
		return getDepartamento(Integer.valueOf(primaryKey));
	}

	@Override
	public DepartamentoData getDepartamento(Integer primaryKey) throws SQLException {
		return DepartamentoOracleHome.getHome().findById(primaryKey);
	}

	@Override
	public ArrayList<DepartamentoData> getDepartamentoByInstituic(Integer codInstit) throws SQLException {
		return DepartamentoOracleHome.getHome().findByInstituic(codInstit);
	}

	@Override
	public ArrayList<DepartamentoData> getDepartamentos() throws SQLException {
		// Passes null as the institution to the same home method used for one institution.
		return getDepartamentoByInstituic(null);
	}

	@Override
	public ArrayList<DepartamentoData> getDepartamentosByFilters(Integer codInstit, String searchDepartamento,
			OrderByClause orderByClause) throws SQLException {
		return DepartamentoOracleHome.getHome().findByFilters(codInstit, searchDepartamento, orderByClause);
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getDistrito(String codPaises, OrderByClause orderBy)
			throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findDistritos(codPaises, orderBy);
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getDistritoPortugal() throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findDistritosPortugal();
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getDistritoPortugalAndInternational() throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findDistritosPortugalAndInternational();
	}

	@Override
	public String getEstadoFichaAzul(String anoLectivo, Long alunoNumero, Long nrFicha) throws SQLException {
		return SIGESOracleHome.getHome().findEstadoFichaAzul(anoLectivo, alunoNumero, nrFicha);
	}

	@Override
	public ArrayList<CodigoPostalData> getExactCodigosPostais(String cdPostal, String localidade, String descricao,
			OrderByClause order) throws SQLException {
		// Same call as getExactCodigosPostal except for the last flag, which is true here.
		return CodigoPostalOracleHome.getHome().findExactCodigosPostais(cdPostal, localidade, descricao, order, true);
	}

	@Override
	public ArrayList<CodigoPostalData> getExactCodigosPostal(String cdPostal, String localidade, String descricao,
			OrderByClause orderByClause) throws SQLException {
		// Passes false as the last flag, as codigoPostalExists does.
		return CodigoPostalOracleHome.getHome().findExactCodigosPostais(cdPostal, localidade, descricao, orderByClause, false);
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getFreguesia(String codPais, String codDistrito, String codConcelho,
			OrderByClause orderBy) throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findFreguesias(codPais, codDistrito, codConcelho, orderBy);
	}

	@Override
	public GrupoProfissaoData getGrupoProfissaoById(Integer id) throws SQLException {
		return GrupoProfissaoOracleHome.getHome().findById(id);
	}

	@Override
	public HablitacoesProfissoesData getHabilitacao(Integer id) throws SQLException {
		return HablitacoesProfissoesOracleHome.getHome().findHabilitacaoById(id);
	}

	@Override
	public InstProvenienciaData getInstProveniencia(int primaryKey) throws SQLException {
		// Boxes the int so both overloads reach findInstituicaoById.
		return getInstProveniencia(Integer.valueOf(primaryKey));
	}

	@Override
	public InstProvenienciaData getInstProveniencia(Integer primaryKey) throws SQLException {
		return InstProvenienciaOracleHome.getHome().findInstituicaoById(primaryKey);
	}

	@Override
	public ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSecundario(OrderByClause orderByClause)
			throws Exception {
		// The typed getAllInstProveniencia with type 1; the higher-education variant passes 2.
		return getAllInstProveniencia(ENSINO_SECUNDARIO, orderByClause);
	}

	@Override
	public ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSuperior(OrderByClause orderByClause) throws Exception {
		return getAllInstProveniencia(ENSINO_SUPERIOR, orderByClause);
	}

	@Override
	public InstituicaoData getInstituicao(int primaryKey) throws SQLException {
		return getInstituicao(Integer.valueOf(primaryKey));
	}

	@Override
	public InstituicaoData getInstituicao(Integer primaryKey) throws SQLException {
		return InstituicaoOracleHome.getHome().findById(primaryKey);
	}

	/**
	 * The institutions with lessons of some class in the year and period (semestre). The timetable
	 * holds no cycle nor teacher type, so ciclo, dsTipoProf and codTipoProf do not narrow the list.
	 */
	@Override
	public ArrayList<InstituicaoData> getInstituicaoByTurma(String anoLetivo, String semestre, String ciclo,
			String dsTipoProf, String codTipoProf) throws SQLException {
		return InstituicaoOracleHome.getHome().findByHorarioTurmas(anoLetivo, semestre);
	}

	@Override
	public ArrayList<InstituicaoData> getInstituicoesComHorario() throws SQLException {
		// Same home call as getAllInstituicWithHorarios and getDefaultInstituicaoByHorarios, but
		// this one declares only SQLException.
		return InstituicaoOracleHome.getHome().findWithHorarios();
	}

	@Override
	public NacionalidadesData getNacionalidadeById(Integer primaryKey) throws SQLException {
		return NacionalidadesOracleHome.getHome().findById(primaryKey);
	}

	@Override
	public DistritoConcelhoFreguesiaData getNaturalidade(String codNatural) throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findNaturalidade(codNatural);
	}

	@Override
	public OrderByClause getNewOrderByClause(int orderByType) {
		// Builds a new Oracle ordering object on each call and passes orderByType through.
		return new OracleOrderByClause(orderByType);
	}

	@Override
	public String getNomeCliente(String codCliente) throws SQLException {
		return SIGESOracleHome.getHome().findNomeCliente(codCliente);
	}

	@Override
	public DistritoConcelhoFreguesiaData getPaisByCdNatural(Integer iCdNatural) throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findPaisByCdNatural(iCdNatural);
	}

	@Override
	public ArrayList<DistritoConcelhoFreguesiaData> getPaises(OrderByClause orderByClause) throws SQLException {
		return DistritoConcelhoFreguesiaOracleHome.getHome().findPaises(orderByClause);
	}

	@Override
	public HablitacoesProfissoesData getProfissaoById(Integer primaryKey) throws SQLException {
		return HablitacoesProfissoesOracleHome.getHome().findProfissaoById(primaryKey);
	}

	@Override
	public ArrayList<CodigoPostalData> getSubCodPostais(String cdPostal, String localidade, OrderByClause oByClause)
			throws SQLException {
		return CodigoPostalOracleHome.getHome().findSubCodPostais(cdPostal, localidade, oByClause);
	}

	@Override
	public TiposIdData getTiposIdById(Integer primaryKey) throws SQLException {
		return TiposIdOracleHome.getHome().findById(primaryKey);
	}

	@Override
	public boolean touchSiges() {
		// touch is true only when the probe query returns "1", so an unexpected reply gives false
		// without an exception.
		try {
			return SIGESOracleHome.getHome().touch();
		} catch (SQLException e) {
			// A SQLException also gives false, so callers get one boolean for both cases; other
			// exceptions still propagate.
			return false;
		}
	}
}
