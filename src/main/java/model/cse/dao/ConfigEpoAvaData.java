/*
 * Holds a set of String settings behind getters and setters. With no constructor of its own, the
 * default one leaves every field null until it is set.
 */
package model.cse.dao;

public class ConfigEpoAvaData {

	private String cdAvalia;
	private String cdGruAva;
	private String configId;
	private String dsAvalia;
	private String revisaoNota;
	/**
	 * The three valida fields are Strings, not booleans, so this class gives their text no
	 * meaning; callers compare the values themselves.
	 */
	private String validaAnulacaoSieNet;
	private String validaInscricaoSieNet;
	private String validaValidacaoSieNet;

	public String getCdAvalia() {
		return this.cdAvalia;
	}

	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}
	public String getCdGruAva() {
		return this.cdGruAva;
	}

	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}

	public String getConfigId() {
		return this.configId;
	}

	/**
	 * Held as a String like the rest, so a caller needing a numeric key must parse it and handle
	 * null.
	 */
	public void setConfigId(String configId) {
		this.configId = configId;
	}

	public String getDsAvalia() {
		return this.dsAvalia;
	}

	public void setDsAvalia(String dsAvalia) {
		this.dsAvalia = dsAvalia;
	}

	public String getRevisaoNota() {
		return this.revisaoNota;
	}

	/**
	 * Stores whatever is passed, null included, with no check on the text.
	 */
	public void setRevisaoNota(String revisaoNota) {
		this.revisaoNota = revisaoNota;
	}

	public String getValidaAnulacaoSieNet() {
		return this.validaAnulacaoSieNet;
	}

	public void setValidaAnulacaoSieNet(String validaAnulacaoSieNet) {
		this.validaAnulacaoSieNet = validaAnulacaoSieNet;
	}

	public String getValidaInscricaoSieNet() {
		return this.validaInscricaoSieNet;
	}

	public void setValidaInscricaoSieNet(String validaInscricaoSieNet) {
		this.validaInscricaoSieNet = validaInscricaoSieNet;
	}

	public String getValidaValidacaoSieNet() {
		return this.validaValidacaoSieNet;
	}

	public void setValidaValidacaoSieNet(String validaValidacaoSieNet) {
		this.validaValidacaoSieNet = validaValidacaoSieNet;
	}

}
