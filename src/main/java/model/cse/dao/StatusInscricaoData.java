/*
 * Carries one enrolment status row as three strings, named to match the aliases CdStatus, DsStatus
 * and CdPublica of StatusInscricaoOracleHome.
 */
package model.cse.dao;

/**
 * A status of an enrolment.
 */
public class StatusInscricaoData {

	private String cdStatus;
	private String dsStatus;
	private String cdPublica;

	public String getCdStatus() {
		return cdStatus;
	}

	public void setCdStatus(String cdStatus) {
		this.cdStatus = cdStatus;
	}

	public String getDsStatus() {
		return dsStatus;
	}

	public void setDsStatus(String dsStatus) {
		this.dsStatus = dsStatus;
	}

	public String getCdPublica() {
		return cdPublica;
	}

	public void setCdPublica(String cdPublica) {
		this.cdPublica = cdPublica;
	}
}
