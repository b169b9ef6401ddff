/*
 * Holds one degree row of CSE.T_TBGRAUS_CURSO, its code and description, as filled by
 * GrausCursoOracleHome.
 */
package model.cse.dao;

/**
 * A degree that a course confers.
 */
public class GrausCursoData {

	private String cdGrau;
	private String dsGrau;

	public String getCdGrau() {
		return cdGrau;
	}

	public void setCdGrau(String cdGrau) {
		this.cdGrau = cdGrau;
	}

	public String getDsGrau() {
		return dsGrau;
	}

	public void setDsGrau(String dsGrau) {
		this.dsGrau = dsGrau;
	}
}
