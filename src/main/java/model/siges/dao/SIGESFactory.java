package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pt.bratevex.utils.config.ConfigurationException;

import util.sql.OrderByClause;

/**
 * Lookup queries over SIGES reference data. Every database method declares SQLException. Some
 * declare the broader Exception or add ConfigurationException, so their callers must handle more.
 * Counts return long, except countInstituicaoWithHorarios, which returns int.
 */
public interface SIGESFactory {

	/**
	 * Returns the Boolean wrapper rather than boolean. Assigning a null result to a boolean
	 * unboxes it and throws NullPointerException.
	 */
	Boolean codigoPostalExists(String cdPostal, String localidade)
			throws SQLException;

	long countAll() throws SQLException;

	/**
	 * Arguments run curso, instituicao, descr, whereas getAllByPartialCursoAndInstituicao takes
	 * the institution first. All are Strings, so a swapped call still compiles.
	 */
	long countAllByPartialCursoAndInstituicao(String curso, String instituicao,
			String descr) throws SQLException;

	/**
	 * Variant with an institution type filter; the one-argument overload below takes no type.
	 */
	long countAllByPartialDsInstituic(Integer tipoInstit, String searchString)
			throws SQLException;

	long countAllByPartialDsInstituic(String searchString) throws SQLException;

	long countAllByPartialDsInstituicEnsinoSecundario(String descricao)
			throws SQLException;

	long countAllByPartialDsInstituicEnsinoSuperior(String descricao)
			throws SQLException;

	long countAllByPartialDsProfissao(String searchString) throws SQLException;

	long countAllByPartialNacionalidade(String searchString)
			throws SQLException;

	long countAllByPartialNaturalidade(String searchString) throws SQLException;	

	long countAllCursoProvenienciaByInstituicao(String codInst, String searchString)
			throws SQLException;

	long countAllInstProveniencia() throws SQLException;

	long countAllInstProveniencia(Integer tipoInstituicao) throws SQLException;

	long countAllInstProvenienciaEnsinoSecundario() throws SQLException;

	long countAllInstProvenienciaEnsinoSuperior() throws SQLException;

	long countAllProfissaoByGrupo(Integer grupo) throws SQLException;

	/**
	 * Takes the same three filters as getCodigosPostais, whereas getCodPostais takes only
	 * descricao.
	 */
	long countCodPostais(String codPostal, String localidade ,String descricao)
			throws SQLException;

	long countDepartamentosByFilters(Integer codInstit, String searchDepartamento)
			throws SQLException;

	/**
	 * Returns int, unlike the other counts here, which return long.
	 */
	int countInstituicaoWithHorarios() throws SQLException;

	long countNatural(String codCliente, String codPais, String searchString)
			throws SQLException;

	long countPaises() throws SQLException;
	/**
	 * 
	 * Returns all broken or failure jobs
	 *
	 * @return ArrayList<JobData> - list of broken or failure jobs
	 * @throws SQLException
	 */
	ArrayList<JobData> findAllBrokenOrFailureJobs() throws SQLException;
	/**
	 * 
	 * @return {@link ArrayList} - List of {@link AlunoDeficienciasData} with the deficiencies
	 * @throws SQLException
	 */
	ArrayList<AlunoDeficienciasData> getAllApoioDeficiencias()
			throws SQLException;

	ArrayList<ArquivoBIData> getAllArquivoBI() throws SQLException;

	ArrayList<CursosProvenienciaData> getAllByPartialCursoAndInstituicao(
			String searchInstit, String curso, String codHabilitacao,
			OrderByClause orderBy) throws SQLException;

	ArrayList<HablitacoesProfissoesData> getAllByPartialDsProfissao(
			String searchString, OrderByClause orderBy) throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getAllByPartialNaturalidade(
			String searchString, OrderByClause orderBy) throws SQLException;
	/**
	 * 
	 * @return {@link List} - List of {@link CicloData} with all the cycles
	 * @throws SQLException 
	 */
	public List<CicloData> getAllCiclos() throws SQLException;

	ArrayList<CursosProvenienciaData> getAllCursoProvenienciaByInstituicao(
			String instituicao, String curso, OrderByClause order)
			throws SQLException;

	ArrayList<AlunoDeficienciasData> getAllDeficiencias() throws SQLException;

	ArrayList<EstadoCivilData> getAllEstadoCivil() throws SQLException;
	/**
	 * 
	 * @return {@link List} of {@link GrupoProfissaoData}
	 * @throws SQLException
	 */
	List<GrupoProfissaoData> getAllGrupoProfissao() throws SQLException;

	ArrayList<HablitacoesProfissoesData> getAllHablitacoes()
			throws SQLException;

	/**
	 * Both getAllInstProveniencia overloads declare Exception rather than SQLException, so callers
	 * must catch any checked exception.
	 */
	ArrayList<InstProvenienciaData> getAllInstProveniencia(
			Integer tipoInstituicao, OrderByClause orderBy) throws Exception;

