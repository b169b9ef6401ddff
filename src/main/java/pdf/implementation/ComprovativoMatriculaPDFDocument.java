/*
 * Adds no behaviour to DIFPDFDocument beyond choosing its template at construction.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template comprovativo_matricula.pdf. */
public class ComprovativoMatriculaPDFDocument extends DIFPDFDocument {

	public ComprovativoMatriculaPDFDocument() {
		super("comprovativo_matricula.pdf");
	}
}
