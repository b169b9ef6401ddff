/*
 * Only names, at construction, which template DIFPDFDocument fills.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template fichaAluno.pdf. */
public class FichaAlunoPDFDocument extends DIFPDFDocument {

	public FichaAlunoPDFDocument() {
		super("fichaAluno.pdf");
	}
}
