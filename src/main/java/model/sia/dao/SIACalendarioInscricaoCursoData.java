/*
 * Holds one course's enrollment-calendar settings: window dates, period values, mode choices and
 * flags, all as raw Strings, plus boolean state flags. The class only stores and returns values
 * through getters and setters, with no parsing, validation or derived logic. The boolean flags are
 * never computed here, so whoever loads or edits a calendar must set them explicitly. Every String
 * field starts null and every boolean starts false until a setter runs.
 */
package model.sia.dao;

public class SIACalendarioInscricaoCursoData {
    private String cdCurso;
    private String ambito;
    /**
     * Dates are kept as unparsed text, so their format and whether a start falls before its end
     * are never checked here; callers must compare them themselves.
     */
    private String dtInicio;
    private String dtFim;
    /**
     * Availability is a String rather than a boolean, so whatever value the source supplies is
     * stored and returned unchanged.
     */
    private String disponivel;
    private String tiposALuno;
    private String modoEscolhaTurmas;
    private String dtInicioTurmas;
    private String dtFimTurmas;
    /**
     * Reinscription and preparation windows are each an initial/final pair; no code here links
     * these pairs to each other or to the main window.
     */
    private String dtReinscInicial;
    private String dtReinscFinal;
    private String dtPreparacaoInicial;
    private String dtPreparacaoFinal;
    /**
     * The period fields are independent of the date fields: changing a date never updates a period
     * value, so both must be set together when they have to agree.
     */
    private String periodoPreparacao;
    private String periodoReinscricao;
    private String periodoIncricaoTurmas;
    private String periodoEntreIscrEscTurmas;
    /**
     * This field name starts with a capital letter, unlike the others, and its accessors are the
     * ones that use it.
     */
    private String PeriodoAntesReinscricao;
    private String escolhaTurmasIncrDef;
    private String preparacaoInscricoesActiva;

    /**
     * No setter in the class touches this flag, so editing any calendar value leaves it false
     * until setAlterado(true) is called.
     */
    private boolean alterado;
    /**
     * Each past/future pair is two separate fields: both start false and nothing here keeps them
     * exclusive, so a caller can set both true or leave both false.
     */
    private boolean dtInscricaoNoPassado, dtInscricaoNoFuturo;
    private boolean dtReinscricaoNoPassado, dtReinscricaoNoFuturo;    
    private boolean dtPreparacaoInscricaoNoPassado,dtPreparacaoInscricaoNoFuturo;
    private boolean dtInscricaoTurmasDefinitivasNoPassado, dtInscricaoTurmasDefinitivasNoFuturo ;
     
