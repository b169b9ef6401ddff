/*
 * Only names, at construction, which template DIFPDFDocument fills.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template CGD427.pdf. */
public class Cgd427PDFDocument extends DIFPDFDocument {

	public Cgd427PDFDocument() {
		super("CGD427.pdf");
	}
}
