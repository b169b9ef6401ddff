/*
 * Holds one record of String values, with an empty constructor, a getter and setter per field, and
 * no logic tying fields together. All fields start as null, and setters store whatever they
 * receive, null included, so a getter returns null for anything never set. Related values, such as
 * cdDuracao with cdDuracaoForm or the three curCompl fields, are kept independently and must each
 * be set by whoever fills the record.
 */
package model.cse.dao;

public class ControloItemsData {

	private String cdCurso = null;
	private String cdPlano = null;
	private String cdRamo = null;
	private String cdASCur = null;
	/**
	 * cdDuracao, cdDuracaoForm and vlDuracao are separate fields; setting one leaves the others
	 * unchanged.
	 */
	private String cdDuracao = null;
	private String cdDuracaoForm = null;
	private String cdItem = null;
	private String dsItem = null;
	private String cdIndex = null;
	/**
	 * The vl fields are text rather than numbers, so no range or parsing is applied here; callers
	 * converting them must handle null and malformed input.
	 */
	private String vlASCur = null;
	private String vlDuracao = null;
	private String vlValor = null;
	private String cdDisAct = null;
	private String cdTipo = null;
	private String cdLimite = null;
	private String cdValido = null;
	private String cdValorAluno = null;
	private String cdMedia = null;
	/**
	 * cdTipoItem and cdTipo are different fields with their own accessors; neither is derived from
	 * the other.
	 */
	private String cdTipoItem = null;
	private String nrAnoAgrav = null;
	private String ruleVerbose = null;

	/**
	 * This group is declared apart from the fields above but is handled the same way, as plain
	 * nullable Strings.
	 */
	private String curCompl = null;
	private String curComplStatus = null;
	private String curComplPercent = null;

	/**
	 * Does nothing beyond the field initializers, so callers build a record by calling the setters
	 * one by one after construction.
	 */
	public ControloItemsData() {
	}

	/**
	 * 
	 * @return cdASCur
	 */
	public String getCdASCur() {
		return this.cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	/**
	 * 
	 * @return cdCurso
	 */
	public String getCdCurso() {
		return this.cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	/**
	 * 
	 * @return cdDisAct
	 */
	public String getCdDisAct() {
		return this.cdDisAct;
	}

	public void setCdDisAct(String cdDisAct) {
		this.cdDisAct = cdDisAct;
	}

	/**
	 * 
	 * @return cdDuracao
	 */
	public String getCdDuracao() {
		return this.cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	/**
	 * 
	 * @return cdDuracaoForm
	 */
	public String getCdDuracaoForm() {
		return this.cdDuracaoForm;
	}

	public void setCdDuracaoForm(String cdDuracaoForm) {
		this.cdDuracaoForm = cdDuracaoForm;
	}

	/**
	 * 
	 * @return cdIndex
	 */
	public String getCdIndex() {
		return this.cdIndex;
	}

	public void setCdIndex(String cdIndex) {
		this.cdIndex = cdIndex;
	}

	/**
	 * 
	 * @return cdItem
	 */
	public String getCdItem() {
		return this.cdItem;
	}

	public void setCdItem(String cdItem) {
		this.cdItem = cdItem;
	}

	/**
	 * 
	 * @return cdLimite
	 */
	public String getCdLimite() {
		return this.cdLimite;
	}

	public void setCdLimite(String cdLimite) {
		this.cdLimite = cdLimite;
	}

	/**
	 * 
	 * @return cdMedia
	 */
	public String getCdMedia() {
		return this.cdMedia;
	}

	public void setCdMedia(String cdMedia) {
		this.cdMedia = cdMedia;
	}

	/**
	 * 
	 * @return cdPlano
	 */
	public String getCdPlano() {
		return this.cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	/**
	 * 
	 * @return cdRamo
	 */
	public String getCdRamo() {
		return this.cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	/**
	 * 
	 * @return cdTipo
	 */
	public String getCdTipo() {
		return this.cdTipo;
	}

	public void setCdTipo(String cdTipo) {
		this.cdTipo = cdTipo;
	}

	/**
	 * 
	 * @return cdTipoItem
	 */
	public String getCdTipoItem() {
		return this.cdTipoItem;
	}

	public void setCdTipoItem(String cdTipoItem) {
		this.cdTipoItem = cdTipoItem;
	}

	/**
	 * 
	 * @return cdValido
	 */
	public String getCdValido() {
		return this.cdValido;
	}

	public void setCdValido(String cdValido) {
		this.cdValido = cdValido;
	}

	/**
	 * 
	 * @return cdValorAluno
	 */
	public String getCdValorAluno() {
		return this.cdValorAluno;
	}

	public void setCdValorAluno(String cdValorAluno) {
		this.cdValorAluno = cdValorAluno;
	}

	/**
	 * These accessors have no Javadoc, unlike most of the others, but behave the same way: they
	 * return or replace the field without checks.
	 */
	public String getCurCompl() {
		return this.curCompl;
	}

	public void setCurCompl(String curCompl) {
		this.curCompl = curCompl;
	}

	public String getCurComplPercent() {
		return this.curComplPercent;
	}

	public void setCurComplPercent(String curComplPercent) {
		this.curComplPercent = curComplPercent;
	}

	public String getCurComplStatus() {
		return this.curComplStatus;
	}

	public void setCurComplStatus(String curComplStatus) {
		this.curComplStatus = curComplStatus;
	}

	/**
	 * 
	 * @return dsItem
	 */
	public String getDsItem() {
		return this.dsItem;
	}

	public void setDsItem(String dsItem) {
		this.dsItem = dsItem;
	}

	/**
	 * Kept as a String, so a caller doing arithmetic on it must parse it and handle null first.
	 */
	public String getNrAnoAgrav() {
		return this.nrAnoAgrav;
	}

	public void setNrAnoAgrav(String nrAnoAgrav) {
		this.nrAnoAgrav = nrAnoAgrav;
	}

	public String getRuleVerbose() {
		return this.ruleVerbose;
	}

	/**
	 * Stores the text unchanged; no length or format check happens here.
	 */
	public void setRuleVerbose(String ruleVerbose) {
		this.ruleVerbose = ruleVerbose;
	}

	/**
	 * 
	 * @return vlASCur
	 */
	public String getVlASCur() {
		return this.vlASCur;
	}

	public void setVlASCur(String vlASCur) {
		this.vlASCur = vlASCur;
	}

	/**
	 * 
	 * @return vlDuracao
	 */
	public String getVlDuracao() {
		return this.vlDuracao;
	}

	public void setVlDuracao(String vlDuracao) {
		this.vlDuracao = vlDuracao;
	}

	/**
	 * 
	 * @return vlValor
	 */
	public String getVlValor() {
		return this.vlValor;
	}

	/**
	 * Replaces only vlValor; vlASCur and vlDuracao keep their values.
	 */
	public void setVlValor(String vlValor) {
		this.vlValor = vlValor;
	}

}
