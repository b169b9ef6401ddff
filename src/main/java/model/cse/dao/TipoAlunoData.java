/*
 * Carries one student-type row, used both for the catalogue of types and for a student's types in
 * a school year and period; the catalogue queries fill only CdTipAlu and DescTipoAluno, the
 * student queries fill every field.
 */
package model.cse.dao;

/**
 * A type of student, and the year and period in which a student is of it (T_TIPALU_ALUNO).
 */
public class TipoAlunoData {

	private String cdLectivo;
	/**
	 * Null when the type holds for the whole school year rather than one period.
	 */
	private String cdDuracao;
	private String cdCurso;
	private String cdAluno;
	private String cdTipAlu;
	private String descTipoAluno;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdTipAlu() {
		return cdTipAlu;
	}

	public void setCdTipAlu(String cdTipAlu) {
		this.cdTipAlu = cdTipAlu;
	}

	public String getDescTipoAluno() {
		return descTipoAluno;
	}

	public void setDescTipoAluno(String descTipoAluno) {
		this.descTipoAluno = descTipoAluno;
	}
}
