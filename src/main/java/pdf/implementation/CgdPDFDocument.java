/*
 * Only names, at construction, which template DIFPDFDocument fills.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template CGD43.pdf. */
public class CgdPDFDocument extends DIFPDFDocument {

	public CgdPDFDocument() {
		super("CGD43.pdf");
	}
}
