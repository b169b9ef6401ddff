/*
 * Carries one grade-review type as a code and a description, named to match the aliases CdTipo and
 * DsTipo.
 */
package model.cse.dao;

/**
 * A type of grade review.
 */
public class TiposRevisaoData {

	private String cdTipo;
	private String dsTipo;

	public String getCdTipo() {
		return cdTipo;
	}

	public void setCdTipo(String cdTipo) {
		this.cdTipo = cdTipo;
	}

	public String getDsTipo() {
		return dsTipo;
	}

	public void setDsTipo(String dsTipo) {
		this.dsTipo = dsTipo;
	}
}
