/*
 * Bean of a lesson type: its code and description, which TipoAulaOracleHome selects under the
 * aliases CodTipoAula and Descricao.
 */
package model.csh.dao;

/**
 * A type of lesson (theory, practice, ...).
 */
public class TipoAulaData {

	private String codTipoAula;
	private String descricao;

	public String getCodTipoAula() {
		return codTipoAula;
	}

	public void setCodTipoAula(String codTipoAula) {
		this.codTipoAula = codTipoAula;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
