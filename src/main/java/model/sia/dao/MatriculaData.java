/*
 * Carries one matricula record as 21 String properties with plain getters and setters, no
 * superclass and no validation, so each value is null until set and is returned exactly as stored.
 * Dates, times, counts and flags (dtEstado, hrEstado, dataFimInscricao, ectsAprovados,
 * nrTentativa, reinscricao) are all strings, which leaves format and conversion to callers.
 */
package model.sia.dao;

/**
 * It shares property names such as cdEstado, cdLectivo, cdMatricula and nrTentativa with
 * InscricaoData, yet the two are unrelated types, so neither can stand in for the other.
 */
public class MatriculaData {

	private String cdAluno;
	private String cdCurso;
	private String cdEstado;
	private String cdLectivo;
	private String cdMatricula;
	private String dataFimInscricao;
	private String descCurso;
	private String descEstado;
	private String descricaoPeriodo;
	private String dtEstado;
	/**
	 * ectsAprovados is text, so a caller combining it with InscricaoHome's Double ECTS results
	 * must parse it first.
	 */
	private String ectsAprovados;
	private String hrEstado;
	private String identificacao;
	private String idIndividuo;
	private String lectivoForm;
	private String nmAluno;
	private String nrTentativa;
	private String periodo;
	private String reinscricao;
	private String validouPreRequisitos;
	private String validouTermosUtilizacao;

	public String getCdAluno() {
		return this.cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdCurso() {
		return this.cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdEstado() {
		return this.cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getCdLectivo() {
		return this.cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdMatricula() {
		return this.cdMatricula;
	}

	public void setCdMatricula(String cdMatricula) {
		this.cdMatricula = cdMatricula;
	}

	public String getDataFimInscricao() {
		return dataFimInscricao;
	}

	public void setDataFimInscricao(String dataFimInscricao) {
		this.dataFimInscricao = dataFimInscricao;
	}

	public String getDescCurso() {
		return descCurso;
	}

	public void setDescCurso(String descCurso) {
		this.descCurso = descCurso;
	}

	public String getDescEstado() {
		return descEstado;
	}

	public void setDescEstado(String descEstado) {
		this.descEstado = descEstado;
	}

	public String getDescricaoPeriodo() {
		return descricaoPeriodo;
	}

	public void setDescricaoPeriodo(String descricaoPeriodo) {
		this.descricaoPeriodo = descricaoPeriodo;
	}

	public String getDtEstado() {
		return this.dtEstado;
	}

	public void setDtEstado(String dtEstado) {
		this.dtEstado = dtEstado;
	}

	public String getEctsAprovados() {
		return ectsAprovados;
	}

	public void setEctsAprovados(String ectsAprovados) {
		this.ectsAprovados = ectsAprovados;
	}

	public String getHrEstado() {
		return hrEstado;
	}

	public void setHrEstado(String hrEstado) {
		this.hrEstado = hrEstado;
	}

	/**
	 * idIndividuo is a String here, while every InscricaoHome method that takes it expects a Long;
	 * converting it with Long.valueOf throws NumberFormatException on null or non-numeric text.
	 */
	public String getIdIndividuo() {
		return idIndividuo;
	}

	public void setIdIndividuo(String idIndividuo) {
		this.idIndividuo = idIndividuo;
	}

	public String getIdentificacao() {
		return this.identificacao;
	}

	public void setIdentificacao(String identificacao) {
		this.identificacao = identificacao;
	}

	public String getLectivoForm() {
		return lectivoForm;
	}

	public void setLectivoForm(String lectivoForm) {
		this.lectivoForm = lectivoForm;
	}

	public String getNmAluno() {
		return this.nmAluno;
	}

	public void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}

	public String getNrTentativa() {
		return nrTentativa;
	}

	public void setNrTentativa(String nrTentativa) {
		this.nrTentativa = nrTentativa;
	}

	public String getPeriodo() {
		return periodo;
	}

	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}

	public String getReinscricao() {
		return reinscricao;
	}

	public void setReinscricao(String reinscricao) {
		this.reinscricao = reinscricao;
	}

	/**
	 * validouPreRequisitos and validouTermosUtilizacao are strings, not booleans, so what they
	 * mean depends on the exact text stored.
	 */
	public String getValidouPreRequisitos() {
		return validouPreRequisitos;
	}

	public void setValidouPreRequisitos(String validouPreRequisitos) {
		this.validouPreRequisitos = validouPreRequisitos;
	}

	public String getValidouTermosUtilizacao() {
		return validouTermosUtilizacao;
	}

	public void setValidouTermosUtilizacao(String validouTermosUtilizacao) {
		this.validouTermosUtilizacao = validouTermosUtilizacao;
	}

}
