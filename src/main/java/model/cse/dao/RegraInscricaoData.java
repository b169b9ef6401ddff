/*
 * Holds one enrolment rule row: code, description and the PROTEGIDO column as read, named like the
 * aliases of the rule query.
 */
package model.cse.dao;

/**
 * An enrolment rule.
 */
public class RegraInscricaoData {

	private String cdRegra;
	private String dsRegra;
	private String protegido;

	public String getCdRegra() {
		return cdRegra;
	}

	public void setCdRegra(String cdRegra) {
		this.cdRegra = cdRegra;
	}

	public String getDsRegra() {
		return dsRegra;
	}

	public void setDsRegra(String dsRegra) {
		this.dsRegra = dsRegra;
	}

	public String getProtegido() {
		return protegido;
	}

	public void setProtegido(String protegido) {
		this.protegido = protegido;
	}
}
