/*
 * Bean of one requestable document. It holds the document's code, descricao, resumo and sigla, and
 * the same four for its group. It also holds the price and VAT with their desc fields, the
 * execution time and day limit, the staff member by code and name, and the codes of its fee and
 * document type. All values are Strings with no parsing or check, and each stays null until its
 * setter runs.
 */
package model.cxa;

/**
 * A requestable document of its group, with its price and the staff member to notify.
 */
public class DocumentoData {

	private String codDocumento;
	private String descricaoDocumento;
	private String resumoDocumento;
	private String siglaDocumento;
	/**
	 * Each document bean carries its group's fields itself, so documents of one group each hold
	 * their own values, which this class does not keep in step.
	 */
	private String codGrupo;
	private String descricaoGrupo;
	private String resumoGrupo;
	private String siglaGrupo;
	/**
	 * Prices are Strings, so no arithmetic or rounding happens here. valor and descValor, like
	 * valorIVA and descValorIVA, are set apart, and nothing checks that they agree.
	 */
	private String valor;
	private String descValor;
	private String valorIVA;
	private String descValorIVA;
	/**
	 * tempoExecucao and limiteDias are Strings too, so a caller comparing them must parse them
	 * first.
	 */
	private String tempoExecucao;
	/**
	 * validar and publico accept any string; no allowed values are enforced here.
	 */
	private String validar;
	/**
	 * The staff member's code and name are separate fields with no link kept between them.
	 */
	private String codFuncionario;
	private String nomeFuncionario;
	private String codEmolumento;
	private String codTipoDocumento;
	private String limiteDias;
	private String publico;

	public String getCodDocumento() {
		return codDocumento;
	}

	public void setCodDocumento(String codDocumento) {
		this.codDocumento = codDocumento;
	}

	public String getDescricaoDocumento() {
		return descricaoDocumento;
	}

	public void setDescricaoDocumento(String descricaoDocumento) {
		this.descricaoDocumento = descricaoDocumento;
	}

	public String getResumoDocumento() {
		return resumoDocumento;
	}

	public void setResumoDocumento(String resumoDocumento) {
		this.resumoDocumento = resumoDocumento;
	}

	public String getSiglaDocumento() {
		return siglaDocumento;
	}

	public void setSiglaDocumento(String siglaDocumento) {
		this.siglaDocumento = siglaDocumento;
	}

	public String getCodGrupo() {
		return codGrupo;
	}

	public void setCodGrupo(String codGrupo) {
		this.codGrupo = codGrupo;
	}

	public String getDescricaoGrupo() {
		return descricaoGrupo;
	}

	public void setDescricaoGrupo(String descricaoGrupo) {
		this.descricaoGrupo = descricaoGrupo;
	}

	public String getResumoGrupo() {
		return resumoGrupo;
	}

	public void setResumoGrupo(String resumoGrupo) {
		this.resumoGrupo = resumoGrupo;
	}

	public String getSiglaGrupo() {
		return siglaGrupo;
	}

	public void setSiglaGrupo(String siglaGrupo) {
		this.siglaGrupo = siglaGrupo;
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

	public String getValorIVA() {
		return valorIVA;
	}

	public void setValorIVA(String valorIVA) {
		this.valorIVA = valorIVA;
	}

	public String getDescValorIVA() {
		return descValorIVA;
	}

	public void setDescValorIVA(String descValorIVA) {
		this.descValorIVA = descValorIVA;
	}

	public String getTempoExecucao() {
		return tempoExecucao;
	}

	public void setTempoExecucao(String tempoExecucao) {
		this.tempoExecucao = tempoExecucao;
	}

	public String getValidar() {
		return validar;
	}

	public void setValidar(String validar) {
		this.validar = validar;
	}

	public String getCodFuncionario() {
		return codFuncionario;
	}

	public void setCodFuncionario(String codFuncionario) {
		this.codFuncionario = codFuncionario;
	}

	public String getNomeFuncionario() {
		return nomeFuncionario;
	}

	public void setNomeFuncionario(String nomeFuncionario) {
		this.nomeFuncionario = nomeFuncionario;
	}

	public String getCodEmolumento() {
		return codEmolumento;
	}

	public void setCodEmolumento(String codEmolumento) {
		this.codEmolumento = codEmolumento;
	}

	public String getCodTipoDocumento() {
		return codTipoDocumento;
	}

	public void setCodTipoDocumento(String codTipoDocumento) {
		this.codTipoDocumento = codTipoDocumento;
	}

	public String getLimiteDias() {
		return limiteDias;
	}

	public void setLimiteDias(String limiteDias) {
		this.limiteDias = limiteDias;
	}

	public String getPublico() {
		return publico;
	}

	/**
	 * A null publico is stored as null; nothing gives it a default.
	 */
	public void setPublico(String publico) {
		this.publico = publico;
	}
}
