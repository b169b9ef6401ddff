/*
 * Carries one end-of-course rule row, every value as text, filled from the aliased columns of the
 * ControloFCursoOracleHome queries. The cycle lists fill only course, plan, branch and cycle. The
 * rule lists add the rule's own columns, and the student lists also add cdValorAluno and cdValido.
 */
package model.cse.dao;

/**
 * One end-of-course rule of a plan and branch for a study cycle, with a student's value in it when asked for one.
 */
public class ControloFCursoData {

	private String cdCiclo;
	private String cdCicloForm;
	private String cdCurso;
	/**
	 * With cdIndex it picks one rule of a cycle, and the rule lists are ordered by index, then
	 * item.
	 */
	private String cdItem;
	/**
	 * Holds the item's description (DS_ITEM), not a code.
	 */
	private String cdItemForm;
	private String cdIndex;
	private String cdPlano;
	private String cdRamo;
	private String cdDisAct;
	/**
	 * Item type, the first argument to VALOR_ITEM_ALUNO when the student's value is computed.
	 */
	private String cdTipo;
	/**
	 * 'S' makes vlValor a maximum, and any other value, null included, makes it a minimum, both in
	 * ruleVerbose and in cdValido.
	 */
	private String cdLimite;
	private String cdValorAluno;
	/**
	 * 'S' or 'N'. For example, a minimum of 180 and a value of 174 give 174 - 180 = -6, which is
	 * below 0, so 'N'. A null value also gives 'N'.
	 */
	private String cdValido;
	private String cdMedia;
	private String ruleVerbose;
	/**
	 * The threshold, kept as text although the query subtracts it as a number.
	 */
	private String vlValor;
	private String curCompl;
	private String curComplStatus;
	private String curComplPercent;

	public String getCdCiclo() {
		return cdCiclo;
	}

	public void setCdCiclo(String cdCiclo) {
		this.cdCiclo = cdCiclo;
	}

	public String getCdCicloForm() {
		return cdCicloForm;
	}

	public void setCdCicloForm(String cdCicloForm) {
		this.cdCicloForm = cdCicloForm;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdItem() {
		return cdItem;
	}

	public void setCdItem(String cdItem) {
		this.cdItem = cdItem;
	}

	public String getCdItemForm() {
		return cdItemForm;
	}

	public void setCdItemForm(String cdItemForm) {
		this.cdItemForm = cdItemForm;
	}

	public String getCdIndex() {
		return cdIndex;
	}

	public void setCdIndex(String cdIndex) {
		this.cdIndex = cdIndex;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdDisAct() {
		return cdDisAct;
	}

	public void setCdDisAct(String cdDisAct) {
		this.cdDisAct = cdDisAct;
	}

	public String getCdTipo() {
		return cdTipo;
	}

	public void setCdTipo(String cdTipo) {
		this.cdTipo = cdTipo;
	}

	public String getCdLimite() {
		return cdLimite;
	}

	public void setCdLimite(String cdLimite) {
		this.cdLimite = cdLimite;
	}

	public String getCdValorAluno() {
		return cdValorAluno;
	}

	public void setCdValorAluno(String cdValorAluno) {
		this.cdValorAluno = cdValorAluno;
	}

	public String getCdValido() {
		return cdValido;
	}

	public void setCdValido(String cdValido) {
		this.cdValido = cdValido;
	}

	public String getCdMedia() {
		return cdMedia;
	}

	public void setCdMedia(String cdMedia) {
		this.cdMedia = cdMedia;
	}

	public String getRuleVerbose() {
		return ruleVerbose;
	}

	public void setRuleVerbose(String ruleVerbose) {
		this.ruleVerbose = ruleVerbose;
	}

	public String getVlValor() {
		return vlValor;
	}

	public void setVlValor(String vlValor) {
		this.vlValor = vlValor;
	}

	public String getCurCompl() {
		return curCompl;
	}

	public void setCurCompl(String curCompl) {
		this.curCompl = curCompl;
	}

	public String getCurComplStatus() {
		return curComplStatus;
	}

	public void setCurComplStatus(String curComplStatus) {
		this.curComplStatus = curComplStatus;
	}

	public String getCurComplPercent() {
		return curComplPercent;
	}

	public void setCurComplPercent(String curComplPercent) {
		this.curComplPercent = curComplPercent;
	}
}
