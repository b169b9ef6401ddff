/*
 * Only names, at construction, which template DIFPDFDocument fills.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template REFMB.pdf. */
public class RefMbPDFDocument extends DIFPDFDocument {

	public RefMbPDFDocument() {
		super("REFMB.pdf");
	}
}
