package model.cse.dao;

/**
 * The place where a student sits the exams.
 */
public class LocalExameData {

	/**
	 * The place's code and description, from CD_LOCAL and DS_LOCAL of T_TBLOCAL_EXAME.
	 */
	private String cdLocal;
	private String dsLocal;

	public String getCdLocal() {
		return cdLocal;
	}

	public void setCdLocal(String cdLocal) {
		this.cdLocal = cdLocal;
	}

	public String getDsLocal() {
		return dsLocal;
	}

	public void setDsLocal(String dsLocal) {
		this.dsLocal = dsLocal;
	}
}
