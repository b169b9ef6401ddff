/*
 * Carries one payment mode of document requests as String properties with getters and setters,
 * filled by alias through DaoHome.
 */
package model.cxa;

/**
 * A payment mode of document requests.
 */
public class ModoPagamentoData {

	private String codModoPagamento;
	private String descricao;
	private String resumo;
	private String sigla;
	private String acrescimo;
	private String desconto;
	/**
	 * A flag kept as the database's raw text rather than a boolean, since the setter takes a
	 * String and DaoHome's conversion leaves String values untouched.
	 */
	private String prePagamento;

	public String getCodModoPagamento() {
		return codModoPagamento;
	}

	public void setCodModoPagamento(String codModoPagamento) {
		this.codModoPagamento = codModoPagamento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getResumo() {
		return resumo;
	}

	public void setResumo(String resumo) {
		this.resumo = resumo;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getAcrescimo() {
		return acrescimo;
	}

	public void setAcrescimo(String acrescimo) {
		this.acrescimo = acrescimo;
	}

	public String getDesconto() {
		return desconto;
	}

	public void setDesconto(String desconto) {
		this.desconto = desconto;
	}

	public String getPrePagamento() {
		return prePagamento;
	}

	public void setPrePagamento(String prePagamento) {
		this.prePagamento = prePagamento;
	}
}
