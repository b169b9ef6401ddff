/*
 * Bean for one institution row, holding its code and description as strings behind plain
 * accessors, and filled by every institution query here.
 */
package model.siges.dao;

/**
 * An institution (school) of the installation.
 */
public class InstituicaoData {

	private String cdInstituic;
	private String dsInstituic;

	public String getCdInstituic() {
		return cdInstituic;
	}

	public void setCdInstituic(String cdInstituic) {
		this.cdInstituic = cdInstituic;
	}

	public String getDsInstituic() {
		return dsInstituic;
	}

	public void setDsInstituic(String dsInstituic) {
		this.dsInstituic = dsInstituic;
	}
}
