package model.sia.dao;

import com.lowagie.text.pdf.PdfStamper;

/**
 * Writes the answers of the student record form in the fields of its PDF.
 */
public class BoletimMatriculaUCPDFHome extends BoletimMatriculaUCHome {

	private static final BoletimMatriculaUCPDFHome	HOME	= new BoletimMatriculaUCPDFHome();

	public static BoletimMatriculaUCPDFHome getHome() {
		return HOME;
	}

	/** The answers in their fields of the form (an absent one leaves its field empty). */
	@Override
	public void insertDados(PdfStamper stamp, BoletimMatriculaUCData data) {
		// BoletimMatriculaUCData adds no fields, so the record form's own writer is reused for it.
		FichaAlunoNoSigesPDFHome.getHome().insertDadosFichaAlunoNoSiges(stamp, data);
	}
}
