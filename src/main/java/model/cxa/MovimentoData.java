/*
 * Carries one movement of a current account as String properties with a getter and setter each, so
 * a DaoHome-based home can fill it by matching column aliases to setter names without case.
 */
package model.cxa;

/**
 * A movement of a current account.
 */
public class MovimentoData {

	private String conta;
	private String descricao;
	private String dataEfectiva;
	/**
	 * With debito, an amount as text; parse both before summing, since as strings "+" only
	 * concatenates them.
	 */
	private String credito;
	private String debito;
	private String item;
	private String tipo;
	private String valor;
	private String cheque;
	/**
	 * A flag kept as raw text, not a boolean: the String setter makes DaoHome pass the value
	 * unchanged.
	 */
	private String cdAnulado;

	public String getConta() {
		return conta;
	}

	public void setConta(String conta) {
		this.conta = conta;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDataEfectiva() {
		return dataEfectiva;
	}

	public void setDataEfectiva(String dataEfectiva) {
		this.dataEfectiva = dataEfectiva;
	}

	public String getCredito() {
		return credito;
	}

	public void setCredito(String credito) {
		this.credito = credito;
	}

	public String getDebito() {
		return debito;
	}

	public void setDebito(String debito) {
		this.debito = debito;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getCheque() {
		return cheque;
	}

	public void setCheque(String cheque) {
		this.cheque = cheque;
	}

	public String getCdAnulado() {
		return cdAnulado;
	}

	public void setCdAnulado(String cdAnulado) {
		this.cdAnulado = cdAnulado;
	}
}
