/*
 * Holds four String values, each stored and returned as given by its own setter and getter, with
 * no checks and no state derived from them.
 */
package model.cse.dao;

import model.dao.ObjectData;

public class AlunoTurmaData extends ObjectData {


	private String cdTurmaUnica = null;
	private String cdTurma = null;
	private String cdAluno = null;
	/**
	 * No initializer here, but as an instance field it still starts as null like the other three.
	 */
	private String cdAnoLectivo;
	
	public String getCdAluno() {
		return cdAluno;
	}
	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}
	public String getCdAnoLectivo() {
		return cdAnoLectivo;
	}
	public void setCdAnoLectivo(String cdAnoLectivo) {
		this.cdAnoLectivo = cdAnoLectivo;
	}
	public String getCdTurma() {
		return cdTurma;
	}
	public void setCdTurma(String cdTurma) {
		this.cdTurma = cdTurma;
	}
	public String getCdTurmaUnica() {
		return cdTurmaUnica;
	}
	public void setCdTurmaUnica(String cdTurmaUnica) {
		this.cdTurmaUnica = cdTurmaUnica;
	}
}
