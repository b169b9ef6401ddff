/*
 * Carries a nationality code and description together with a country description and ISO value,
 * all Strings that start null. The ISO field is uppercase, so setISO assigns it without this
 * because its parameter differs in case.
 */
package model.siges.dao;

/**
 * 
 * NacionalidadesData - pt_prese_nacionalidade / pt_prese_pais
 *
 */
public class NacionalidadesData {
	
	private String cdNacionalidade = null; 
	private String dsNacionalidade = null;
	private String dsPais = null;
	private String ISO = null;
	
	public String getCdNacionalidade() {
		return cdNacionalidade;
	}
	public void setCdNacionalidade(String cdNacionalidade) {
		this.cdNacionalidade = cdNacionalidade;
	}
	public String getDsNacionalidade() {
		return dsNacionalidade;
	}
	public void setDsNacionalidade(String dsNacionalidade) {
		this.dsNacionalidade = dsNacionalidade;
	}
	public String getDsPais() {
		return dsPais;
	}
	public void setDsPais(String dsPais) {
		this.dsPais = dsPais;
	}
	public String getISO() {
		return ISO;
	}
	public void setISO(String iSO) {
		ISO = iSO;
	}
	
	
}
