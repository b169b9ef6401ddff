package model.sia.dao;

import java.io.InputStream;

/**
 * A document to print of an enrolment (school year and enrolment number): its kind (id) and its
 * content.
 */
public class DocumentosImprimirData {

	private String		cdLectivo;
	private String		cdMatricula;
	private String		id;
	/**
	 * The object holds the stream itself, not its bytes, and never reads or closes it. Reading
	 * through getDocumento consumes the stream for every holder of this object.
	 */
	private InputStream	documento;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdMatricula() {
		return cdMatricula;
	}

	public void setCdMatricula(String cdMatricula) {
		this.cdMatricula = cdMatricula;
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
