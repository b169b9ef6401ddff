/*
 * Carries a course's internal code, official code, description and degree description as Strings
 * that start null. The fields are public, so callers can read or write them directly, bypassing
 * the getters and setters.
 */
package model.siges.dao;

public class CursosProvenienciaData {
	
	public String cdCurso;
	public String cdOficial;
	public String dsCurso;
	public String dsGrau;
	
	public CursosProvenienciaData() {
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdOficial() {
		return cdOficial;
	}

	public void setCdOficial(String cdOficial) {
		this.cdOficial = cdOficial;
	}

	public String getDsCurso() {
		return dsCurso;
	}

	public void setDsCurso(String dsCurso) {
		this.dsCurso = dsCurso;
	}

	public String getDsGrau() {
		return dsGrau;
	}

	public void setDsGrau(String dsGrau) {
		this.dsGrau = dsGrau;
	}

	
}
