package model.cse.dao;

import java.io.InputStream;

/**
 * A document of a student in a school year; its body is read only when asked for.
 */
public class DocumentosAlunoData {

	private String cdLectivo;
	private String cdCurso;
	/**
	 * Kept as a string, though the home takes the student as Long.
	 */
	private String cdAluno;
	private String id;
	/**
	 * Null unless the lookup asked for the body; the insert and update bind it as the BLOB.
	 */
	private InputStream documento;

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

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public InputStream getDocumento() {
		return documento;
	}

	public void setDocumento(InputStream documento) {
		this.documento = documento;
	}
}
