/*
 * Holds one class-session detail row as strings, plus three linked objects (schedule
 * configuration, summary status and class summaries) that callers can reach both as public fields
 * and through getters and setters. Equality rests on four values only: CampoReferencia,
 * DtOcupacao, NrOcupacao and NrDetalhe. putBlankData turns nulls into empty strings for fourteen
 * of the string properties. A caller that wants equals to run without risk of a
 * NullPointerException should call putBlankData on the argument bean before comparing.
 */
package model.csh.dao;

import model.csd.dao.StatusSumariosData;
import model.csd.dao.SumariosAulasData;

public class DetalheAulaData extends AbstractDetalheAulaData {

	/**
	 * This field is public and is also exposed by getConfHorarioData and setConfHorarioData, so a
	 * direct field write and a setter call reach the same reference; the same holds for
	 * statuSumData and sumAulasData.
	 */
	public ConfiguracaoHorarioData confHorarioData = null;
    public StatusSumariosData statuSumData = null;
    public SumariosAulasData sumAulasData = null;

    /**
     * Every string property starts as null. Apart from the setters, putBlankData is the only code
     * here that gives one of them a value.
     */
    private String  CampoReferencia = null;
    private String CdDocente = null;
    private String cdInstituicao = null;
    private String  CdLectivo = null;
    private String CdPeriodo = null;
    private String  CdSala = null;
    private String CdSumario = null;
    private String CdTipoOcupacao = null;
    private String dataExpiracao = null;
    private String diasParaExpirar = null;
    private String  DtOcupacao = null;
    private String DtOcupacaoMax = null;
    private String DtOcupacaoMin = null;
    private String  DuracaoAula = null;
    private String hasFuc = null;
    private String  NrAula = null;
    private String  NrDetalhe = null;
    private String NrOcupacao = null;
    /**
     * numeroAlunos and observacoes have no explicit initialiser, but as instance fields they start
     * null like the rest, and putBlankData leaves them null.
     */
    private String numeroAlunos;
    private String observacoes;
    private String PodeGerarSumarios = null;

    public DetalheAulaData() {
    }

   