	ArrayList<InstProvenienciaData> getAllInstProveniencia(
			OrderByClause orderByClause) throws Exception;

	ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(
			Integer tipoInstit, String descricao, OrderByClause oDor)
			throws SQLException;

	ArrayList<InstProvenienciaData> getAllInstProvenienciaByPartialDescription(
			String descricao, OrderByClause orderByClause) throws SQLException;

	ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSecundarioByPartialDescription(
			String info, OrderByClause oDor) throws SQLException;

	ArrayList<InstProvenienciaData> getAllInstProvenienciaEnsinoSuperiorByPartialDescription(
			String info, OrderByClause oDor) throws SQLException;

	/**
	 * Declares Exception, not SQLException, so callers must catch any checked exception.
	 */
	ArrayList<InstituicaoData> getAllInstituic() throws Exception;
	/**
	 * 
	 * @return {@link ArrayList} of {@link InstituicaoData} with the institutions that have schedules
	 * @throws Exception
	 */
	ArrayList<InstituicaoData> getAllInstituicWithHorarios() throws Exception;
	/**
	 * 
	 * @param anoLectivo
	 * @param alunoNumero
	 * @param ciclo
	 * @param ramo
	 * @return {@link ArrayList} of {@link InstituicaoData}
	 */
	ArrayList<InstituicaoData> getAllInstituicaoByHorarioAluno(
			Integer anoLectivo, Long alunoNumero, 
			String ciclo, String ramo) 
					throws SQLException, ConfigurationException;
	/**
	 * 
	 * @param id
	 * @param anoLectivo
	 * @return {@link ArrayList} of {@link InstituicaoData}
	 * @throws SQLException 
	 */
	ArrayList<InstituicaoData> getAllInstituicaoByHorarioDisciplina(
			Long id, String anoLectivo) throws SQLException, ConfigurationException;
	/**
	 * 
	 * @param id
	 * @param anoLectivo
	 * @param nrSequencia
	 * @return {@link ArrayList} of {@link InstituicaoData}
	 * @throws SQLException 
	 */
	ArrayList<InstituicaoData> getAllInstituicaoByHorarioDocente(
			Integer id, String anoLectivo,
			String nrSequencia) throws SQLException, ConfigurationException;
	/**
	 * 
	 * @param id
	 * @param anoLectivo
	 * @param nrSequencia
	 * @return {@link ArrayList} of {@link InstituicaoData}
	 * @throws SQLException 
	 */
	ArrayList<InstituicaoData> getAllInstituicaoByHorarioTurmaUnica(
			Integer id, String anoLectivo, 
			String nrSequencia) throws SQLException, ConfigurationException;

	ArrayList<NacionalidadesData> getAllNacionalidades(
			OrderByClause orderByClause) throws SQLException;

	ArrayList<NacionalidadesData> getAllNacionalidadesByPartialDescription(
			String searchString, OrderByClause orderBy) throws SQLException;

	ArrayList<HablitacoesProfissoesData> getAllProfissaoByGrupo(
			Integer grupo, OrderByClause orderBy) throws SQLException;

	ArrayList<TiposIdData> getAllTiposIdentificacao() throws SQLException;

	ArquivoBIData getArquivoIdentificacaoById(Integer primaryKey)
			throws SQLException;

	ArrayList<EntidadeBancoData> getBancos() throws SQLException;
	/**
	 * 
	 * @param codigo
	 * @param anoLecivo
	 * @return {@link CicloData} object
	 * @throws SQLException
	 */
	CicloData getCicloById(String codigo, String anoLecivo) throws SQLException;
	/**
	 * 
	 * @param dtIni
	 * @param dtFim
	 * @param estado
	 * @param tipoCurso
	 * @param anoLectivo
	 * @return {@link List} of {@link CicloData}
	 * @throws SQLException 
	 */
	List<CicloData> getCiclos(Integer dtIni, Integer dtFim, Integer estado,
			Integer tipoCurso, String anoLectivo) throws SQLException;
	/**
	 * 
	 * @param tipoRegime
	 * @param dtIni
	 * @param dtFim
	 * @param estado
	 * @param tipoCurso
	 * @param anoLectivo
	 * @return {@link List} of {@link CicloData}
	 * @throws SQLException
	 */
	List<CicloData> getCiclos(String tipoRegime, Integer dtIni, Integer dtFim,
	        Integer estado, Integer tipoCurso, String anoLectivo) throws SQLException;

	ArrayList<CodigoPostalData> getCodPostais(String descricao, OrderByClause order)
			throws SQLException;

	CodigoPostalData getCodigoPostalDesconhecido() throws SQLException;
	/**
	 * 
	 * @param cdPostal
	 * @param localidade
	 * @param descricao 
	 * @param orderByClause
	 * @return {@link ArrayList} of {@link CodigoPostalData}
	 * @throws SQLException
	 */
	ArrayList<CodigoPostalData> getCodigosPostais(String cdPostal, String localidade, String descricao, OrderByClause orderByClause)
			throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getConcelho(String codPais,
			String codDistrito, OrderByClause orderBy) throws SQLException;

