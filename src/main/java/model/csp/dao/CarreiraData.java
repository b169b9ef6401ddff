/*
 * Bean of a staff career's code, description, level and cdInidice100, all held as unchecked
 * strings.
 */
package model.csp.dao;

/**
 * A staff career; cdInidice100 is spelled as CarreiraHome's column (FIELD_CD_INDICE100).
 */
public class CarreiraData {

	private String cdCarreira;
	private String dsCarreira;
	private String cdNivel;
	private String cdInidice100;

	public String getCdCarreira() {
		return cdCarreira;
	}

	public void setCdCarreira(String cdCarreira) {
		this.cdCarreira = cdCarreira;
	}

	public String getDsCarreira() {
		return dsCarreira;
	}

	public void setDsCarreira(String dsCarreira) {
		this.dsCarreira = dsCarreira;
	}

	public String getCdNivel() {
		return cdNivel;
	}

	public void setCdNivel(String cdNivel) {
		this.cdNivel = cdNivel;
	}

	/**
	 * Renaming this pair would change the property name CdInidice100, so anything that sets it by
	 * that name would no longer match.
	 */
	public String getCdInidice100() {
		return cdInidice100;
	}

	public void setCdInidice100(String cdInidice100) {
		this.cdInidice100 = cdInidice100;
	}
}
