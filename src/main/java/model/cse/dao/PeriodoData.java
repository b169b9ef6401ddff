/*
 * Holds one school-year period as text, filled by the period queries through column aliases named
 * after its properties; the dates arrive already formatted dd-mm-yyyy.
 */
package model.cse.dao;

/**
 * A period of a school year: CdDuracaoCalc is the period's name, the dates are dd-mm-yyyy.
 */
public class PeriodoData {

	private String cdLectivo;
	private String cdDuracao;
	/**
	 * Set from the period's name in TBDURACAO, English when asked and present; the whole-year
	 * query leaves it null.
	 */
	private String cdDuracaoCalc;
	private String dtInicio;
	private String dtFim;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdDuracaoCalc() {
		return cdDuracaoCalc;
	}

	public void setCdDuracaoCalc(String cdDuracaoCalc) {
		this.cdDuracaoCalc = cdDuracaoCalc;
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
}
