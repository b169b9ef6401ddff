/*
 * Holds one attendance regime, code and description, the description already chosen by language in
 * the regime query.
 */
package model.cse.dao;

/**
 * An attendance regime.
 */
public class RegimeData {

	private String cdRegime;
	private String dsRegime;

	public String getCdRegime() {
		return cdRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}

	public String getDsRegime() {
		return dsRegime;
	}

	public void setDsRegime(String dsRegime) {
		this.dsRegime = dsRegime;
	}
}
