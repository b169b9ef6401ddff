/*
 * Carries one study plan row as strings, its properties named like the plan query aliases CdCurso,
 * CdPlano, NmPlano, CdActivo and CdPublico.
 */
package model.cse.dao;

/**
 * A study plan of a course.
 */
public class PlanoData {

	private String cdCurso;
	private String cdPlano;
	private String nmPlano;
	/**
	 * "S" marks an active plan, as cdPublico "S" marks a public one; the queries filter on both.
	 */
	private String cdActivo;
	private String cdPublico;

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getNmPlano() {
		return nmPlano;
	}

	public void setNmPlano(String nmPlano) {
		this.nmPlano = nmPlano;
	}

	public String getCdActivo() {
		return cdActivo;
	}

	public void setCdActivo(String cdActivo) {
		this.cdActivo = cdActivo;
	}

	public String getCdPublico() {
		return cdPublico;
	}

	public void setCdPublico(String cdPublico) {
		this.cdPublico = cdPublico;
	}
}
