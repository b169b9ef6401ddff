/*
 * Fixes at construction the template DIFPDFDocument works from; adds nothing else.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template Boletim_matricula.pdf. */
public class BoletimMatriculaPDFDocument extends DIFPDFDocument {

	public BoletimMatriculaPDFDocument() {
		super("Boletim_matricula.pdf");
	}
}
