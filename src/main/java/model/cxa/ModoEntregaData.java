/*
 * Carries one delivery mode of document requests as String properties with getters and setters, so
 * any DaoHome-based home can fill it from a row by alias.
 */
package model.cxa;

/**
 * A delivery mode of document requests.
 */
public class ModoEntregaData {

	private String codModoEntrega;
	private String descricao;
	private String resumo;
	private String sigla;
	/**
	 * With desconto, an amount kept as text; a null column leaves it null, so parse it only after
	 * a null check.
	 */
	private String acrescimo;
	private String desconto;
	private String tempoEntrega;

	public String getCodModoEntrega() {
		return codModoEntrega;
	}

	public void setCodModoEntrega(String codModoEntrega) {
		this.codModoEntrega = codModoEntrega;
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

	public String getTempoEntrega() {
		return tempoEntrega;
	}

	public void setTempoEntrega(String tempoEntrega) {
		this.tempoEntrega = tempoEntrega;
	}
}
