/*
 * Holds one schedule configuration entry as ten string fields, all null until set, plus
 * inicializeAllBlank, which fills every field still null with the placeholder "--". Fields already
 * set, empty strings included, keep their values, so the method can run after loading and be
 * repeated with no further change. Until a setter stores null again, no getter returns null after
 * it runs.
 */
package model.csh.dao;

import model.dao.ObjectData;

public class ConfiguracaoHorarioData extends ObjectData {

    /**
     * Coded values (diaSemana, horaInicio) and their descriptions (descDiaSemana, descHoraInicio)
     * are stored as separate fields and set separately.
     */
    private String aviso = null;
    private String campoReferencia = null;
    private String cdInstituicao = null;
    private String cdLectivo = null;
    private String celulaDisponivel = null;
    private String descDiaSemana = null;
    private String descHoraInicio = null;
    private String diaSemana = null;
    /**
     * Duration and availability are text as well, so after inicializeAllBlank they may hold "--"
     * and must be checked before any numeric parse.
     */
    private String duracaoCelula = null;
    private String horaInicio = null;


    public String getAviso() {
        return aviso;
    }

    public void setAviso(String aviso) {
        this.aviso = aviso;
    }

    public String getCampoReferencia() {
        return campoReferencia;
    }

    public void setCampoReferencia(String campoReferencia) {
        this.campoReferencia = campoReferencia;
    }

    public String getCdInstituicao() {
        return cdInstituicao;
    }

    public void setCdInstituicao(String cdInstituicao) {
        this.cdInstituicao = cdInstituicao;
    }

    public String getCdLectivo() {
        return cdLectivo;
    }

    public void setCdLectivo(String cdLectivo) {
        this.cdLectivo = cdLectivo;
    }

    public String getCelulaDisponivel() {
        return celulaDisponivel;
    }

    public void setCelulaDisponivel(String celulaDisponivel) {
        this.celulaDisponivel = celulaDisponivel;
    }

    public String getDescDiaSemana() {
        return descDiaSemana;
    }

    public void setDescDiaSemana(String descDiaSemana) {
        this.descDiaSemana = descDiaSemana;
    }

    public String getDescHoraInicio() {
        return descHoraInicio;
    }

    public void setDescHoraInicio(String descHoraInicio) {
        this.descHoraInicio = descHoraInicio;
    }

    public String getDiaSemana() {
        return diaSemana;
    }

    public void setDiaSemana(String diaSemana) {
        this.diaSemana = diaSemana;
    }

    public String getDuracaoCelula() {
        return duracaoCelula;
    }

    public void setDuracaoCelula(String duracaoCelula) {
        this.duracaoCelula = duracaoCelula;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    /**
     * Checks each field on its own: with only cdLectivo set, cdLectivo keeps its value and the
     * other nine become "--".
     */
    public void inicializeAllBlank() {
        if (cdInstituicao == null) {
            cdInstituicao = "--";
        }
        if (cdLectivo == null) {
            cdLectivo = "--";
        }
        if (diaSemana == null) {
            diaSemana = "--";
        }
        if (horaInicio == null) {
            horaInicio = "--";
        }
        if (campoReferencia == null) {
            campoReferencia = "--";
        }
        if (duracaoCelula == null) {
            duracaoCelula = "--";
        }
        if (celulaDisponivel == null) {
            celulaDisponivel = "--";
        }
        // aviso is filled like the rest, so a "--" value cannot tell an unset warning apart from
        // one whose text is "--".
        if (aviso == null) {
            aviso = "--";
        }
        if (descDiaSemana == null) {
            descDiaSemana = "--";
        }
        if (descHoraInicio == null) {
            descHoraInicio = "--";
        }
    }


}
