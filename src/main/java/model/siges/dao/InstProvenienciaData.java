/*
 * Bean for one institution of origin, holding its code, its description and its country code. All
 * three are strings set and read through plain accessors, and only these three columns are
 * selected into it.
 */
package model.siges.dao;

/**
 * An institution of origin of the students and its country.
 */
public class InstProvenienciaData {

	private String cdInstProveniencia;
	private String dsInstProveniencia;
	private String cdPais;

	public String getCdInstProveniencia() {
		return cdInstProveniencia;
	}

	public void setCdInstProveniencia(String cdInstProveniencia) {
		this.cdInstProveniencia = cdInstProveniencia;
	}

	public String getDsInstProveniencia() {
		return dsInstProveniencia;
	}

	public void setDsInstProveniencia(String dsInstProveniencia) {
		this.dsInstProveniencia = dsInstProveniencia;
	}

	public String getCdPais() {
		return cdPais;
	}

	public void setCdPais(String cdPais) {
		this.cdPais = cdPais;
	}
}
