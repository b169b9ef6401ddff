/*
 * Declares how FichaAlunoNoSigesData moves between PDF forms and code, and publishes the form
 * field names involved as String constants. A subclass implements three steps: writing a data
 * object into a form through a PdfStamper, building one from an already-open AcroFields view, and
 * building one from a raw PDF InputStream given a Long nuAluno and a fileName. Extending DaoHome
 * with FichaAlunoNoSigesData as the type argument ties any inherited DaoHome members to that data
 * class.
 */
package model.sia.dao;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfStamper;

import java.io.InputStream;

import model.dao.DaoHome;

/**
 * Data Access Object for the student record form, with the PDF form field names it uses.
 */
abstract public class FichaAlunoNoSigesHome extends
	DaoHome<FichaAlunoNoSigesData> {
	
	/**
	 * These constants are public static but not final, so any code can reassign one and every
	 * class reading it afterwards gets the new name. Each must equal the AcroForm field name in
	 * the PDF exactly, since iText looks fields up by name, case included.
	 */
	public static String FIELD_CD_ALUNO = "cdAluno";
	public static String FIELD_NOME_ALUNO = "nmAluno";
	public static String FIELD_CURSO = "nmCurso";
	public static String FIELD_ESTABLECIMENTO_ENSINO = "dsIntituic";
	public static String FIELD_EMAIL = "dsEmail";
	public static String FIELD_SEXO = "cdSexoForm";
	/**
	 * Spelled fIELD, with a lowercase f, so references must use that exact identifier.
	 */
	public static String fIELD_DT_NASCIMENTO = "dtNascimento";
	public static String FIELD_NR_CONTRIBUINTE = "nrContrib";
	public static String FIELD_BFISCAL = "cdBfiscal";
	public static String FIELD_CD_ESTADO_CIVIL = "cdCivilForm";
	public static String FIELD_NR_BI = "nrBi";
	public static String FIELD_DT_EMISSAO_BI = "dtEmissaoBi";
	public static String FIELD_ENTIDADE_EMISSORA = "dtArqBiForm";
	public static String FIELD_DT_VALIDADE_BI = "dtValidadeBi";
	public static String FIELD_VACINAS_ANTITEC = "dtValVacinas";
	public static String FIELD_NAT_FREGUESIA = "NatFreg";
	public static String FIELD_NAT_CONCELHO = "NatConc";
	public static String FIELD_NAT_DISTRITO = "NatDist";
	public static String FIELD_NACIONALIDADE = "cdNacionaForm";
	public static String FIELD_NM_PAI = "nmPai";
	public static String FIELD_HABILIT_PAI = "cdHabilitPaiForm";
	public static String FIELD_PROFIS_PAI = "cdProfisPaiForm";
	public static String FIELD_NM_MAE = "nmMae";
	public static String FIELD_HABILIT_MAE = "cdHabilitMaeForm";
	public static String FIELD_PROFIS_MAE = "cdProfisMaeForm";
	public static String FIELD_PAIS_RESIDENCIA = "PaisMorada";
	public static String FIELD_MORADA = "dsMorada";
	public static String FIELD_TELEFONE = "nrTelefone";
	public static String FIELD_CP_POSTAL = "cdPostal";
	public static String FIELD_SUB_CP_POSTAL = "cdSubPostal";
	public static String FIELD_DESC_CP_POSTAL = "cdPostalForm";
	public static String FIELD_TELEMOVEL = "nrTelemovel";
	public static String FIELD_FREGUESIA = "MorFreg";
	public static String FIELD_CONCELHO = "MorConc";
	public static String FIELD_DISTRITO = "MorDist";
	/**
	 * Fer names append Fer to the base name, as cdPostal becomes cdPostalFer, except the
	 * freguesia, concelho and distrito trio, where Fer replaces the Mor prefix, as MorFreg becomes
	 * FerFreg.
	 */
	public static String FIELD_MORADA_FER = "dsMoradaFer";
	public static String FIELD_TELEFONE_FER = "nrTelefoneFer";
	public static String FIELD_CP_POSTAL_FER = "cdPostalFer";
	public static String FIELD_SUB_CP_POSTAL_FER = "cdSubPostalFer";
	public static String FIELD_DESC_CP_POSTAL_FER = "cdPostalFormFer";
	public static String FIELD_FREGUESIA_FER = "FerFreg";
	public static String FIELD_CONCELHO_FER = "FerConc";
	public static String FIELD_DISTRITO_FER = "FerDist";
	public static String FIELD_PROFISSAO = "cdProfissaoForm";
	public static String FIELD_TRAB_PROFISSAO = "TrabEst";
	public static String FIELD_PROTEGIDO = "cd_dados";
	public static String FIELD_HABILIT_ALU = "cdHabilitAluForm";
	public static String FIELD_ESTABLE_ING = "EstablIngr";
	// Parish to *Freg and district to *Dist, as the Nat, Mor and Fer groups have them.
	public static String FIELD_FREGUESIA_ING = "IngFreg";
	public static String FIELD_CONCELHO_ING = "IngConc";
	public static String FIELD_DISTRITO_ING = "IngDist";
	public static String FIELD_TIPO_DEF = "cdTipoDefForm";
	public static String FIELD_DESC_APOIO_DEF = "cdApoioDefForm";
	public static String FIELD_APOIO_LING_PORT = "ApoioLing";
	public static String FIELD_APOIO_LING_PORT_DESC = "ApoioLingDesc";
	public static String FIELD_PALOP_TIMOR = "EstPALOPTimor";
	public static String FIELD_BOLSEIRO = "Bolsa";
	public static String FIELD_ACORDO = "AcordoInstitui";
	public static String FIELD_ACORDO_DESC = "AcordoInstituiDesc";
	public static String FIELD_ACORDO_PAIS = "AcordoPais";
	public static String FIELD_ACORDO_PAIS_DESC = "AcordoPaisDesc";
    
	/**
	 * An instance field rather than a static one, it gives runtime access to the data class, which
	 * the DaoHome type argument cannot supply after erasure.
	 */
	protected final Class<FichaAlunoNoSigesData> DATA_OBJECT_CLASS = FichaAlunoNoSigesData.class;

	// ---------------------------------------------------------------
	// Business Methods
	// ---------------------------------------------------------------
	public abstract void insertDadosFichaAlunoNoSiges(PdfStamper stamp,
			FichaAlunoNoSigesData oPautaPresenca);
	
	/**
	 * Works from AcroFields the caller has already obtained, whereas getDadosFromPDF starts from a
	 * raw stream.
	 */
	public abstract FichaAlunoNoSigesData getDadosFichaAlunoNoSiges(AcroFields form);

	/**
	 * Declared to throw Exception, so every caller must catch or rethrow whatever an
	 * implementation raises while reading the stream.
	 */
	public abstract FichaAlunoNoSigesData getDadosFromPDF(InputStream in, Long nuAluno, String fileName)throws Exception;

}
