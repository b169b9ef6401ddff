/*
 * Carries one class of a unit as strings, in the shape selected by TurmaOracleHome: school year,
 * period, unit, class code and type, single class, course, regime, places and a count of active
 * enrolments.
 */
package model.cse.dao;

/**
 * A class of a curricular unit in a school year and period, with its places and active enrolments.
 */
public class TurmaData {

	private String cdLectivo;
	private String cdDuracao;
	private String cdDiscip;
	/**
	 * Computed by a database function from the class's unit code, not read from a table column.
	 */
	private String dsDiscip;
	private String cdTurma;
	/**
	 * T, P, TP or L; picks which of the enrolment's class columns must hold this class for it to
	 * be counted.
	 */
	private String cdTipoTurma;
	private String cdTurmaUnica;
	private String cdCurso;
	private String cdRegime;
	/**
	 * Null counts as unlimited in the free-places filter, which keeps rows whose places exceed the
	 * enrolled count.
	 */
	private String nrVagas;
	/**
	 * Counts enrolments of status 1, 2 or 3 in the same year, period and unit whose column for
	 * this class's type holds this class.
	 */
	private String nrInscritos;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getDsDiscip() {
		return dsDiscip;
	}

	public void setDsDiscip(String dsDiscip) {
		this.dsDiscip = dsDiscip;
	}

	public String getCdTurma() {
		return cdTurma;
	}

	public void setCdTurma(String cdTurma) {
		this.cdTurma = cdTurma;
	}

	public String getCdTipoTurma() {
		return cdTipoTurma;
	}

	public void setCdTipoTurma(String cdTipoTurma) {
		this.cdTipoTurma = cdTipoTurma;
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
}
