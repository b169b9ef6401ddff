/*
 * Holds one weekday entry as three strings (code, description and reference value) on the
 * ObjectData base; it is a plain bean with no validation or derived values.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class DiaSemanaData extends ObjectData {

	private String cdDiaSemana;

	private String dsDiaSemana;

	private String refDiaSemana;

	public DiaSemanaData() {
	}

	public String getCdDiaSemana() {
		return cdDiaSemana;
	}

	public void setCdDiaSemana(String cdDiaSemana) {
		this.cdDiaSemana = cdDiaSemana;
	}

	public String getDsDiaSemana() {
		return dsDiaSemana;
	}

	public void setDsDiaSemana(String dsDiaSemana) {
		this.dsDiaSemana = dsDiaSemana;
	}

	public String getRefDiaSemana() {
		return refDiaSemana;
	}

	public void setRefDiaSemana(String refDiaSemana) {
		this.refDiaSemana = refDiaSemana;
	}

}
