/*
 * Holds the detail of one class session as thirteen string fields, all null until set, with a
 * getter and setter for each. Every accessor is final except the pair for DescTipoAula, so a
 * subclass can change only how that value is read or stored. The fields start with capitals while
 * the accessors follow bean naming, e.g. CdCor behind getCdCor.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class AbstractDetalheAulaData extends ObjectData {

    /**
     * No field has a default beyond null, and unlike ConfiguracaoHorarioData there is no method
     * that fills blanks, so every getter can return null.
     */
    private String CdCor = null;
    private String CdDiscip = null;
    private String CdTurma = null;
    private String DescPeriodo = null;
    private String DescricaoAula = null;
    private String DescSala = null;
    private String DescTipoAula = null;
    private String DescTipoOcupacao = null;
    private String DiaSemana = null;
    private String DsDiscip = null;
    /**
     * Times and counts such as HoraInicio and TotalCelulas are kept as text, so any arithmetic
     * needs the caller to parse them and handle null.
     */
    private String HoraInicio = null;
    private String NmDocente = null;
    private String TotalCelulas = null;


    public final String getCdCor() {
        return CdCor;
    }

    public final void setCdCor(String cdCor) {
        this.CdCor = cdCor;
    }

    public final String getCdDiscip() {
        return CdDiscip;
    }

    public final void setCdDiscip(String cdDiscip) {
        this.CdDiscip = cdDiscip;
    }

    public final String getCdTurma() {
        return CdTurma;
    }

    public final void setCdTurma(String cdTurma) {
        this.CdTurma = cdTurma;
    }

    public final String getDescPeriodo() {
        return DescPeriodo;
    }

    public final void setDescPeriodo(String descPeriodo) {
        this.DescPeriodo = descPeriodo;
    }

    public final String getDescSala() {
        return DescSala;
    }

    public final void setDescSala(String descSala) {
        this.DescSala = descSala;
    }

    /**
     * Not final, unlike every other accessor here, so a subclass may override it.
     */
    public String getDescTipoAula() {
        return DescTipoAula;
    }

    public void setDescTipoAula(String descTipoAula) {
        this.DescTipoAula = descTipoAula;
    }

    public final String getDescTipoOcupacao() {
        return DescTipoOcupacao;
    }

    public final void setDescTipoOcupacao(String descTipoOcupacao) {
        this.DescTipoOcupacao = descTipoOcupacao;
    }

    public final String getDescricaoAula() {
        return DescricaoAula;
    }

    public final void setDescricaoAula(String descricaoAula) {
        this.DescricaoAula = descricaoAula;
    }

    public final String getDiaSemana() {
        return DiaSemana;
    }

    public final void setDiaSemana(String diaSemana) {
        this.DiaSemana = diaSemana;
    }

    public final String getDsDiscip() {
        return DsDiscip;
    }

    public final void setDsDiscip(String dsDiscip) {
        this.DsDiscip = dsDiscip;
    }

    public final String getHoraInicio() {
        return HoraInicio;
    }

    public final void setHoraInicio(String horaInicio) {
        this.HoraInicio = horaInicio;
    }

    public final String getNmDocente() {
        return NmDocente;
    }

    public final void setNmDocente(String nmDocente) {
        this.NmDocente = nmDocente;
    }

    public final String getTotalCelulas() {
        return TotalCelulas;
    }

    public final void setTotalCelulas(String totalCelulas) {
        this.TotalCelulas = totalCelulas;
    }

}
