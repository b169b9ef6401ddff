/*
 * Carries a student's record for one school year with every value as a string, the counts and
 * credits as well as the codes. Totals must therefore be parsed before they are compared or added.
 */
package model.cse.dao;

/**
 * A student's record for a school year (T_HISTALUN): course, plan, branch, curricular year, special period,
 * attendance regime, and the year's totals of units and ECTS credits enrolled and passed.
 */
public class HistAlunoData {

	private String cdLectivo;
	private String cdCurso;
	private String cdAluno;
	private String cdPlano;
	private String cdRamo;
	private String cdASCur;
	private String cdPespecial;
	private String cdRegime;
	/**
	 * Compared as text, the count "10" sorts before "9", so nrDisApr and nrDiscip must be parsed
	 * before they are compared.
	 */
	private String nrDiscip;
	private String nrDisApr;
	/**
	 * Adding credits "6" and "4.5" as strings gives "64.5", so parse them to numbers first.
	 */
	private String nrCreEur;
	private String nrCreEurApr;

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

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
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

	public String getCdPespecial() {
		return cdPespecial;
	}

	public void setCdPespecial(String cdPespecial) {
		this.cdPespecial = cdPespecial;
	}

	public String getCdRegime() {
		return cdRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}

	public String getNrDiscip() {
		return nrDiscip;
	}

	public void setNrDiscip(String nrDiscip) {
		this.nrDiscip = nrDiscip;
	}

	public String getNrDisApr() {
		return nrDisApr;
	}

	public void setNrDisApr(String nrDisApr) {
		this.nrDisApr = nrDisApr;
	}

	public String getNrCreEur() {
		return nrCreEur;
	}

	public void setNrCreEur(String nrCreEur) {
		this.nrCreEur = nrCreEur;
	}

	public String getNrCreEurApr() {
		return nrCreEurApr;
	}

	public void setNrCreEurApr(String nrCreEurApr) {
		this.nrCreEurApr = nrCreEurApr;
	}
}
