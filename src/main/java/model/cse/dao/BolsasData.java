/*
 * Holds one grant row as six String properties with plain accessors; the amount vlBolsa is text as
 * well, so totals need parsing, and course and student codes are text even though
 * BolsasOracleHome.findBolsasAlunoId takes them as Integer and Long.
 */
package model.cse.dao;

/**
 * A grant of a student in a school year.
 */
public class BolsasData {

	private String cdLectivo;
	private String cdCurso;
	private String cdAluno;
	private String cdBolsa;
	private String dsBolsa;
	private String vlBolsa;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdBolsa() {
		return cdBolsa;
	}

	public void setCdBolsa(String cdBolsa) {
		this.cdBolsa = cdBolsa;
	}

	public String getDsBolsa() {
		return dsBolsa;
	}

	public void setDsBolsa(String dsBolsa) {
		this.dsBolsa = dsBolsa;
	}

	public String getVlBolsa() {
		return vlBolsa;
	}

	public void setVlBolsa(String vlBolsa) {
		this.vlBolsa = vlBolsa;
	}
}
