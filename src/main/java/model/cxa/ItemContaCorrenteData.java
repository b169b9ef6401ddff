/*
 * Holds one still-owed item of a current account as text, filled by
 * ItemContaCorrenteOracleHome.findItemsDivida through DaoHome, which matches each column alias of
 * its query to the setter of the same name without case. The query's DataVencimento and Atraso
 * columns have no setter here, so they are dropped while the row is read.
 */
package model.cxa;

/**
 * An item of a current account: amounts as plain numbers and, in the Desc properties, formatted with the currency's symbol; the due date as dd-MM-yyyy.
 */
public class ItemContaCorrenteData {

	private String codConta;
	private String itemConta;
	private String descricao;
	private String tipo;
	/**
	 * The due date as DD-MM-YYYY text; the raw date only sorts the list and is not kept.
	 */
	private String dataVencimentoFormato3;
	private String total;
	/**
	 * Total in the format FM999,999,990.00, a space and the currency symbol: 1234.5 gives
	 * "1,234.50" and then the symbol. With no matching currency, the LEFT JOIN yields a null
	 * symbol, and Oracle's || treats it as empty, which leaves a trailing space.
	 */
	private String descTotal;
	/**
	 * Amount charged less what is still owed: 100 charged with 40 owed gives 60.
	 */
	private String totalPago;
	private String descTotalPago;
	/**
	 * Always above zero, because the query keeps only rows with VL_DIVIDA > 0.
	 */
	private String totalDivida;
	private String descTotalDivida;

	public String getCodConta() {
		return codConta;
	}

	public void setCodConta(String codConta) {
		this.codConta = codConta;
	}

	public String getItemConta() {
		return itemConta;
	}

	public void setItemConta(String itemConta) {
		this.itemConta = itemConta;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getDataVencimentoFormato3() {
		return dataVencimentoFormato3;
	}

	public void setDataVencimentoFormato3(String dataVencimentoFormato3) {
		this.dataVencimentoFormato3 = dataVencimentoFormato3;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getDescTotal() {
		return descTotal;
	}

	public void setDescTotal(String descTotal) {
		this.descTotal = descTotal;
	}

	public String getTotalPago() {
		return totalPago;
	}

	public void setTotalPago(String totalPago) {
		this.totalPago = totalPago;
	}

	public String getDescTotalPago() {
		return descTotalPago;
	}

	public void setDescTotalPago(String descTotalPago) {
		this.descTotalPago = descTotalPago;
	}

	public String getTotalDivida() {
		return totalDivida;
	}

	public void setTotalDivida(String totalDivida) {
		this.totalDivida = totalDivida;
	}

	public String getDescTotalDivida() {
		return descTotalDivida;
	}

	public void setDescTotalDivida(String descTotalDivida) {
		this.descTotalDivida = descTotalDivida;
	}
}
