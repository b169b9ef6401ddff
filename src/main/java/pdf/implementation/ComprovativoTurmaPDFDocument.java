/*
 * Adds no behaviour to DIFPDFDocument beyond choosing its template at construction.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template Comprovativo_turma.pdf. */
public class ComprovativoTurmaPDFDocument extends DIFPDFDocument {

	public ComprovativoTurmaPDFDocument() {
		super("Comprovativo_turma.pdf");
	}
}
