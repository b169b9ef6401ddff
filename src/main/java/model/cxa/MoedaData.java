/*
 * Carries one currency, filled by MoedaOracleHome.getMoedaBycdMoeda through the aliases CdMoeda,
 * DsMoeda, DsSigla and DsCentesimas, each matching a setter below.
 */
package model.cxa;

/**
 * A currency.
 */
public class MoedaData {

	private String cdMoeda;
	private String dsMoeda;
	/**
	 * The symbol that the owed-items query appends to its formatted amounts.
	 */
	private String dsSigla;
	private String dsCentesimas;

	public String getCdMoeda() {
		return cdMoeda;
	}

	public void setCdMoeda(String cdMoeda) {
		this.cdMoeda = cdMoeda;
	}

	public String getDsMoeda() {
		return dsMoeda;
	}

	public void setDsMoeda(String dsMoeda) {
		this.dsMoeda = dsMoeda;
	}

	public String getDsSigla() {
		return dsSigla;
	}

	public void setDsSigla(String dsSigla) {
		this.dsSigla = dsSigla;
	}

	public String getDsCentesimas() {
		return dsCentesimas;
	}

	public void setDsCentesimas(String dsCentesimas) {
		this.dsCentesimas = dsCentesimas;
	}
}
