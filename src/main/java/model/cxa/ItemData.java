/*
 * Carries a billing item as plain String properties, each with a getter and setter. A home built
 * on DaoHome can fill it from a row whose column aliases match the property names without case,
 * such as CodItem or DescValor.
 */
package model.cxa;

/**
 * A billing item.
 */
public class ItemData {

	/**
	 * Kept as text like every field, so any numeric check or sort on it falls to the caller.
	 */
	private String codItem;
	private String descricao;
	private String valor;
	private String descValor;
	private String descTipoDisciplina;
	private String descTipoInscricao;
	private String descTipoAluno;

	public String getCodItem() {
		return codItem;
	}

	public void setCodItem(String codItem) {
		this.codItem = codItem;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getDescValor() {
		return descValor;
	}

	public void setDescValor(String descValor) {
		this.descValor = descValor;
	}

	public String getDescTipoDisciplina() {
		return descTipoDisciplina;
	}

	public void setDescTipoDisciplina(String descTipoDisciplina) {
		this.descTipoDisciplina = descTipoDisciplina;
	}

	public String getDescTipoInscricao() {
		return descTipoInscricao;
	}

	public void setDescTipoInscricao(String descTipoInscricao) {
		this.descTipoInscricao = descTipoInscricao;
	}

	public String getDescTipoAluno() {
		return descTipoAluno;
	}

	public void setDescTipoAluno(String descTipoAluno) {
		this.descTipoAluno = descTipoAluno;
	}
}
