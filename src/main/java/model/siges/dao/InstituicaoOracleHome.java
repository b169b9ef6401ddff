/*
 * Oracle-backed institution lookups from one lazily built shared instance. Besides listing
 * institutions by code, it finds those whose timetable configuration for a school year has detail
 * cells matching a student, a unit, a teacher, a single class or any class. Those timetable
 * queries start from Q_BY_HORARIO, whose first three binds are the year and then the period twice,
 * before the condition each query appends. DISTINCT keeps one row per institution however many
 * cells match.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class InstituicaoOracleHome extends InstituicaoHome {

	private static final String Q_SELECT = "SELECT I.CD_INSTITUIC AS CdInstituic, I.DS_INSTITUIC AS DsInstituic FROM SIGES.T_TBINSTITUIC I";
	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY I.CD_INSTITUIC";
	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE I.CD_INSTITUIC = ?";
	/**
	 * Keeps an institution when any timetable configuration names it, in any year.
	 */
	private static final String Q_WITH_HORARIOS = Q_SELECT
			+ " WHERE EXISTS (SELECT 1 FROM CSH.T_CONFIGURACAO_HORARIO C WHERE C.CD_INSTITUICAO = I.CD_INSTITUIC) ORDER BY I.CD_INSTITUIC";
	/** The institutions of the timetable cells of a year holding a lesson of the period (null: any). */
	private static final String Q_BY_HORARIO = "SELECT DISTINCT I.CD_INSTITUIC AS CdInstituic, I.DS_INSTITUIC AS DsInstituic"
			+ " FROM SIGES.T_TBINSTITUIC I, CSH.T_CONFIGURACAO_HORARIO C, CSH.T_DETALHE_HORARIO_REF D"
			+ " WHERE C.CD_INSTITUICAO = I.CD_INSTITUIC AND D.CAMPO_REFERENCIA = C.CAMPO_REFERENCIA"
			+ " AND C.CD_LECTIVO = ? AND (? IS NULL OR D.CD_PERIODO = ?) ";
	private static final String ORDER = " ORDER BY CdInstituic";
	/** Lessons of a unit and class that the student is enrolled in that year, in the branch unless null. */
	private static final String Q_BY_ALUNO = Q_BY_HORARIO + "AND EXISTS (SELECT 1 FROM CSE.T_INSCRI N WHERE N.CD_LECTIVO = C.CD_LECTIVO"
			+ " AND N.CD_ALUNO = ? AND N.CD_DISCIP = D.CD_DISCIP AND D.CD_TURMA IN (N.CD_TURMA_T, N.CD_TURMA_P, N.CD_TURMA_TP, N.CD_TURMA_L)"
			+ " AND (? IS NULL OR N.CD_RAM_DIS = ?))" + ORDER;
	private static final String Q_BY_DISCIPLINA = Q_BY_HORARIO + "AND D.CD_DISCIP = ?" + ORDER;
	private static final String Q_BY_DOCENTE = Q_BY_HORARIO + "AND D.CD_DOCENTE = ?" + ORDER;
	private static final String Q_BY_TURMA_UNICA = Q_BY_HORARIO + "AND D.CD_TURMA_UNICA = ?" + ORDER;
	private static final String Q_BY_TURMAS = Q_BY_HORARIO + "AND D.CD_TURMA IS NOT NULL" + ORDER;

	private static InstituicaoOracleHome instance = null;

	public static synchronized InstituicaoOracleHome getHome() {
		if (instance == null) {
			instance = new InstituicaoOracleHome();
		}
		return instance;
	}

	public ArrayList<InstituicaoData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}

	/**
	 * Counts the rows findAll lists.
	 */
	public long countAll() throws SQLException {
		return new SigesQuery(Q_FIND_ALL).count();
	}

	public InstituicaoData findById(Integer cdInstituic) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdInstituic);
	}

	public ArrayList<InstituicaoData> findWithHorarios() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_WITH_HORARIOS);
	}

	public int countWithHorarios() throws SQLException {
		return (int) new SigesQuery(Q_WITH_HORARIOS).count();
	}

	public ArrayList<InstituicaoData> findByHorarioAluno(String cdLectivo, Long cdAluno, String cdRamo) throws SQLException {
		// Passes null twice for the period, so cells of every period in the year qualify. Then
		// come the student, and the branch twice, so a null branch accepts any branch. Example:
		// year Y, student 5 and a null branch match any cell of a unit student 5 is enrolled in
		// during Y whose class is one of that enrolment's four classes.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_ALUNO, cdLectivo, null, null, cdAluno, cdRamo, cdRamo);
	}

	public ArrayList<InstituicaoData> findByHorarioDisciplina(Long cdDiscip, String cdLectivo) throws SQLException {
		// Also ignores the period, binding the year, two nulls and then the unit code.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_DISCIPLINA, cdLectivo, null, null, cdDiscip);
	}

	public ArrayList<InstituicaoData> findByHorarioDocente(Integer cdDocente, String cdLectivo, String cdPeriodo)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_DOCENTE, cdLectivo, cdPeriodo, cdPeriodo, cdDocente);
	}

	public ArrayList<InstituicaoData> findByHorarioTurmaUnica(String cdTurmaUnica, String cdLectivo, String cdPeriodo)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_TURMA_UNICA, cdLectivo, cdPeriodo, cdPeriodo, cdTurmaUnica);
	}

	public ArrayList<InstituicaoData> findByHorarioTurmas(String cdLectivo, String cdPeriodo) throws SQLException {
		// Takes no third argument, because any cell with a class set counts.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_TURMAS, cdLectivo, cdPeriodo, cdPeriodo);
	}
}