    /**
     * Two beans are equal when CampoReferencia, DtOcupacao, NrOcupacao and NrDetalhe match by
     * String.equals; every other property, including CdDocente and CdSala, is ignored. A null
     * argument or any non-DetalheAulaData argument yields false. Each comparison calls equals on
     * the argument's value, so a null in one of those four fields of obj throws
     * NullPointerException, while a null in this object's field just gives false. Example: obj
     * with CampoReferencia "" and this with null returns false; the reverse throws.
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof DetalheAulaData) {            
                DetalheAulaData detalheAulaData = (DetalheAulaData)obj;
                // The && chain stops at the first mismatch, so once an earlier pair differs the
                // later fields of obj are not read and cannot throw.
                result =   detalheAulaData.getCampoReferencia().equals(this.getCampoReferencia())
                		&& detalheAulaData.getDtOcupacao().equals(this.getDtOcupacao())
                        && detalheAulaData.getNrOcupacao().equals(this.getNrOcupacao())
                        && detalheAulaData.getNrDetalhe().equals(this.getNrDetalhe());
        }
        return result;
    }

    public String getCampoReferencia() {
        return this.CampoReferencia;
    }

    public void setCampoReferencia(String CampoReferencia) {
        this.CampoReferencia = CampoReferencia;
    }

    public String getCdDocente() {
        return this.CdDocente;
    }

    public void setCdDocente(String CdDocente) {
        this.CdDocente = CdDocente;
    }

    public String getCdInstituicao() {
        return this.cdInstituicao;
    }

    public void setCdInstituicao(String cdInstituicao) {
        this.cdInstituicao = cdInstituicao;
    }

    public String getCdLectivo() {
        return this.CdLectivo;
    }

    public void setCdLectivo(String CdLectivo) {
        this.CdLectivo = CdLectivo;
    }

    public String getCdPeriodo() {
        return this.CdPeriodo;
    }

    public void setCdPeriodo(String CdPeriodo) {
        this.CdPeriodo = CdPeriodo;
    }

    public String getCdSala() {
        return this.CdSala;
    }

    public void setCdSala(String CdSala) {
        this.CdSala = CdSala;
    }

    public String getCdSumario() {
        return this.CdSumario;
    }

    public void setCdSumario(String CdSumario) {
        this.CdSumario = CdSumario;
    }

    public String getCdTipoOcupacao() {
        return this.CdTipoOcupacao;
    }

    public void setCdTipoOcupacao(String CdTipoOcupacao) {
        this.CdTipoOcupacao = CdTipoOcupacao;
    }

    public ConfiguracaoHorarioData getConfHorarioData() {
        return this.confHorarioData;
    }

    public void setConfHorarioData(ConfiguracaoHorarioData confHorarioData) {
        this.confHorarioData = confHorarioData;
    }

    public String getDataExpiracao() {
        return this.dataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }

    public String getDiasParaExpirar() {
        return this.diasParaExpirar;
    }

    public void setDiasParaExpirar(String diasParaExpirar) {
        this.diasParaExpirar = diasParaExpirar;
    }

    public String getDtOcupacao() {
        return this.DtOcupacao;
    }

    public void setDtOcupacao(String DtOcupacao) {
        this.DtOcupacao = DtOcupacao;
    }

    public String getDtOcupacaoMax() {
        return this.DtOcupacaoMax;
    }

    public void setDtOcupacaoMax(String DtOcupacaoMax) {
        this.DtOcupacaoMax = DtOcupacaoMax;
    }

    public String getDtOcupacaoMin() {
        return this.DtOcupacaoMin;
    }

    public void setDtOcupacaoMin(String DtOcupacaoMin) {
        this.DtOcupacaoMin = DtOcupacaoMin;
    }

    public String getDuracaoAula() {
        return this.DuracaoAula;
    }

    public void setDuracaoAula(String DuracaoAula) {
        this.DuracaoAula = DuracaoAula;
    }

    public String getHasFuc() {
        return this.hasFuc;
    }

    public void setHasFuc(String hasFuc) {
        this.hasFuc = hasFuc;
    }

    public String getNrAula() {
        return this.NrAula;
    }

    public void setNrAula(String NrAula) {
        this.NrAula = NrAula;
    }

    public String getNrDetalhe() {
        return this.NrDetalhe;
    }

    public void setNrDetalhe(String NrDetalhe) {
        this.NrDetalhe = NrDetalhe;
    }

    public String getNrOcupacao() {
        return this.NrOcupacao;
    }

    public void setNrOcupacao(String NrOcupacao) {
        this.NrOcupacao = NrOcupacao;
    }

    public String getNumeroAlunos() {
        return this.numeroAlunos;
    }

    public void setNumeroAlunos(String numeroAlunos) {
        this.numeroAlunos = numeroAlunos;
    }

    public String getObservacoes() {
        return this.observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getPodeGerarSumarios() {
        return this.PodeGerarSumarios;
    }

    public void setPodeGerarSumarios(String PodeGerarSumarios) {
        this.PodeGerarSumarios = PodeGerarSumarios;
    }

    public StatusSumariosData getStatuSumData() {
        return this.statuSumData;
    }

    public void setStatuSumData(StatusSumariosData statuSumData) {
        this.statuSumData = statuSumData;
    }

    public SumariosAulasData getSumAulasData() {
        return this.sumAulasData;
    }

    public void setSumAulasData(SumariosAulasData sumAulasData) {
        this.sumAulasData = sumAulasData;
    }

    /**
     * Replaces null with an empty string in fourteen properties and leaves non-null values as they
     * are, so calling it twice changes nothing. cdInstituicao, dataExpiracao, diasParaExpirar,
     * hasFuc, NrAula, numeroAlunos, observacoes and the three linked objects are not touched and
     * may still be null afterwards. Once it has run on a bean, none of that bean's four equality
     * fields can raise a NullPointerException inside equals.
     */
    public void putBlankData() {
        if (this.CampoReferencia == null)
            this.CampoReferencia = "";

        if (this.DtOcupacao == null)
            this.DtOcupacao = "";

        if (this.NrOcupacao == null)
            this.NrOcupacao = "";

        if (this.DuracaoAula == null)
            this.DuracaoAula = "";

        if (this.NrDetalhe == null)
            this.NrDetalhe = "";

        if (this.CdLectivo == null)
            this.CdLectivo = "";

        if (this.CdPeriodo == null)
            this.CdPeriodo = "";

        if (this.CdDocente == null)
            this.CdDocente = "";

        if (this.CdSala == null)
            this.CdSala = "";

        if (this.CdSumario == null)
            this.CdSumario = "";

        if (this.DtOcupacaoMax == null)
            this.DtOcupacaoMax = "";

        if (this.DtOcupacaoMin == null)
            this.DtOcupacaoMin = "";

        if (this.CdTipoOcupacao == null)
            this.CdTipoOcupacao = "";


        if (this.PodeGerarSumarios == null)
            this.PodeGerarSumarios = "";
    }	

}
