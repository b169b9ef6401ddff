/*
 * Declares the data-access contract for class-session detail rows: abstract queries and updates
 * that subclasses implement, each returning or accepting DetalheAulaData beans. One set of queries
 * is keyed by a SumariosDataFilter. The other set takes explicit institution, academic-year and
 * period codes along with docente, aluno, discipline and turma arguments. The FIELD_ constants
 * give shared string names, and DATA_OBJECT_CLASS ties the generic DaoHome to the bean type. Only
 * the primitive overload of getNumeroAula has a body here.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import pt.bratevex.siges.model.data.csh.ConfigCsh;
import pt.bratevex.utils.config.ConfigurationException;

public abstract class DetalheAulaHome extends DaoHome<DetalheAulaData> {

	/**
	 * These are string names for columns or keys. Several, such as CdTurma, HoraInicio, NmDocente
	 * and TotalCelulas, have no matching property declared in DetalheAulaData itself.
	 */
	public static final String FIELD_CAMPO_REFERENCIA = "CampoReferencia";

	public static final String FIELD_CD_COR = "CdCor";

	public static final String FIELD_CD_DISCIP = "CdDiscip";

	public static final String FIELD_CD_DOCENTE = "CdDocente";

	public static final String FIELD_CD_INSTITUICAO = "CdInstituicao";

	public static final String FIELD_CD_LECTIVO = "CdLectivo";

	public static final String FIELD_CD_PERIODO = "CdPeriodo";

	public static final String FIELD_CD_SALA = "CdSala";

	public static final String FIELD_CD_SUMARIO = "CdSumario";

	public static final String FIELD_CD_TIPO_OCUPACAO = "CdTipoOcupacao";

	public static final String FIELD_CD_TURMA = "CdTurma";

	public static final String FIELD_DATA_EXPIRACAO = "DataExpiracao";

	public static final String FIELD_DESCRICAO_AULA = "DescricaoAula";

	public static final String FIELD_DIA_SEMANA = "DiaSemana";

	public static final String FIELD_DIAS_PARA_EXPIRAR = "DiasParaExpirar";

	public static final String FIELD_DS_DISCIP = "DsDiscip";

	public static final String FIELD_DS_PERIODO = "DescPeriodo";

	public static final String FIELD_DS_SALA = "DescSala";

	public static final String FIELD_DS_TIPO_OCUPACAO = "DescTipoOcupacao";

	public static final String FIELD_DT_OCUPACAO = "DtOcupacao";

	public static final String FIELD_DT_OCUPACAO_MAX = "DtOcupacaoMax";

	public static final String FIELD_DT_OCUPACAO_MIN = "DtOcupacaoMin";

	public static final String FIELD_DURACAO_AULA = "DuracaoAula";

	public static final String FIELD_HAS_FUC = "HasFuc";

	public static final String FIELD_HORA_INICIO = "HoraInicio";

	public static final String FIELD_NM_DOCENTE = "NmDocente";

	public static final String FIELD_NR_AULA = "NrAula";

	public static final String FIELD_NR_DETALHE = "NrDetalhe";

	public static final String FIELD_NR_OCUPACAO = "NrOcupacao";

	public static final String FIELD_NUMERO_ALUNOS = "NumeroAlunos";

	public static final String FIELD_OBSERVACOES = "Observacoes";

	public static final String FIELD_PODE_GERAR_SUMARIOS = "PodeGerarSumarios";

	public static final String FIELD_TOTAL_CELULAS = "TotalCelulas";

	/**
	 * Protected class token for DetalheAulaData, available to subclasses that need the bean type
	 * at run time, which the erased generic parameter of DaoHome cannot supply.
	 */
	protected static final Class<DetalheAulaData> DATA_OBJECT_CLASS = DetalheAulaData.class;

	/**
	 * countDetalheAula and countDetalheSumLancado return int, while the two summary counts below
	 * return long. Each count takes the same filter type as the findDetalhe list query with the
	 * matching name.
	 */
	public abstract int countDetalheAula(
		SumariosDataFilter filter) throws SQLException;

	public abstract int countDetalheSumLancado(
		SumariosDataFilter filter) throws SQLException;

	public abstract long countDetalheSumarioToPrint(
		SumariosDataFilter filter) throws SQLException;

	public abstract long countDetalheSumariosValidacao(
		SumariosDataFilter filter) throws SQLException;

	/**
	 * Queries that take a ConfigCsh also declare ConfigurationException, so callers must handle it
	 * in addition to SQLException.
	 */
	public abstract ArrayList<DetalheAulaData> findByAluno(
		Integer cdInstituicao,
		String cdLectivo,
		Integer cdPeriodo,
		Long nrAluno,
		String cdCurso,
		String cdDiscip,
		String cdTurma,
		Boolean incluiDesmarcadas,
		String dtOcupacao,
		ConfigCsh configCsh) throws SQLException, ConfigurationException;

	public abstract ArrayList<DetalheAulaData> findByDocente(
		Integer cdInstituicao,
		String cdLectivo,
		Integer cdPeriodo,
		String cdDocente,
		String cdDiscip,
		Boolean incluiDesmarcadas,
		String cdTurma,
		Boolean apenasAtivas,
		String dtOcupacao,
		ConfigCsh configCsh) throws SQLException, ConfigurationException;

	public abstract ArrayList<DetalheAulaData> findBySumario(
		Integer cdSumario) throws SQLException;

	public abstract ArrayList<DetalheAulaData> findByTurmaUnica(
		Integer cdInstituicao,
		String cdLectivo,
		Integer cdPeriodo,
		String cdDocente,
		String cdDiscip,
		String cdTurma,
		Boolean incluiDesmarcadas,
		Long nrAluno,
		String cdCurso,
		Boolean apenasAtivas,
		String dtOcupacao,
		ConfigCsh configCsh) throws SQLException, ConfigurationException;

	public abstract DetalheAulaData findDatasOcupacao(
		Integer cdInstituicao,
		String cdLectivo,
		Integer cdPeriodo,
		Boolean incluiDesmarcadas,
		String cdSala) throws SQLException;

	/**
	 * This overload, the seven-argument one and findDetalheAulaWithExpiracao take cdPeriodo before
	 * cdLectivo, the reverse of the four-argument variant and the find queries above. The Integer
	 * and String types keep a swapped call from compiling.
	 */
	public abstract DetalheAulaData findDetalheAula(
		Integer cdInstituicao,
		Integer cdPeriodo,
		String cdLectivo,
		Long nrAluno,
		String cdDiscip) throws SQLException;

	public abstract DetalheAulaData findDetalheAula(
		Integer cdInstituicao,
		Integer cdPeriodo,
		String cdLectivo,
		Long nrAluno,
		String cdDiscip,
		Integer nrAula,
		Integer nrDetalhe) throws SQLException;
	
	public abstract DetalheAulaData findDetalheAula(
		Integer cdInstituicao,
		String cdLectivo,
		Integer cdPeriodo,
		Integer nrAula) throws SQLException;	

	public abstract ArrayList<DetalheAulaData> findDetalheAula(
		SumariosDataFilter filter) throws SQLException;

	public abstract DetalheAulaData findDetalheAulaWithExpiracao(
		Integer cdInstituicao,
		Integer cdPeriodo,
		String cdLectivo,
		Long nrAluno,
		String cdDiscip,
		Integer nrAula) throws SQLException;

	public abstract ArrayList<DetalheAulaData> findDetalheSumLancado(
		SumariosDataFilter filter) throws SQLException;

	public abstract ArrayList<DetalheAulaData> findDetalheSumarioToPrint(
		SumariosDataFilter filter) throws SQLException;

	public abstract ArrayList<DetalheAulaData> findDetalheSumariosValidacao(
		SumariosDataFilter filter) throws SQLException;

	/**
	 * Unlike the other queries, which begin with the institution, this one uses cod-prefixed
	 * parameter names and takes codAnoLect first.
	 */
	public abstract ArrayList<DetalheAulaData> findDetalhesAula(
		String codAnoLect,
		Integer codInstituicao,
		Integer codPeriodo,
		String codDocente,
		String codSala,
		Long nrAlunos,
		Integer nrAula,
		Integer nrDetalhe) throws SQLException;

	public abstract ArrayList<DetalheAulaData> findDisciplinaTurma(
		Integer cdInstituicao,
		String cdLectivo,
		Integer cdPeriodo,
		boolean filtro) throws SQLException;
	
	public abstract ArrayList<DetalheAulaData> findDisciplinaTurma(
			Integer cdInstituicao,
			String cdLectivo,
			Integer cdPeriodo,
			Integer nrAula) throws SQLException;

	public abstract ArrayList<DetalheAulaData> findTurmas(
		Integer cdInstituicao,
		String cdLectivo,
		String cdDocente,
		Long nrAluno,
		Integer cdPeriodo) throws SQLException;

	/**
	 * Convenience overload for primitive codes: it boxes codDocente and cdDiscip explicitly and
	 * delegates to the abstract Integer/Long version. The explicit boxing matters. Passing the raw
	 * int and long would make Java pick this same overload again in its first, no-boxing
	 * resolution phase, and the call would recurse without end. Because primitives cannot be null,
	 * this path never hands a null docente or discipline code to the implementation.
	 */
	public int getNumeroAula(
		int codDocente,
		String anoLect,
		String periodo,
		String cdTurma,
		long cdDiscip,
		String dtOcupacao,
		String hrInicio) throws SQLException {
		return this.getNumeroAula(
			new Integer(codDocente), anoLect, periodo, cdTurma, new Long(cdDiscip), dtOcupacao, hrInicio);
	}

	public abstract int getNumeroAula(
		Integer cdDocente,
		String anoLect,
		String periodo,
		String cdTurma,
		Long cdDiscip,
		String dtOcupacao,
		String hrInicio) throws SQLException;

	public abstract void removeAssocSumario(
		Integer nrAula) throws SQLException;

	/**
	 * update and updateDisciplinaTurma both take a whole bean; the implementation decides which of
	 * its properties they write.
	 */
	public abstract void update(
		DetalheAulaData bean) throws SQLException;

	public abstract void updateDisciplinaTurma(
		DetalheAulaData bean) throws SQLException;

}
