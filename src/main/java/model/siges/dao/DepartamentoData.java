/*
 * Plain bean for one department row: its code, its description and the code of the institution it
 * belongs to, all held as strings and read and written through simple getters and setters.
 */
package model.siges.dao;

/**
 * A department of an institution.
 */
public class DepartamentoData {

	private String cdDepart;
	private String dsDepart;
	private String cdInstituic;

	public String getCdDepart() {
		return cdDepart;
	}

	public void setCdDepart(String cdDepart) {
		this.cdDepart = cdDepart;
	}

	public String getDsDepart() {
		return dsDepart;
	}

	public void setDsDepart(String dsDepart) {
		this.dsDepart = dsDepart;
	}

	public String getCdInstituic() {
		return cdInstituic;
	}

	public void setCdInstituic(String cdInstituic) {
		this.cdInstituic = cdInstituic;
	}
}
