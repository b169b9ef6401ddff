/*
 * Bean for one bank row, holding its code and description as strings behind plain getters and
 * setters.
 */
package model.siges.dao;

/**
 * A bank.
 */
public class EntidadeBancoData {

	private String cdBanco;
	private String dsBanco;

	public String getCdBanco() {
		return cdBanco;
	}

	public void setCdBanco(String cdBanco) {
		this.cdBanco = cdBanco;
	}

	public String getDsBanco() {
		return dsBanco;
	}

	public void setDsBanco(String dsBanco) {
		this.dsBanco = dsBanco;
	}
}
