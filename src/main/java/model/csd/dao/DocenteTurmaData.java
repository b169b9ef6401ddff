package model.csd.dao;

/**
 * A teacher of the classes of a curricular unit.
 */
public class DocenteTurmaData {

	private String cdDocente;
	/**
	 * May be null, since the name comes from left joins to the employee and the person.
	 */
	private String nmDocente;

	public String getCdDocente() {
		return cdDocente;
	}

	public void setCdDocente(String cdDocente) {
		this.cdDocente = cdDocente;
	}

	public String getNmDocente() {
		return nmDocente;
	}

	public void setNmDocente(String nmDocente) {
		this.nmDocente = nmDocente;
	}
}
