package model.sia.dao;

import java.io.IOException;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfStamper;

/**
 * Writes the answers of the student record form in the fields of its PDF.
 */
public class BoletimMatriculaUCPDFHome extends BoletimMatriculaUCHome {

	private static final BoletimMatriculaUCPDFHome	HOME	= new BoletimMatriculaUCPDFHome();

	public static BoletimMatriculaUCPDFHome getHome() {
		return HOME;
	}

	@Override
	public void insertDados(PdfStamper stamp, BoletimMatriculaUCData data) throws IOException, DocumentException {
		AcroFields form = stamp.getAcroFields();
		set(form, FichaAlunoNoSigesHome.FIELD_APOIO_LING_PORT, data.getApoioLingPort());
		set(form, FichaAlunoNoSigesHome.FIELD_APOIO_LING_PORT_DESC, data.getApoioLingPortDesc());
		set(form, FichaAlunoNoSigesHome.FIELD_PALOP_TIMOR, data.getPalopTimor());
		set(form, FichaAlunoNoSigesHome.FIELD_BOLSEIRO, data.getBolseiro());
		set(form, FichaAlunoNoSigesHome.FIELD_ACORDO, data.getAcordo());
		set(form, FichaAlunoNoSigesHome.FIELD_ACORDO_DESC, data.getAcordoDesc());
		set(form, FichaAlunoNoSigesHome.FIELD_ACORDO_PAIS, data.getAcordoPais());
		set(form, FichaAlunoNoSigesHome.FIELD_ACORDO_PAIS_DESC, data.getAcordoPaisDesc());
	}

	/** An absent answer leaves the field empty. */
	private static void set(AcroFields form, String field, String value) throws IOException, DocumentException {
		form.setField(field, value == null ? "" : value);
	}
}