	public String getAmbito() {
		return ambito;
	}
	public void setAmbito(String ambito) {
		this.ambito = ambito;
	}
	public String getCdCurso() {
		return cdCurso;
	}
	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}
	public String getDisponivel() {
		return disponivel;
	}
	public void setDisponivel(String disponivel) {
		this.disponivel = disponivel;
	}
	public String getDtFim() {
		return dtFim;
	}
	public void setDtFim(String dtFim) {
		this.dtFim = dtFim;
	}
	public String getDtFimTurmas() {
		return dtFimTurmas;
	}
	public void setDtFimTurmas(String dtFimTurmas) {
		this.dtFimTurmas = dtFimTurmas;
	}
	public String getDtInicio() {
		return dtInicio;
	}
	public void setDtInicio(String dtInicio) {
		this.dtInicio = dtInicio;
	}
	public String getDtInicioTurmas() {
		return dtInicioTurmas;
	}
	public void setDtInicioTurmas(String dtInicioTurmas) {
		this.dtInicioTurmas = dtInicioTurmas;
	}
	public String getDtPreparacaoFinal() {
		return dtPreparacaoFinal;
	}
	public void setDtPreparacaoFinal(String dtPreparacaoFinal) {
		this.dtPreparacaoFinal = dtPreparacaoFinal;
	}
	public String getDtPreparacaoInicial() {
		return dtPreparacaoInicial;
	}
	public void setDtPreparacaoInicial(String dtPreparacaoInicial) {
		this.dtPreparacaoInicial = dtPreparacaoInicial;
	}
	public String getDtReinscFinal() {
		return dtReinscFinal;
	}
	public void setDtReinscFinal(String dtReinscFinal) {
		this.dtReinscFinal = dtReinscFinal;
	}
	public String getDtReinscInicial() {
		return dtReinscInicial;
	}
	public void setDtReinscInicial(String dtReinscInicial) {
		this.dtReinscInicial = dtReinscInicial;
	}
	public String getEscolhaTurmasIncrDef() {
		return escolhaTurmasIncrDef;
	}
	public void setEscolhaTurmasIncrDef(String escolhaTurmasIncrDef) {
		this.escolhaTurmasIncrDef = escolhaTurmasIncrDef;
	}
	public String getModoEscolhaTurmas() {
		return modoEscolhaTurmas;
	}
	public void setModoEscolhaTurmas(String modoEscolhaTurmas) {
		this.modoEscolhaTurmas = modoEscolhaTurmas;
	}
	public String getPeriodoAntesReinscricao() {
		return PeriodoAntesReinscricao;
	}
	/**
	 * Assigns without this. because the field's capital first letter already makes it differ from
	 * the lowercase parameter.
	 */
	public void setPeriodoAntesReinscricao(String periodoAntesReinscricao) {
		PeriodoAntesReinscricao = periodoAntesReinscricao;
	}
	public String getPeriodoEntreIscrEscTurmas() {
		return periodoEntreIscrEscTurmas;
	}
	public void setPeriodoEntreIscrEscTurmas(String periodoEntreIscrEscTurmas) {
		this.periodoEntreIscrEscTurmas = periodoEntreIscrEscTurmas;
	}
	public String getPeriodoIncricaoTurmas() {
		return periodoIncricaoTurmas;
	}
	public void setPeriodoIncricaoTurmas(String periodoIncricaoTurmas) {
		this.periodoIncricaoTurmas = periodoIncricaoTurmas;
	}
	public String getPeriodoPreparacao() {
		return periodoPreparacao;
	}
	public void setPeriodoPreparacao(String periodoPreparacao) {
		this.periodoPreparacao = periodoPreparacao;
	}
	public String getPeriodoReinscricao() {
		return periodoReinscricao;
	}
	public void setPeriodoReinscricao(String periodoReinscricao) {
		this.periodoReinscricao = periodoReinscricao;
	}
	public String getPreparacaoInscricoesActiva() {
		return preparacaoInscricoesActiva;
	}
	public void setPreparacaoInscricoesActiva(String preparacaoInscricoesActiva) {
		this.preparacaoInscricoesActiva = preparacaoInscricoesActiva;
	}
	public String getTiposALuno() {
		return tiposALuno;
	}
	public void setTiposALuno(String tiposALuno) {
		this.tiposALuno = tiposALuno;
	}
	/* campo usado para indicar se houve alterações realizadas no calendario */
	public boolean isAlterado() {
		return alterado;
	}
	/**
	 * Stores the flag only; it neither resets nor inspects any calendar field.
	 */
	public void setAlterado(boolean alterado) {
		this.alterado = alterado;
	}
	
	/**
	 * Returns whatever was last set, or false if the flag was never set, since no code here
	 * derives it from the dates.
	 */
	public boolean isDtInscricaoNoFuturo() {
		return dtInscricaoNoFuturo;
	}
	public void setDtInscricaoNoFuturo(boolean dtInscricaoNoFuturo) {
		this.dtInscricaoNoFuturo = dtInscricaoNoFuturo;
	}
	public boolean isDtInscricaoNoPassado() {
		return dtInscricaoNoPassado;
	}
	public void setDtInscricaoNoPassado(boolean dtInscricaoNoPassado) {
		this.dtInscricaoNoPassado = dtInscricaoNoPassado;
	}
	public boolean isDtInscricaoTurmasDefinitivasNoFuturo() {
		return dtInscricaoTurmasDefinitivasNoFuturo;
	}
	public void setDtInscricaoTurmasDefinitivasNoFuturo(
			boolean dtInscricaoTurmasDefinitivasNoFuturo) {
		this.dtInscricaoTurmasDefinitivasNoFuturo = dtInscricaoTurmasDefinitivasNoFuturo;
	}
	public boolean isDtInscricaoTurmasDefinitivasNoPassado() {
		return dtInscricaoTurmasDefinitivasNoPassado;
	}
	public void setDtInscricaoTurmasDefinitivasNoPassado(
			boolean dtInscricaoTurmasDefinitivasNoPassado) {
		this.dtInscricaoTurmasDefinitivasNoPassado = dtInscricaoTurmasDefinitivasNoPassado;
	}
	public boolean isDtPreparacaoInscricaoNoFuturo() {
		return dtPreparacaoInscricaoNoFuturo;
	}
	public void setDtPreparacaoInscricaoNoFuturo(
			boolean dtPreparacaoInscricaoNoFuturo) {
		this.dtPreparacaoInscricaoNoFuturo = dtPreparacaoInscricaoNoFuturo;
	}
	public boolean isDtPreparacaoInscricaoNoPassado() {
		return dtPreparacaoInscricaoNoPassado;
	}
	public void setDtPreparacaoInscricaoNoPassado(
			boolean dtPreparacaoInscricaoNoPassado) {
		this.dtPreparacaoInscricaoNoPassado = dtPreparacaoInscricaoNoPassado;
	}
	public boolean isDtReinscricaoNoFuturo() {
		return dtReinscricaoNoFuturo;
	}
	public void setDtReinscricaoNoFuturo(boolean dtReinscricaoNoFuturo) {
		this.dtReinscricaoNoFuturo = dtReinscricaoNoFuturo;
	}
	public boolean isDtReinscricaoNoPassado() {
		return dtReinscricaoNoPassado;
	}
	/**
	 * Writes only this flag and leaves its NoFuturo partner as it was, as the other flag setters
	 * also do.
	 */
	public void setDtReinscricaoNoPassado(boolean dtReinscricaoNoPassado) {
		this.dtReinscricaoNoPassado = dtReinscricaoNoPassado;
	}

}
