/*
 * Carries one tuition payment plan as String properties only, each with a getter and setter, to be
 * filled by a DaoHome subclass that maps column aliases to setters without regard to case. Because
 * every setter takes a String, DaoHome's convert passes each value through unchanged: flags stay
 * in the database's own text and numbers are not parsed.
 */
package model.cxa;

/**
 * A payment plan of the tuition fees.
 */
public class ModalidadeData {

	private String codModalidade;
	private String descricao;
	/**
	 * Like limitaGlobal, usaItems and agrupar, this is a flag kept as raw text; a value such as
	 * "S" is not turned into a boolean here, so callers compare the text.
	 */
	private String protegida;
	private String anoLectivo;
	private String preco;
	private String item;
	private String valorGlobal;
	private String limitaGlobal;
	private String tipoAluno;
	private String descTipoAluno;
	/**
	 * With anoMax, a bound held as text; compare the pair as numbers, since as strings "10" sorts
	 * before "9".
	 */
	private String anoMin;
	private String anoMax;
	private String usaItems;
	private String ambitoInsc;
	private String agrupar;
	/**
	 * A percentage as text, parsed by whoever computes with it. It is null when the column is
	 * null, because DaoHome still calls a String setter with null.
	 */
	private String multaPercent;
	private String prestacoes;
	private String codPropina;

	public String getCodModalidade() {
		return codModalidade;
	}

	public void setCodModalidade(String codModalidade) {
		this.codModalidade = codModalidade;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getProtegida() {
		return protegida;
	}

	public void setProtegida(String protegida) {
		this.protegida = protegida;
	}

	public String getAnoLectivo() {
		return anoLectivo;
	}

	public void setAnoLectivo(String anoLectivo) {
		this.anoLectivo = anoLectivo;
	}

	public String getPreco() {
		return preco;
	}

	public void setPreco(String preco) {
		this.preco = preco;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getValorGlobal() {
		return valorGlobal;
	}

	public void setValorGlobal(String valorGlobal) {
		this.valorGlobal = valorGlobal;
	}

	public String getLimitaGlobal() {
		return limitaGlobal;
	}

	public void setLimitaGlobal(String limitaGlobal) {
		this.limitaGlobal = limitaGlobal;
	}

	public String getTipoAluno() {
		return tipoAluno;
	}

	public void setTipoAluno(String tipoAluno) {
		this.tipoAluno = tipoAluno;
	}

	public String getDescTipoAluno() {
		return descTipoAluno;
	}

	public void setDescTipoAluno(String descTipoAluno) {
		this.descTipoAluno = descTipoAluno;
	}

	public String getAnoMin() {
		return anoMin;
	}

	public void setAnoMin(String anoMin) {
		this.anoMin = anoMin;
	}

	public String getAnoMax() {
		return anoMax;
	}

	public void setAnoMax(String anoMax) {
		this.anoMax = anoMax;
	}

	public String getUsaItems() {
		return usaItems;
	}

	public void setUsaItems(String usaItems) {
		this.usaItems = usaItems;
	}

	public String getAmbitoInsc() {
		return ambitoInsc;
	}

	public void setAmbitoInsc(String ambitoInsc) {
		this.ambitoInsc = ambitoInsc;
	}

	public String getAgrupar() {
		return agrupar;
	}

	public void setAgrupar(String agrupar) {
		this.agrupar = agrupar;
	}

	public String getMultaPercent() {
		return multaPercent;
	}

	public void setMultaPercent(String multaPercent) {
		this.multaPercent = multaPercent;
	}

	public String getPrestacoes() {
		return prestacoes;
	}

	public void setPrestacoes(String prestacoes) {
		this.prestacoes = prestacoes;
	}

	public String getCodPropina() {
		return codPropina;
	}

	public void setCodPropina(String codPropina) {
		this.codPropina = codPropina;
	}
}
