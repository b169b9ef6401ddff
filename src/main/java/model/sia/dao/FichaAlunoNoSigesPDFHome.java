/*
 * Maps the student record form's PDF fields to FichaAlunoNoSigesData in both directions. It uses a
 * table of field names paired with property names, and reflection on the data's getters and
 * setters. Filling writes each getter's value into a stamper's field. Reading creates an empty
 * data object and calls each setter with its field's text. getDadosFromPDF opens a stored PDF,
 * refuses one without form fields, reads it, and closes the reader on every path.
 */
package model.sia.dao;

import java.io.InputStream;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

/**
 * The student record form in its PDF: each field of the form and the property of
 * FichaAlunoNoSigesData it holds.
 */
public class FichaAlunoNoSigesPDFHome extends FichaAlunoNoSigesHome {

	private static final FichaAlunoNoSigesPDFHome	HOME	= new FichaAlunoNoSigesPDFHome();

	public static FichaAlunoNoSigesPDFHome getHome() {
		return HOME;
	}

	/** The form's fields, each with its property. */
	private static String[][] fields() {
		// Each pair is a form field name and a property suffix, and "get" or "set" plus the suffix
		// must name a public method of FichaAlunoNoSigesData. An entry whose methods are missing
		// makes both filling and reading fail at that entry. The array is built anew on each call.
		return new String[][] { { FIELD_CD_ALUNO, "CdAluno" }, { FIELD_NOME_ALUNO, "NomeAluno" }, { FIELD_CURSO, "Curso" },
				{ FIELD_ESTABLECIMENTO_ENSINO, "EstablEnsino" }, { FIELD_EMAIL, "Email" }, { FIELD_SEXO, "Sexo" },
				{ fIELD_DT_NASCIMENTO, "DtNascimento" }, { FIELD_NR_CONTRIBUINTE, "NrContrib" }, { FIELD_BFISCAL, "BFiscal" },
				{ FIELD_CD_ESTADO_CIVIL, "CdEstadoCivil" }, { FIELD_NR_BI, "NrBI" }, { FIELD_DT_EMISSAO_BI, "DtEmi" },
				{ FIELD_ENTIDADE_EMISSORA, "EntEmi" }, { FIELD_DT_VALIDADE_BI, "DtValBI" }, { FIELD_VACINAS_ANTITEC, "DtValVacinas" },
				{ FIELD_NAT_FREGUESIA, "NatFreguesia" }, { FIELD_NAT_CONCELHO, "NatConcelho" }, { FIELD_NAT_DISTRITO, "NatDistrito" },
				{ FIELD_NACIONALIDADE, "Nacionalidade" }, { FIELD_NM_PAI, "NmPai" }, { FIELD_HABILIT_PAI, "HabilitPai" },
				{ FIELD_PROFIS_PAI, "ProfisPai" }, { FIELD_NM_MAE, "NmMae" }, { FIELD_HABILIT_MAE, "HabilitMae" },
				{ FIELD_PROFIS_MAE, "ProfisMae" }, { FIELD_PAIS_RESIDENCIA, "PaisResidencia" }, { FIELD_MORADA, "Morada" },
				{ FIELD_TELEFONE, "Telefone" }, { FIELD_CP_POSTAL, "CpPosta" }, { FIELD_SUB_CP_POSTAL, "SubCpPostal" },
				{ FIELD_DESC_CP_POSTAL, "DescCpPostal" }, { FIELD_TELEMOVEL, "Telemovel" }, { FIELD_FREGUESIA, "Freguesia" },
				{ FIELD_CONCELHO, "Concelho" }, { FIELD_DISTRITO, "Distrito" }, { FIELD_MORADA_FER, "MoradaFer" },
				{ FIELD_TELEFONE_FER, "TelefoneFer" }, { FIELD_CP_POSTAL_FER, "CpPostaFer" }, { FIELD_SUB_CP_POSTAL_FER, "SubCpPostalFer" },
				{ FIELD_DESC_CP_POSTAL_FER, "DescCpPostalFer" }, { FIELD_FREGUESIA_FER, "FreguesiaFer" }, { FIELD_CONCELHO_FER, "ConcelhoFer" },
				{ FIELD_DISTRITO_FER, "DistritoFer" }, { FIELD_PROFISSAO, "Profissao" }, { FIELD_TRAB_PROFISSAO, "TrabEstud" },
				{ FIELD_PROTEGIDO, "Autoriza" }, { FIELD_HABILIT_ALU, "HabilitAlu" }, { FIELD_ESTABLE_ING, "EstablIng" },
				{ FIELD_FREGUESIA_ING, "FreguesiaIng" }, { FIELD_CONCELHO_ING, "ConcelhoIng" }, { FIELD_DISTRITO_ING, "DistritoIng" },
				{ FIELD_TIPO_DEF, "TipoDef" }, { FIELD_DESC_APOIO_DEF, "DescApoioDef" }, { FIELD_APOIO_LING_PORT, "ApoioLingPort" },
				{ FIELD_APOIO_LING_PORT_DESC, "ApoioLingPortDesc" }, { FIELD_PALOP_TIMOR, "PalopTimor" }, { FIELD_BOLSEIRO, "Bolseiro" },
				{ FIELD_ACORDO, "Acordo" }, { FIELD_ACORDO_DESC, "AcordoDesc" }, { FIELD_ACORDO_PAIS, "AcordoPais" },
				{ FIELD_ACORDO_PAIS_DESC, "AcordoPaisDesc" } };
	}

	/** Writes each value of the data in its field of the form (an absent value leaves the field empty). */
	@Override
	public void insertDadosFichaAlunoNoSiges(PdfStamper stamp, FichaAlunoNoSigesData data) {
		AcroFields form = stamp.getAcroFields();
		try {
			for (String[] field : fields()) {
				Object value = FichaAlunoNoSigesData.class.getMethod("get" + field[1]).invoke(data);
				// A null value becomes an empty string, so every listed field is set, empty when
				// its value is absent.
				form.setField(field[0], value == null ? "" : value.toString());
			}
		} catch (Exception e) {
			// A missing getter, or a field setField cannot write, stops filling at that entry;
			// fields before it are already set.
			throw new IllegalStateException("Cannot fill the student record form", e);
		}
	}

	/** The values of the form's fields (null for a field the form lacks). */
	@Override
	public FichaAlunoNoSigesData getDadosFichaAlunoNoSiges(AcroFields form) {
		FichaAlunoNoSigesData data = new FichaAlunoNoSigesData();
		try {
			for (String[] field : fields()) {
				FichaAlunoNoSigesData.class.getMethod("set" + field[1], String.class).invoke(data, form.getField(field[0]));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot read the student record form", e);
		}
		return data;
	}

	/** The data of the form of a stored PDF; the student's number, when given, is the student's code. */
	@Override
	public FichaAlunoNoSigesData getDadosFromPDF(InputStream in, Long nuAluno, String fileName) throws Exception {
		PdfReader reader = new PdfReader(in);
		try {
			// A PDF with no form fields is refused rather than read into an object whose
			// properties are all null.
			if (reader.getAcroFields().getFields().isEmpty()) {
				throw new IllegalArgumentException("No form in " + fileName);
			}
			FichaAlunoNoSigesData data = getDadosFichaAlunoNoSiges(reader.getAcroFields());
			// The given number replaces the code read from the form; with null, the form's own
			// CdAluno stays.
			if (nuAluno != null) {
				data.setCdAluno(nuAluno.toString());
			}
			return data;
		} finally {
			reader.close();
		}
	}
}
