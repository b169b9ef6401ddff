/*
 * Fixes at construction the template DIFPDFDocument works from; nothing else.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template Comprovativo.pdf. */
public class ComprovativoPDFDocument extends DIFPDFDocument {

	public ComprovativoPDFDocument() {
		super("Comprovativo.pdf");
	}
}
