package model.cse.dao;

/**
 * A student's record for a school year (T_HISTALUN): course, plan, branch, curricular year and special period.
 */
public class HistAlunoData {

	private String cdLectivo;
	private String cdCurso;
	private String cdAluno;
	private String cdPlano;
	private String cdRamo;
	private String cdASCur;
	private String cdPespecial;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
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

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdPespecial() {
		return cdPespecial;
	}

	public void setCdPespecial(String cdPespecial) {
		this.cdPespecial = cdPespecial;
	}
}
