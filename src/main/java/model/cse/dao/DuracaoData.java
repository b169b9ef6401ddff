/*
 * Holds one period row, its code and description, as filled by DuracaoOracleHome.
 */
package model.cse.dao;

/**
 * A period code and its name.
 */
public class DuracaoData {

	private String cdDuracao;
	private String dsDuracao;

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getDsDuracao() {
		return dsDuracao;
	}

	public void setDsDuracao(String dsDuracao) {
		this.dsDuracao = dsDuracao;
	}
}
