/*
 * Bean for one place row: the place code, the country, district, municipality and parish codes,
 * its description and the country name, all strings with plain accessors.
 */
package model.siges.dao;

/**
 * A country, district, municipality or parish (a place of birth), with the codes of the levels above it.
 */
public class DistritoConcelhoFreguesiaData {

	private String cdNatural;
	private String cdPais;
	private String cdDistrito;
	/**
	 * Null on a district row, and set with a null parish code on a municipality row.
	 */
	private String cdConcelho;
	private String cdFreguesia;
	/**
	 * On a country row this repeats dsPais, and otherwise it holds the place's own name.
	 */
	private String descricao;
	private String dsPais;

	public String getCdNatural() {
		return cdNatural;
	}

	public void setCdNatural(String cdNatural) {
		this.cdNatural = cdNatural;
	}

	public String getCdPais() {
		return cdPais;
	}

	public void setCdPais(String cdPais) {
		this.cdPais = cdPais;
	}

	public String getCdDistrito() {
		return cdDistrito;
	}

	public void setCdDistrito(String cdDistrito) {
		this.cdDistrito = cdDistrito;
	}

	public String getCdConcelho() {
		return cdConcelho;
	}

	public void setCdConcelho(String cdConcelho) {
		this.cdConcelho = cdConcelho;
	}

	public String getCdFreguesia() {
		return cdFreguesia;
	}

	public void setCdFreguesia(String cdFreguesia) {
		this.cdFreguesia = cdFreguesia;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDsPais() {
		return dsPais;
	}

	public void setDsPais(String dsPais) {
		this.dsPais = dsPais;
	}
}
