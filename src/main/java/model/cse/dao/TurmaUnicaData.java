/*
 * Carries one single class of a school year as strings, shaped by TurmaUnicaOracleHome: its course
 * and course name, branch, curricular year, period, regime, places, timetable type and a count of
 * enrolled students. That home's free-places filter keeps rows whose nrVagas is null or greater
 * than nrInscritos.
 */
package model.cse.dao;

/**
 * A single class (turma unica) of a course in a school year, with its places and the students in its classes.
 */
public class TurmaUnicaData {

	private String cdLectivo;
	private String cdTurmaUnica;
	private String cdCurso;
	/**
	 * Comes from a left join on the course table, so it is null when the course is not found
	 * there.
	 */
	private String nmCurso;
	private String cdRamo;
	private String cdASCur;
	private String cdDuracao;
	private String cdRegime;
	private String nrVagas;
	/**
	 * Counts distinct students, keyed by course and student, with an active enrolment in any class
	 * of this single class; a student placed in both T1 and P1 of it counts once.
	 */
	private String nrInscritos;
	private String tipoHorario;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdTurmaUnica() {
		return cdTurmaUnica;
	}

	public void setCdTurmaUnica(String cdTurmaUnica) {
		this.cdTurmaUnica = cdTurmaUnica;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getNmCurso() {
		return nmCurso;
	}

	public void setNmCurso(String nmCurso) {
		this.nmCurso = nmCurso;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdRegime() {
		return cdRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}

	public String getNrVagas() {
		return nrVagas;
	}

	public void setNrVagas(String nrVagas) {
		this.nrVagas = nrVagas;
	}

	public String getNrInscritos() {
		return nrInscritos;
	}

	public void setNrInscritos(String nrInscritos) {
		this.nrInscritos = nrInscritos;
	}

	public String getTipoHorario() {
		return tipoHorario;
	}

	public void setTipoHorario(String tipoHorario) {
		this.tipoHorario = tipoHorario;
	}
}
