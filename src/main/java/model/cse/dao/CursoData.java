/*
 * Carries one course row as text, filled from the aliased columns of the CursoOracleHome queries.
 */
package model.cse.dao;

/**
 * A course: its institution, department, degree conferred (CdGrau), Bologna and active flags.
 */
public class CursoData {

	private String cdCurso;
	private String nmCurso;
	private String cdInstituic;
	/**
	 * Filtered on only by the overloads that take cdDepart.
	 */
	private String cdDepart;
	/**
	 * The only field set on the rows of the degree list, which holds the distinct non-null degrees
	 * of active courses.
	 */
	private String cdGrau;
	private String cdBolonha;
	/**
	 * 'S' marks an active course, and the active-course lists and counts take only such rows.
	 */
	private String cdActivo;

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getNmCurso() {
		return nmCurso;
	}

	public void setNmCurso(String nmCurso) {
		this.nmCurso = nmCurso;
	}

	public String getCdInstituic() {
		return cdInstituic;
	}

	public void setCdInstituic(String cdInstituic) {
		this.cdInstituic = cdInstituic;
	}

	public String getCdDepart() {
		return cdDepart;
	}

	public void setCdDepart(String cdDepart) {
		this.cdDepart = cdDepart;
	}

	public String getCdGrau() {
		return cdGrau;
	}

	public void setCdGrau(String cdGrau) {
		this.cdGrau = cdGrau;
	}

	public String getCdBolonha() {
		return cdBolonha;
	}

	public void setCdBolonha(String cdBolonha) {
		this.cdBolonha = cdBolonha;
	}

	public String getCdActivo() {
		return cdActivo;
	}

	public void setCdActivo(String cdActivo) {
		this.cdActivo = cdActivo;
	}
}
