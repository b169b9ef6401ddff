/*
 * Carries one evaluation-season row as twenty-one String properties, each read and written through
 * a plain getter and setter with no checks, conversion or default, so every field is null until
 * set. Codes, dates, day counts, weights and credits all stay text, so sorting, date comparison or
 * arithmetic on them needs parsing by the caller.
 */
package model.cse.dao;

/**
 * An evaluation of a class in a season, or a unit open for enrolment in one, as the homes' SQL aliases name it.
 */
public class AvaliacaoTurmaData {

	/**
	 * Kept as a String, the same type CSEFactory.getAvaliacaoTurma takes for its codLectivo, so
	 * the value passes from a row into that call without conversion.
	 */
	private String cdLectivo;
	private String dsLectivo;
	/**
	 * The registration dates, like dtExame, are text: comparing two of them as Strings orders them
	 * correctly only when the text puts year before month and day.
	 */
	private String dtInicioInscri;
	private String dtFimInscri;
	/**
	 * Both day counts are Strings; turning one into a number with Integer.parseInt throws
	 * NumberFormatException on null or on text that is not a whole number.
	 */
	private String diasAntesExameInicio;
	private String diasAntesExameFim;
	private String cdDiscip;
	private String dsDiscip;
	private String cdTurma;
	private String cdDuracao;
	private String cdGruAva;
	private String cdAvalia;
	private String dsAvalia;
	/**
	 * The weight stays text, so Double.parseDouble accepts "0.5" but throws on "0,5".
	 */
	private String nrPondera;
	private String dtExame;
	private String cdGrupo;
	private String tipoDisciplina;
	private String infoDiscip;
	private String cdAsCur;
	/**
	 * Credits as a String, whereas CSEFactory.getECTSDefinitivos returns a Double, so values from
	 * the two need converting before they can be compared or summed.
	 */
	private String ects;
	/**
	 * A String id, the type CSEFactory.getConfigEpoAvaById takes.
	 */
	private String configId;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getDsLectivo() {
		return dsLectivo;
	}

	public void setDsLectivo(String dsLectivo) {
		this.dsLectivo = dsLectivo;
	}

	public String getDtInicioInscri() {
		return dtInicioInscri;
	}

	public void setDtInicioInscri(String dtInicioInscri) {
		this.dtInicioInscri = dtInicioInscri;
	}

	public String getDtFimInscri() {
		return dtFimInscri;
	}

	public void setDtFimInscri(String dtFimInscri) {
		this.dtFimInscri = dtFimInscri;
	}

	public String getDiasAntesExameInicio() {
		return diasAntesExameInicio;
	}

	public void setDiasAntesExameInicio(String diasAntesExameInicio) {
		this.diasAntesExameInicio = diasAntesExameInicio;
	}

	public String getDiasAntesExameFim() {
		return diasAntesExameFim;
	}

	public void setDiasAntesExameFim(String diasAntesExameFim) {
		this.diasAntesExameFim = diasAntesExameFim;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getDsDiscip() {
		return dsDiscip;
	}

	public void setDsDiscip(String dsDiscip) {
		this.dsDiscip = dsDiscip;
	}

	public String getCdTurma() {
		return cdTurma;
	}

	public void setCdTurma(String cdTurma) {
		this.cdTurma = cdTurma;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdGruAva() {
		return cdGruAva;
	}

	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}

	public String getCdAvalia() {
		return cdAvalia;
	}

	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}

	public String getDsAvalia() {
		return dsAvalia;
	}

	public void setDsAvalia(String dsAvalia) {
		this.dsAvalia = dsAvalia;
	}

	public String getNrPondera() {
		return nrPondera;
	}

	public void setNrPondera(String nrPondera) {
		this.nrPondera = nrPondera;
	}

	public String getDtExame() {
		return dtExame;
	}

	public void setDtExame(String dtExame) {
		this.dtExame = dtExame;
	}

	public String getCdGrupo() {
		return cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	public String getTipoDisciplina() {
		return tipoDisciplina;
	}

	public void setTipoDisciplina(String tipoDisciplina) {
		this.tipoDisciplina = tipoDisciplina;
	}

	public String getInfoDiscip() {
		return infoDiscip;
	}

	public void setInfoDiscip(String infoDiscip) {
		this.infoDiscip = infoDiscip;
	}

	public String getCdAsCur() {
		return cdAsCur;
	}

	public void setCdAsCur(String cdAsCur) {
		this.cdAsCur = cdAsCur;
	}

	public String getEcts() {
		return ects;
	}

	public void setEcts(String ects) {
		this.ects = ects;
	}

	public String getConfigId() {
		return configId;
	}

	public void setConfigId(String configId) {
		this.configId = configId;
	}
}
