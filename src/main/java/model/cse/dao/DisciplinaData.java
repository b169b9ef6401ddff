/*
 * Holds a record of String values with a getter and setter for each, all starting as null, and
 * adds no behaviour of its own on top of ObjectData.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class DisciplinaData extends ObjectData {
	private String cdASCur = null;
	private String cdDepart = null;
	/**
	 * Stored apart from cdDepart, just as cdDiscipForm is stored apart from cdDiscip; setting a
	 * code does not update its Form partner.
	 */
	private String cdDepartForm = null;
	private String cdDiscip = null;
	private String cdDiscipForm = null;
	private String cdInstituic = null;
	private String cdStatusForm = null;
	private String depHomepage = null;
	/**
	 * Held as a String rather than a boolean, so this class gives its text no meaning; callers
	 * compare it themselves.
	 */
	private String hasFuc = null;

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdDepart() {
		return cdDepart;
	}

	public void setCdDepart(String cdDepart) {
		this.cdDepart = cdDepart;
	}

	public String getCdDepartForm() {
		return cdDepartForm;
	}

	public void setCdDepartForm(String cdDepartForm) {
		this.cdDepartForm = cdDepartForm;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdDiscipForm() {
		return cdDiscipForm;
	}

	public void setCdDiscipForm(String cdDiscipForm) {
		this.cdDiscipForm = cdDiscipForm;
	}

	public String getCdInstituic() {
		return cdInstituic;
	}

	public void setCdInstituic(String cdInstituic) {
		this.cdInstituic = cdInstituic;
	}

	public String getCdStatusForm() {
		return cdStatusForm;
	}

	public void setCdStatusForm(String cdStatusForm) {
		this.cdStatusForm = cdStatusForm;
	}

	public String getDepHomepage() {
		return depHomepage;
	}

	/**
	 * Stores the value as given, with no check on its format.
	 */
	public void setDepHomepage(String depHomepage) {
		this.depHomepage = depHomepage;
	}

	public String getHasFuc() {
		return hasFuc;
	}

	public void setHasFuc(String hasFuc) {
		this.hasFuc = hasFuc;
	}

}
