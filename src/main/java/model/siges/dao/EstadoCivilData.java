/*
 * Bean for one marital state row, holding its code and description as strings, set and read
 * through plain accessors.
 */
package model.siges.dao;

/**
 * A marital state.
 */
public class EstadoCivilData {

	private String cdEstadoCivil;
	private String dsEstadoCivil;

	public String getCdEstadoCivil() {
		return cdEstadoCivil;
	}

	public void setCdEstadoCivil(String cdEstadoCivil) {
		this.cdEstadoCivil = cdEstadoCivil;
	}

	public String getDsEstadoCivil() {
		return dsEstadoCivil;
	}

	public void setDsEstadoCivil(String dsEstadoCivil) {
		this.dsEstadoCivil = dsEstadoCivil;
	}
}
