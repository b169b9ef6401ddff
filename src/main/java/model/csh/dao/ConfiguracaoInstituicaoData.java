/*
 * Holds seven string fields, null until set, with a plain getter and setter for each; unlike
 * ConfiguracaoHorarioData it has no method that fills blanks, so any getter may return null.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class ConfiguracaoInstituicaoData extends ObjectData {

    private String CdInstituicao = null;
    private String CdLectivo = null;
    /**
     * Durations are stored as text, so comparing DuracaoMinima with DuracaoMaxima means parsing
     * both first; a plain string compare would put "9" after "10".
     */
    private String DuracaoMaxima = null;
    private String DuracaoMinima = null;
    /**
     * HoraInicial and HoraFinal are likewise text, and HorariosFechados is a string rather than a
     * boolean, so none of their values are checked here.
     */
    private String HoraFinal = null;
    private String HoraInicial = null;
    private String HorariosFechados = null;


    public String getCdInstituicao() {
        return CdInstituicao;
    }

    public void setCdInstituicao(String cdInstituicao) {
        this.CdInstituicao = cdInstituicao;
    }

    public String getCdLectivo() {
        return CdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.CdLectivo = cdLectivo;
    }

    public String getDuracaoMaxima() {
        return DuracaoMaxima;
    }

    public void setDuracaoMaxima(String duracaoMaxima) {
        this.DuracaoMaxima = duracaoMaxima;
    }

    public String getDuracaoMinima() {
        return DuracaoMinima;
    }

    public void setDuracaoMinima(String duracaoMinima) {
        this.DuracaoMinima = duracaoMinima;
    }

    public String getHoraFinal() {
        return HoraFinal;
    }

    public void setHoraFinal(String horaFinal) {
        this.HoraFinal = horaFinal;
    }

    public String getHoraInicial() {
        return HoraInicial;
    }

    public void setHoraInicial(String horaInicial) {
        this.HoraInicial = horaInicial;
    }

    public String getHorariosFechados() {
        return HorariosFechados;
    }

    public void setHorariosFechados(String horariosFechados) {
        this.HorariosFechados = horariosFechados;
    }

}
