/*
 * Holds one uploaded enrolment document for writing: it has only setters, so callers fill the key,
 * the enrolment and the file content before saving.
 */
package pt.bratevex.siges.model.data.sia_optico;

import java.io.Serializable;
import java.sql.Blob;

/**
 * A document uploaded with an online enrolment (SIA_OPTICO.T_DOCUMENTOS_MAT).
 */
public class DocumentosMat implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private DocumentosMatId		id;

	private MatriculasSiaOpt	matriculasSiaOpt;

	/**
	 * File content as a JDBC Blob, not a byte array.
	 */
	private Blob				documento;

	public void setId(DocumentosMatId id) {
		this.id = id;
	}

	public void setMatriculasSiaOpt(MatriculasSiaOpt matriculasSiaOpt) {
		this.matriculasSiaOpt = matriculasSiaOpt;
	}

	public void setDocumento(Blob documento) {
		this.documento = documento;
	}
}
