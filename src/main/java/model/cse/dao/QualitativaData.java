/*
 * Holds one qualitative grade, its code and description named like the CdQualAva and DsQualAva
 * aliases of the grade query.
 */
package model.cse.dao;

/**
 * A qualitative grade.
 */
public class QualitativaData {

	private String cdQualAva;
	private String dsQualAva;

	public String getCdQualAva() {
		return cdQualAva;
	}

	public void setCdQualAva(String cdQualAva) {
		this.cdQualAva = cdQualAva;
	}

	public String getDsQualAva() {
		return dsQualAva;
	}

	public void setDsQualAva(String dsQualAva) {
		this.dsQualAva = dsQualAva;
	}
}
