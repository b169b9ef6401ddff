/*
 * Carries one occupation row as twelve strings, with one property for each FIELD_ constant in
 * OcupacoesHome, which returns and stores beans of this type. Unlike the detail beans, it extends
 * no base class and has no equals or blank-filling step. Every property stays null until set, and
 * comparisons fall back to Object identity.
 */
package model.csh.dao;

public class OcupacoesData {
    /**
     * duracao is declared first but is otherwise an ordinary property. Its name matches
     * FIELD_DURACAO ("Duracao"), not the DuracaoAula name used by the detail beans.
     */
    private String duracao;
    private String aulaMarcada;
    private String campoReferencia;
    private String cdTipoOcupacao;
    /**
     * dtOcupacao is kept as text here, while OcupacoesHome.findById and marcarAlocacao take the
     * date as a Timestamp, so callers convert between the two forms.
     */
    private String dtOcupacao;
    private String geracaoAutomatica;
    private String nrAula;
    private String nrMarcacao;
    private String nrOcupacao;
    private String observacoes;
    private String totalCelulas;
    private String utilizador;

    public OcupacoesData() {
    }
    public String getAulaMarcada() {
        return this.aulaMarcada;
    }

    public void setAulaMarcada(String aulaMarcada) {
        this.aulaMarcada = aulaMarcada;
    }

    public String getCampoReferencia() {
        return this.campoReferencia;
    }

    public void setCampoReferencia(String campoReferencia) {
        this.campoReferencia = campoReferencia;
    }

    public String getCdTipoOcupacao() {
        return this.cdTipoOcupacao;
    }

    public void setCdTipoOcupacao(String cdTipoOcupacao) {
        this.cdTipoOcupacao = cdTipoOcupacao;
    }

    public String getDtOcupacao() {
        return this.dtOcupacao;
    }

    public void setDtOcupacao(String dtOcupacao) {
        this.dtOcupacao = dtOcupacao;
    }

    public String getDuracao() {
        return this.duracao;
    }

    public void setDuracao(String duracao) {
        this.duracao = duracao;
    }

    public String getGeracaoAutomatica() {
        return this.geracaoAutomatica;
    }

    public void setGeracaoAutomatica(String geracaoAutomatica) {
        this.geracaoAutomatica = geracaoAutomatica;
    }

    public String getNrAula() {
        return this.nrAula;
    }

    public void setNrAula(String nrAula) {
        this.nrAula = nrAula;
    }

    public String getNrMarcacao() {
        return this.nrMarcacao;
    }

    public void setNrMarcacao(String nrMarcacao) {
        this.nrMarcacao = nrMarcacao;
    }

    public String getNrOcupacao() {
        return this.nrOcupacao;
    }

    public void setNrOcupacao(String nrOcupacao) {
        this.nrOcupacao = nrOcupacao;
    }

    public String getObservacoes() {
        return this.observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getTotalCelulas() {
        return this.totalCelulas;
    }

    public void setTotalCelulas(String totalCelulas) {
        this.totalCelulas = totalCelulas;
    }

    public String getUtilizador() {
        return this.utilizador;
    }

    public void setUtilizador(String utilizador) {
        this.utilizador = utilizador;
    }

}
