/*
 * Carries four discipline-menu flags under the same "S"/"N" rule as CursosMenuData, each
 * defaulting to "N", but its boolean readers are named get rather than is.
 */
package model.cse.menu;

@SuppressWarnings("serial")
public class DisciplinaMenuData extends MenuData {
	//Flags com valor "S" ou "N"
	private String precedencias = "N";
	private String equivalencias = "N";
	private String horario = "N";
	private String avaliacoes = "N";
	
	/**
	 * True only for exactly "S"; a null stored through the setter makes this throw
	 * NullPointerException.
	 */
	public boolean getAvaliacoes(){
		return avaliacoes.equals("S");
	}

	public void setAvaliacoes(String avaliacoes){
		this.avaliacoes = avaliacoes;
	}
	
	public boolean getEquivalencias(){
		return equivalencias.equals("S");
	}
	
	public void setEquivalencias(String equivalencias){
		this.equivalencias = equivalencias;
	}
	
	public boolean getHorario(){
		return horario.equals("S");
	}
	
	public void setHorario(String horario){
		this.horario = horario;
	}
	
	public boolean getPrecedencias(){
		return precedencias.equals("S");
	}
	
	public void setPrecedencias(String precedencias){
		this.precedencias = precedencias;
	}
	
	
	
}