	CursosProvenienciaData getCursoById(Integer id) throws SQLException;

	CursosProvenienciaData getCursoByInstCurHab(String codInstituicao,
			String codCurso, String codHabilitacao) throws SQLException;
	/**
	 * 
	 * @return {@link InstituicaoData} object
	 * @throws Exception 
	 */
	InstituicaoData getDefaultInstituicaoByHorarios() throws Exception;

	/**
	 * A plain int argument selects this overload. An Integer variable or a null literal selects
	 * the Integer one, since this one would need unboxing and cannot take null.
	 */
	public DepartamentoData getDepartamento(int primaryKey) throws SQLException;

	public DepartamentoData getDepartamento(Integer primaryKey)
			throws SQLException;

	ArrayList<DepartamentoData> getDepartamentoByInstituic(Integer codInstit)
			throws SQLException;

	ArrayList<DepartamentoData> getDepartamentos() throws SQLException;

	ArrayList<DepartamentoData> getDepartamentosByFilters(Integer codInstit,
			String searchDepartamento, OrderByClause orderByClause)
			throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getDistrito(String codPaises,
			OrderByClause orderBy) throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getDistritoPortugal()
			throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getDistritoPortugalAndInternational()
			throws SQLException;

	 String getEstadoFichaAzul(String anoLectivo, Long alunoNumero, Long nrFicha) throws SQLException;

	/**
	 * Takes the place (descricao) partially, where getExactCodigosPostal wants it whole. The names
	 * differ only in the ending and the parameter types are the same, so the compiler cannot catch
	 * a call to the wrong one.
	 */
	ArrayList<CodigoPostalData> getExactCodigosPostais(String cdPostal,
			String localidade, String descricao, OrderByClause order) throws SQLException;

	ArrayList<CodigoPostalData> getExactCodigosPostal(String cdPostal,
			String localidade, String descricao, OrderByClause orderByClause) throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getFreguesia(String codPais,
			String codDistrito, String codConcelho, OrderByClause orderBy)
			throws SQLException;
	
	GrupoProfissaoData getGrupoProfissaoById(Integer id) throws SQLException;

	HablitacoesProfissoesData getHabilitacao(Integer id) throws SQLException;

	/**
	 * Same int and Integer overload pair as getDepartamento; the same resolution rules apply.
	 */
	InstProvenienciaData getInstProveniencia(int primaryKey)
			throws SQLException;

	InstProvenienciaData getInstProveniencia(Integer primaryKey)
			throws SQLException;

	/**
	 * Declares Exception rather than SQLException, as does the ensino superior variant below.
	 */
	ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSecundario(
			OrderByClause orderByClause) throws Exception;

	ArrayList<InstProvenienciaData> getInstProvenienciaEnsinoSuperior(
			OrderByClause orderByClause) throws Exception;

	/**
	 * Same int and Integer overload pair as getDepartamento; the same resolution rules apply.
	 */
	InstituicaoData getInstituicao(int primaryKey) throws SQLException;

	InstituicaoData getInstituicao(Integer primaryKey) throws SQLException;
	/**
	 * 
	 * @param anoLetivo
	 * @param semestre
	 * @param ciclo
	 * @param dsTipoProf
	 * @param codTipoProf
	 * @return {@link ArrayList} of {@link InstituicaoData}
	 * @throws SQLException
	 */
	ArrayList<InstituicaoData> getInstituicaoByTurma(String anoLetivo,
			String semestre, String ciclo, String dsTipoProf,
			String codTipoProf) throws SQLException;

	ArrayList<InstituicaoData> getInstituicoesComHorario() throws SQLException;

	NacionalidadesData getNacionalidadeById(Integer primaryKey)
			throws SQLException;

	DistritoConcelhoFreguesiaData getNaturalidade(String codNatural)
			throws SQLException;
	/**
	 * 
	 * @param orderByType 
	 * @return {@link OrderByClause}
	 */
	OrderByClause getNewOrderByClause(int orderByType);

	String getNomeCliente(String codCliente) throws SQLException;

	/**
	 * Takes the natural code as an Integer, while getNaturalidade takes it as a String.
	 */
	DistritoConcelhoFreguesiaData getPaisByCdNatural(Integer iCdNatural) throws SQLException;

	ArrayList<DistritoConcelhoFreguesiaData> getPaises(
			OrderByClause orderByClause) throws SQLException;

	HablitacoesProfissoesData getProfissaoById(Integer primaryKey)
			throws SQLException;

	ArrayList<CodigoPostalData> getSubCodPostais(String cdPostal,
			String localidade, OrderByClause oByClause) throws SQLException;

	TiposIdData getTiposIdById(Integer primaryKey) throws SQLException;

	/**
	 * Declares no checked exception, so a failure can reach the caller only through the boolean
	 * result or an unchecked exception.
	 */
	boolean touchSiges();

}
