/*
 * Holds the three-part key of an enrolment document, filled through setters, and bases equality
 * and hashing on one joined string.
 */
package pt.bratevex.siges.model.data.sia_optico;

import java.io.Serializable;

/**
 * The key of a document of an online enrolment: school year, registration and document.
 */
public class DocumentosMatId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	private Long				numberMatricula;

	private Long				idDocumento;

	public void setCodeLectivo(String codeLectivo) {
		this.codeLectivo = codeLectivo;
	}

	public void setNumberMatricula(Long numberMatricula) {
		this.numberMatricula = numberMatricula;
	}

	public void setIdDocumento(Long idDocumento) {
		this.idDocumento = idDocumento;
	}

	@Override
	public boolean equals(Object other) {
		// Equal when both joined strings match, e.g. year "A", registration 5 and document 7 give
		// "A/5/7" on each side.
		return other instanceof DocumentosMatId && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		// A null part prints as "null", so two keys with the same parts unset compare equal.
		return codeLectivo + "/" + numberMatricula + "/" + idDocumento;
	}
}
