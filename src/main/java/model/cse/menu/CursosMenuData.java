/*
 * Carries seven course-menu flags as strings that start at "N". Each setter stores the raw string,
 * and each is-getter turns it into a boolean by an exact, case-sensitive comparison with "S", so
 * "s" or "Y" reads as false.
 */
package model.cse.menu;

@SuppressWarnings("serial")
public class CursosMenuData extends MenuData {
	//Flags com valor "S" ou "N"
	private String tblPrescricoes = "N";
	/**
	 * Flags left at their "N" default report false, so an object that no setter has touched shows
	 * every option off.
	 */
	private String areasCientificas = "N";
	private String regrasTerminarCurso = "N";
	private String regrasTransicaoAno = "N";
	private String regrasInscricaoDisc = "N";
	private String propinas = "N";
	private String avaliacoes = "N";
	
	/**
	 * Calls equals on the field, so a null stored through the setter makes this throw
	 * NullPointerException; the same holds for every is-getter here.
	 */
	public boolean isAreasCientificas(){
		return areasCientificas.equals("S");
	}
	
	public void setAreasCientificas(String areasCientificas){
		this.areasCientificas = areasCientificas;
	}
	
	public boolean isAvaliacoes(){
		return avaliacoes.equals("S");
	}

	public void setAvaliacoes(String avaliacoes){
		this.avaliacoes = avaliacoes;
	}
	public boolean isPropinas(){
		return propinas.equals("S");
	}
	
	public void setPropinas(String propinas){
		this.propinas = propinas;
	}
	public boolean isRegrasInscricaoDisc(){
		return regrasInscricaoDisc.equals("S");
	}
	
	public void setRegrasInscricaoDisc(String regrasInscricaoDisc){
		this.regrasInscricaoDisc = regrasInscricaoDisc;
	}
	
	public boolean isRegrasTerminarCurso(){
		return regrasTerminarCurso.equals("S");
	}
	
	public void setRegrasTerminarCurso(String regrasTerminarCurso){
		this.regrasTerminarCurso = regrasTerminarCurso;
	}
	
	public boolean isRegrasTransicaoAno(){
		return regrasTransicaoAno.equals("S");
	}

	public void setRegrasTransicaoAno(String regrasTransicaoAno){
		this.regrasTransicaoAno = regrasTransicaoAno;
	}
	
	public boolean isTblPrescricoes(){
		return tblPrescricoes.equals("S");
	}
	
	public void setTblPrescricoes(String tblPrescricoes){
		this.tblPrescricoes = tblPrescricoes;
	}

}
