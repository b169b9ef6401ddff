/*
 * Holds one row of the season-status table as three strings, whose property names match the
 * aliases CdStatusEpo, DsStatusEpo and CdPublica selected by StatusEpocaOracleHome.
 */
package model.cse.dao;

/**
 * A status of a student's evaluation in a season.
 */
public class StatusEpocaData {

	private String cdStatusEpo;
	private String dsStatusEpo;
	private String cdPublica;

	public String getCdStatusEpo() {
		return cdStatusEpo;
	}

	public void setCdStatusEpo(String cdStatusEpo) {
		this.cdStatusEpo = cdStatusEpo;
	}

	public String getDsStatusEpo() {
		return dsStatusEpo;
	}

	public void setDsStatusEpo(String dsStatusEpo) {
		this.dsStatusEpo = dsStatusEpo;
	}

	public String getCdPublica() {
		return cdPublica;
	}

	public void setCdPublica(String cdPublica) {
		this.cdPublica = cdPublica;
	}
}
