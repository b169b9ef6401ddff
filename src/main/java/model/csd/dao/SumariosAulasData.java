/*
 * Holds one lesson summary as read by SumariosAulasOracleHome.findSumario; each property is filled
 * from the query column whose alias matches its name.
 */
package model.csd.dao;

/**
 * The summary of a lesson: its lesson type, state (1 and 2: already entered) and deadline (yyyy-MM-dd).
 */
public class SumariosAulasData {

	private String cdSumario;
	private String cdTipoAula;
	private String cdEstado;
	/**
	 * Text made by TO_CHAR with the YYYY-MM-DD mask, so deadlines compare in date order as plain
	 * strings and a summary with no deadline keeps null here.
	 */
	private String dtLimiteLanc;

	public String getCdSumario() {
		return cdSumario;
	}

	public void setCdSumario(String cdSumario) {
		this.cdSumario = cdSumario;
	}

	public String getCdTipoAula() {
		return cdTipoAula;
	}

	public void setCdTipoAula(String cdTipoAula) {
		this.cdTipoAula = cdTipoAula;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getDtLimiteLanc() {
		return dtLimiteLanc;
	}

	public void setDtLimiteLanc(String dtLimiteLanc) {
		this.dtLimiteLanc = dtLimiteLanc;
	}
}
