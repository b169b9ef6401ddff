/*
 * Only names, at construction, which template DIFPDFDocument fills.
 */
package pdf.implementation;

import tasks.pdf.DIFPDFDocument;

/** The template horario_pdf.pdf. */
public class HorarioPDFDocument extends DIFPDFDocument {

	public HorarioPDFDocument() {
		super("horario_pdf.pdf");
	}
}
