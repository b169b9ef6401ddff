/*
 * Carries one row of SIGES.T_CICLOS as text, keyed by the cycle code together with the school
 * year.
 */
package model.siges.dao;

/**
 * A cycle of a school year: dates (YYYYMMDD), state, course type and regime.
 */
public class CicloData {

	/**
	 * A cycle code alone is not a key: CicloOracleHome.findById needs it with cdLectivo.
	 */
	private String cdCiclo;
	private String cdLectivo;
	private String dsCiclo;
	/**
	 * Kept as YYYYMMDD text; findByFilters compares the start date against a number, such as
	 * 20230901.
	 */
	private String dtInicio;
	private String dtFim;
	private String cdEstado;
	private String cdTipoCurso;
	private String cdRegime;

	public String getCdCiclo() {
		return cdCiclo;
	}

	public void setCdCiclo(String cdCiclo) {
		this.cdCiclo = cdCiclo;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getDsCiclo() {
		return dsCiclo;
	}

	public void setDsCiclo(String dsCiclo) {
		this.dsCiclo = dsCiclo;
	}

	public String getDtInicio() {
		return dtInicio;
	}

	public void setDtInicio(String dtInicio) {
		this.dtInicio = dtInicio;
	}

	public String getDtFim() {
		return dtFim;
	}

	public void setDtFim(String dtFim) {
		this.dtFim = dtFim;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getCdTipoCurso() {
		return cdTipoCurso;
	}

	public void setCdTipoCurso(String cdTipoCurso) {
		this.cdTipoCurso = cdTipoCurso;
	}

	public String getCdRegime() {
		return cdRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}
}
