/*
 * Holds one scientific area of a plan as text; the area query fills the plan columns and
 * findAllPlanArea then sets totalDiscip and totalCreditos from the student's passes in the area.
 */
package model.cse.dao;

/**
 * A scientific area of a plan and branch in a cycle, with the credits to take in it and, for a student, the units and credits passed in it.
 */
public class PlanAreaData {

	private String cdCurso;
	private String cdPlano;
	private String cdRamo;
	/**
	 * Must parse as an integer: findAllPlanArea reads it with Integer.valueOf to count the
	 * student's passes in the area.
	 */
	private String cdArea;
	/**
	 * Holds the area's description from T_TBAREAS, not a code; null when that table has no row for
	 * the area.
	 */
	private String cdAreaForm;
	private String cdCiclo;
	private String cdCicloForm;
	private String nrMinCre;
	private String nrMaxCre;
	private String cdNuclear;
	/**
	 * Decimal text of a count: each passed unit once, a final grade of 10 or more.
	 */
	private String totalDiscip;
	/**
	 * Sum of ECTS credits, the enrolment's own or else the unit's, 0 when nothing passed.
	 */
	private String totalCreditos;

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdArea() {
		return cdArea;
	}

	public void setCdArea(String cdArea) {
		this.cdArea = cdArea;
	}

	public String getCdAreaForm() {
		return cdAreaForm;
	}

	public void setCdAreaForm(String cdAreaForm) {
		this.cdAreaForm = cdAreaForm;
	}

	public String getCdCiclo() {
		return cdCiclo;
	}

	public void setCdCiclo(String cdCiclo) {
		this.cdCiclo = cdCiclo;
	}

	public String getCdCicloForm() {
		return cdCicloForm;
	}

	public void setCdCicloForm(String cdCicloForm) {
		this.cdCicloForm = cdCicloForm;
	}

	public String getNrMinCre() {
		return nrMinCre;
	}

	public void setNrMinCre(String nrMinCre) {
		this.nrMinCre = nrMinCre;
	}

	public String getNrMaxCre() {
		return nrMaxCre;
	}

	public void setNrMaxCre(String nrMaxCre) {
		this.nrMaxCre = nrMaxCre;
	}

	public String getCdNuclear() {
		return cdNuclear;
	}

	public void setCdNuclear(String cdNuclear) {
		this.cdNuclear = cdNuclear;
	}

	public String getTotalDiscip() {
		return totalDiscip;
	}

	public void setTotalDiscip(String totalDiscip) {
		this.totalDiscip = totalDiscip;
	}

	public String getTotalCreditos() {
		return totalCreditos;
	}

	public void setTotalCreditos(String totalCreditos) {
		this.totalCreditos = totalCreditos;
	}
}
