/*
 * Carries one school-type row as a code and a description, matching the aliases CdTipoEst and
 * DsTipoEst.
 */
package model.cse.dao;

/**
 * A type of school.
 */
public class TipoEstEnsinoData {

	private String cdTipoEst;
	private String dsTipoEst;

	public String getCdTipoEst() {
		return cdTipoEst;
	}

	public void setCdTipoEst(String cdTipoEst) {
		this.cdTipoEst = cdTipoEst;
	}

	public String getDsTipoEst() {
		return dsTipoEst;
	}

	public void setDsTipoEst(String dsTipoEst) {
		this.dsTipoEst = dsTipoEst;
	}
}
