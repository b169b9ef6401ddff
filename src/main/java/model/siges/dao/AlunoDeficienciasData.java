/*
 * Holds one row pairing a deficiency type code and description with a support code and
 * description. All four are Strings that start null, and the setters store values as given with no
 * checks.
 */
package model.siges.dao;

/**
 * Class that represents a deficiencia type and its apoio.
 */
public class AlunoDeficienciasData {	
	private String cdTipoDef = null;
	private String descTipoDef = null;
	private String cdApoio = null;
	private String descApoio = null;
	
	public String getCdApoio() {return this.cdApoio;}
	public void setCdApoio(String cod) {this.cdApoio = cod;}
	public String getCdTipoDef() {return this.cdTipoDef;}
	public void setCdTipoDef(String cdTipoDef) {this.cdTipoDef = cdTipoDef;}
	public String getDescApoio() {return this.descApoio;}
	public void setDescApoio(String desc) {this.descApoio = desc;}	
	public String getDescTipoDef() {return this.descTipoDef;}
	public void setDescTipoDef(String descTipoDef) {this.descTipoDef = descTipoDef;}
}
