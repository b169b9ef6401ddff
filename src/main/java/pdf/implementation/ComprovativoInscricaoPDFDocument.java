/*
 * Adds no behaviour to DIFPDFDocument beyond choosing its template at construction.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template comprovativo_inscricao.pdf. */
public class ComprovativoInscricaoPDFDocument extends DIFPDFDocument {

	public ComprovativoInscricaoPDFDocument() {
		super("comprovativo_inscricao.pdf");
	}
}
