/*
 * Collects optional criteria for DisciplinaHome.findDisciplinasByFilter and
 * countDisciplinasByFilter in one mutable object, built through a no-argument constructor and then
 * setters. Every field starts as null. The Integer setters and setActiva store whatever they
 * receive, null included. The setters for cdDuracao, cdLectivo, cdTurma and dsDiscip skip null or
 * empty input and keep the previous value.
 */
package model.cse.dao;

public class DisciplinaDataFilter {

	public DisciplinaDataFilter() {
	}

	private String activa;

	private Integer cdCurso;

	private Integer cdDepart;

	private Integer cdDiscip;

	private Integer cdDocente;

	private String cdDuracao;

	private Integer cdInstituicao;

	private String cdLectivo;

	private Integer cdPlano;

	private Integer cdRamo;

	private String cdTurma;

	private String dsDiscip;

	public String getActiva() {
		return activa;
	}

	/**
	 * Unlike the other String setters, this one stores null and the empty string as given.
	 */
	public void setActiva(String activa) {
		this.activa = activa;
	}

	public Integer getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(Integer cdCurso) {
		this.cdCurso = cdCurso;
	}

	public Integer getCdDepart() {
		return cdDepart;
	}

	public void setCdDepart(Integer cdDepart) {
		this.cdDepart = cdDepart;
	}

	public Integer getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(Integer cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public Integer getCdDocente() {
		return cdDocente;
	}

	public void setCdDocente(Integer cdDocente) {
		this.cdDocente = cdDocente;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	/**
	 * A null or empty argument leaves the field as it was: setCdDuracao("") after
	 * setCdDuracao("2") still leaves "2". Once set, these four fields cannot be put back to null
	 * through their setters.
	 */
	public void setCdDuracao(String cdDuracao) {
		if (cdDuracao != null && !cdDuracao.equals(""))
			this.cdDuracao = cdDuracao;
	}

	public Integer getCdInstituicao() {
		return cdInstituicao;
	}

	public void setCdInstituicao(Integer cdInstituicao) {
		this.cdInstituicao = cdInstituicao;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		if (cdLectivo != null && !cdLectivo.equals(""))
			this.cdLectivo = cdLectivo;
	}

	public Integer getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(Integer cdPlano) {
		this.cdPlano = cdPlano;
	}

	public Integer getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(Integer cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdTurma() {
		return cdTurma;
	}

	public void setCdTurma(String cdTurma) {
		if (cdTurma != null && !cdTurma.equals(""))
			this.cdTurma = cdTurma;
	}

	public String getDsDiscip() {
		return dsDiscip;
	}

	public void setDsDiscip(String dsDiscip) {
		if (dsDiscip != null && !dsDiscip.equals(""))
			this.dsDiscip = dsDiscip;
	}
}
