/*
 * Bean for one profession group row, keeping its code and description as strings behind plain
 * accessors.
 */
package model.siges.dao;

/**
 * A group of professions.
 */
public class GrupoProfissaoData {

	private String cdGrupo;
	private String dsGrupo;

	public String getCdGrupo() {
		return cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	public String getDsGrupo() {
		return dsGrupo;
	}

	public void setDsGrupo(String dsGrupo) {
		this.dsGrupo = dsGrupo;
	}
}
