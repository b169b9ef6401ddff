/*
 * Holds one schedule period as eight strings: institution and academic-year codes, idPeriodo, a
 * description, dtInicio and dtFim, and obsPriv and obsPub. It has no base class, no equals and no
 * validation. dtInicio and dtFim are stored as given, with no parsing and no check that one
 * precedes the other.
 */
package model.csh.dao;

public class PeriodoHorarioData {

	private String cdInstituicao;

	private String cdLectivo;

	private String descricao;

	private String dtFim;

	private String dtInicio;

	private String idPeriodo;

	private String obsPriv;

	private String obsPub;

	public PeriodoHorarioData() {
	}

	public String getCdInstituicao() {
		return cdInstituicao;
	}

	public void setCdInstituicao(String cdInstituicao) {
		this.cdInstituicao = cdInstituicao;
	}

	public String getCdLectivo() {
		return this.cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDtFim() {
		return this.dtFim;
	}

	public void setDtFim(String dtFim) {
		this.dtFim = dtFim;
	}

	public String getDtInicio() {
		return this.dtInicio;
	}

	public void setDtInicio(String dtInicio) {
		this.dtInicio = dtInicio;
	}

	public String getIdPeriodo() {
		return this.idPeriodo;
	}

	public void setIdPeriodo(String idPeriodo) {
		this.idPeriodo = idPeriodo;
	}

	public String getObsPriv() {
		return this.obsPriv;
	}

	public void setObsPriv(String obsPriv) {
		this.obsPriv = obsPriv;
	}

	public String getObsPub() {
		return this.obsPub;
	}

	public void setObsPub(String obsPub) {
		this.obsPub = obsPub;
	}

}
