/*
 * Bean shared by qualification and profession rows. Both fill the code and description, and only
 * profession rows fill the group code, because the qualification queries select no group column.
 */
package model.siges.dao;

/**
 * A qualification or a profession (with its group).
 */
public class HablitacoesProfissoesData {

	private String codigo;
	private String descricao;
	private String cdGrupo;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCdGrupo() {
		return cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}
}
