/*
 * Declares the lookup contract for timetable period records without implementing any of it: a
 * concrete subclass supplies every query, while this class fixes the column name strings and the
 * data object class. All methods are abstract and declare SQLException.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * The type argument is the same class held in DATA_OBJECT_CLASS below.
 */
public abstract class PeriodoHorarioHome extends DaoHome<PeriodoHorarioData>
{
	// Column field names
	public static final String FIELD_CD_INSTITUICAO = "CdInstituicao";
	/**
	 * Constant names do not always match their values; for instance, FIELD_OBSERV_PRIV holds
	 * ObsPriv. Refer to the constants rather than rebuilding names from them.
	 */
	public static final String FIELD_CD_LECTIVO = "CdLectivo";
	public static final String FIELD_ID_PERIODO = "IdPeriodo";
	public static final String FIELD_DESCRICAO = "Descricao";
	public static final String FIELD_DT_INICIO = "DtInicio";
	public static final String FIELD_DT_FIM = "DtFim";
	public static final String FIELD_OBSERV_PRIV = "ObsPriv";
	public static final String FIELD_OBSERV_PUB = "ObsPub";

	// Class of DataObject
	protected static final Class<PeriodoHorarioData> DATA_OBJECT_CLASS = PeriodoHorarioData.class;

	// Listagem ================================================================
	public abstract ArrayList<PeriodoHorarioData> findAll() throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAno(Integer cdInstituicao, String cdLectivo)
			throws SQLException;

	/**
	 * Narrowest list filter: institution, school year, discipline and class, plus an active flag
	 * and an ordering passed as plain text.
	 */
	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoTurma(Integer cdInstituicao, String cdLectivo,
			String cdDisciplina, String cdTurma, Boolean ativo, String ordenacao) throws SQLException;

	/**
	 * Takes the same parameters as findAllByInstituicaoAnoTurma yet returns one record, not a
	 * list; each Date variant below pairs in this way with the list method just above it.
	 */
	public abstract PeriodoHorarioData findAllByInstituicaoAnoTurmaDate(Integer cdInstituicao, String cdLectivo,
			String cdDisciplina, String cdTurma, Boolean ativo, String ordenacao) throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoCdLectivo(Integer cdInstituicao, String cdLectivo,
			Boolean ativo, String ordenacao) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoCdLectivoDate(Integer cdInstituicao, String cdLectivo,
			Boolean ativo, String ordenacao) throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoDisciplina(Integer cdInstituicao,
			String cdLectivo, String cdDisciplina, Boolean ativo, String ordenacao) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoAnoDisciplinaDate(Integer cdInstituicao, String cdLectivo,
			String cdDisciplina, Boolean ativo, String ordenacao) throws SQLException;

	public abstract ArrayList<PeriodoHorarioData> findAllByInstituicaoAnoDocente(Integer cdInstituicao,
			String cdLectivo, String cdDocente, Boolean ativo, String ordenacao) throws SQLException;

	public abstract PeriodoHorarioData findAllByInstituicaoAnoDocenteDate(Integer cdInstituicao, String cdLectivo,
			String cdDocente, Boolean ativo, String ordenacao) throws SQLException;

	/**
	 * Unlike the filtered lists above, takes no active flag or ordering.
	 */
	public abstract ArrayList<PeriodoHorarioData> findByInstituicaoAnoDisciplinasTurmas(Integer cdInstituicao,
			String cdLectivo, String cdDisciplina) throws SQLException;

	/**
	 * Student code is an Integer but the enrolment id is a Long.
	 */
	public abstract ArrayList<PeriodoHorarioData> findByInscricoesAluno(Integer cdInstituicao, String cdLectivo,
			Integer cdAluno, Long idInscricao) throws SQLException;

	// Pesquisas ===============================================================
	public abstract PeriodoHorarioData findPeriodo(Integer cdInstituicao, String cdLectivo, String cdPeriodo)
			throws SQLException;
}
