/*
 * A plain holder of six string properties, each with one getter and one setter and no checks or
 * conversions. Any value, null or empty included, is stored and returned as given.
 */
package model.sia.dao;

/**
 * The course, plan and branch of an online enrolment's record, with their names.
 */
public class PreHistoricoData {

	private String cdCurso;
	private String dsCurso;
	private String cdPlano;
	private String dsPlano;
	private String cdRamo;
	private String dsRamo;

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getDsCurso() {
		return dsCurso;
	}

	public void setDsCurso(String dsCurso) {
		this.dsCurso = dsCurso;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getDsPlano() {
		return dsPlano;
	}

	public void setDsPlano(String dsPlano) {
		this.dsPlano = dsPlano;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getDsRamo() {
		return dsRamo;
	}

	public void setDsRamo(String dsRamo) {
		this.dsRamo = dsRamo;
	}
}
