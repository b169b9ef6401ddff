/*
 * A postal code in its two parts, such as 1000 and 100, with the place they name.
 */
package model.siges.dao;

/**
 * A postal code: its two fields and its place.
 */
public class CodigoPostalData {

	/**
	 * The first, four-character part; codPostalSub is the three-character second part.
	 */
	private String codPostal;
	private String codPostalSub;
	private String codPostalDesc;

	public String getCodPostal() {
		return codPostal;
	}

	public void setCodPostal(String codPostal) {
		this.codPostal = codPostal;
	}

	public String getCodPostalSub() {
		return codPostalSub;
	}

	public void setCodPostalSub(String codPostalSub) {
		this.codPostalSub = codPostalSub;
	}

	public String getCodPostalDesc() {
		return codPostalDesc;
	}

	public void setCodPostalDesc(String codPostalDesc) {
		this.codPostalDesc = codPostalDesc;
	}
}
