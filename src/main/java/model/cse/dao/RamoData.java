/*
 * Carries one branch row of a plan as strings, its properties named like the aliases of the branch
 * queries.
 */
package model.cse.dao;

/**
 * A branch of a plan (branch 0 is the common trunk).
 */
public class RamoData {

	private String cdCurso;
	private String cdPlano;
	private String cdRamo;
	/**
	 * Holds the English name when "EN" was asked for and the branch has one.
	 */
	private String nmRamo;
	/**
	 * "S" marks an active branch, the value the queries filter on.
	 */
	private String cdActivo;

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

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getNmRamo() {
		return nmRamo;
	}

	public void setNmRamo(String nmRamo) {
		this.nmRamo = nmRamo;
	}

	public String getCdActivo() {
		return cdActivo;
	}

	public void setCdActivo(String cdActivo) {
		this.cdActivo = cdActivo;
	}
}
