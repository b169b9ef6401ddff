package tasks.sianet.requirement;

import controller.exceptions.TaskException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import javax.servlet.http.HttpServletResponse;

import model.cse.dao.AlunoData;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.CursoData;
import model.sia.dao.BoletimMatriculaUCData;
import model.sia.dao.BoletimMatriculaUCHome;
import model.sia.dao.BoletimMatriculaUCPDFHome;
import model.sia.dao.DocumentosImprimirData;
import model.sia.dao.SIAFactoryHome;

import modules.requirements.implementation.sianet.fichaalunouc.RequirementImpl;

import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.sianet.data.SessionMatricula;

import util.io.FileUtil;
import util.io.StreamUtil;
import util.pdf.PDFDocument;

/**
 * Generates the student form PDF from request data and stores it as the printable document for the
 * session enrolment. It then redirects the user.
 */
public class GravarFichaAlunoNoSiges extends BaseGravar {

	public static final String		FANS_NAME_PDF	= "fichaAluno.pdf";
	public DIFRequest				req				= null;
	public HttpServletResponse		res				= null;
	public DocumentosImprimirData	docImp			= null;
	public SessionMatricula			matricula		= null;
	// Variaveis para os dados relativos ao aluno
	private AlunoData				dadosAluno		= null;

	// Variaveis para os dados relativos a ficha de aluno
	private CursoData				cursoData		= null;

	private BoletimMatriculaUCData	fichaAluno		= null;

	/**
	 * Creates the PDF with the given data as arguments
	 * 
	 * @param ficha the ficha's data
	 * @return the relative path to the PDF
	 */
	private String createPDF(BoletimMatriculaUCData ficha) throws IOException {

		// The session's enrolment and lectivo codes form the identifier passed with FANS_NAME_PDF
		// to the PDF builder.
		String identifier = super.getSessionMatricula().getCdMatricula() + super.getSessionMatricula().getCdLectivo();
		PDFDocument<BoletimMatriculaUCHome, BoletimMatriculaUCData> manager = new PDFDocument<BoletimMatriculaUCHome, BoletimMatriculaUCData>();
		// The returned path is read back by setPDFIntoBD and then deleted in run().
		return manager.createPDF(BoletimMatriculaUCPDFHome.getHome(), ficha, identifier, FANS_NAME_PDF, false, false);
	}

	public CursoData getCursoData() {

		return cursoData;
	}

	public void setCursoData(CursoData cursoData) {

		this.cursoData = cursoData;
	}

	public AlunoData getDadosAluno() {

		return dadosAluno;
	}

	public void setDadosAluno(AlunoData dadosContacto) {

		this.dadosAluno = dadosContacto;
	}

	public DocumentosImprimirData getDocImp() {

		return docImp;
	}

	public void setDocImp(DocumentosImprimirData docImp) {

		this.docImp = docImp;
	}

	public BoletimMatriculaUCData getFichaAluno() {

		return fichaAluno;
	}

	public void setFichaAluno(BoletimMatriculaUCData fichaAluno) {

		this.fichaAluno = fichaAluno;
	}

	public SessionMatricula getMatricula() {

		return matricula;
	}

	public void setMatricula(SessionMatricula matricula) {

		this.matricula = matricula;
	}

	/**
	 * Get the requirement id
	 */
	@Override
	public String getRequirementId() {

		return requirementId;
	}

	/**
	 * Gets all the data to load the form.
	 * 
	 * @return true if the data was loaded
	 * @exception TaskException Thrown when an error occurs during the task execution.
	 */
	@Override
	public boolean init() {

		// The base init sets requirementId, which BaseGravar.run() needs later.
		super.init();
		// Without an enrolment in progress nothing is read: validator() gives its error.
		if (super.getSessionMatricula() == null)
			return true;
		this.req = getContext().getDIFRequest();
		AlunoData aluno = new AlunoData();
		CursoData curso = new CursoData();
		DocumentosImprimirData newDocImp = new DocumentosImprimirData();

		try {
			// The codes are kept as strings and reparsed as Integer and Long below. A non-numeric
			// value raises NumberFormatException, which is wrapped in TaskException.
			this.setCodigoAluno(super.getSessionMatricula().getCdAluno().toString());
			this.setCodigoCurso(super.getSessionMatricula().getCdCurso().toString());

			aluno = CSEFactoryHome.getFactory().getAluno(new Integer(this.getCodigoCurso()), new Long(this.getCodigoAluno()));
			this.setDadosAluno(aluno);

			curso = CSEFactoryHome.getFactory().getCurso(new Integer(this.getCodigoCurso()));
			this.setCursoData(curso);

			// setPDFIntoBD inserts a new row when docImp is null and updates otherwise. What this
			// lookup returns therefore decides between insert and update.
			newDocImp = SIAFactoryHome.getFactory().getDocumentosImprimirByMatriculaCDLectivoId(super.getSessionMatricula().getCdLectivo(),
					super.getSessionMatricula().getCdMatricula(), FichaAlunoNoSiges.MODELO);
			this.setDocImp(newDocImp);

			// The form fields are read from req, so this call must stay after req is assigned
			// above.
			this.initFichaCGDData();

		} catch (NumberFormatException e) {
			throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
		} catch (SQLException e) {
			throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
		}

		return true;

	}

	/**
	 * Gets the tables and fields to be included to build the ficha's data
	 */
	private void initFichaCGDData() {

		BoletimMatriculaUCData boletimData = new BoletimMatriculaUCData();
		boletimData.setApoioLingPort(this.req.getStringAttribute("apoiolingport"));
		boletimData.setApoioLingPortDesc(this.req.getStringAttribute("apoiolingportdesc"));
		boletimData.setPalopTimor(this.req.getStringAttribute("paloptimor"));
		boletimData.setBolseiro(this.req.getStringAttribute("bolseiro"));
		boletimData.setAcordo(this.req.getStringAttribute("acordo"));
		boletimData.setAcordoDesc(this.req.getStringAttribute("acordodesc"));
		boletimData.setAcordoPais(this.req.getStringAttribute("acordopais"));
		boletimData.setAcordoPaisDesc(this.req.getStringAttribute("acordopaisdesc"));
		this.setFichaAluno(boletimData);
	}

	/**
	 * Initializes the new documents imprimir.
	 */
	private void initNewDocImp() {
		// This uses the same lectivo, enrolment and MODELO key as the lookup in init(). A later
		// lookup then finds the row inserted here.
		this.docImp = new DocumentosImprimirData();
		this.docImp.setCdLectivo(super.getSessionMatricula().getCdLectivo());
		this.docImp.setCdMatricula(super.getSessionMatricula().getCdMatricula().toString());
		this.docImp.setId(FichaAlunoNoSiges.MODELO);
	}

	/**
	 * Executes this task. This method will create a PDF and put it into the BD to be visualized later
	 */
	@Override
	public boolean run() {

		try {
			// The base run deletes the prerequisite before the PDF is built. The deletion happens
			// whether or not the steps below succeed.
			super.run();

			String fileName = "";
			BoletimMatriculaUCData ficha = getFichaAluno();
			fileName = this.createPDF(ficha);
			setPDFIntoBD(fileName);
			// The temporary file is deleted only after setPDFIntoBD has finished reading it.
			FileUtil.deleteFile(fileName);
		} catch (IOException e) {
			throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
		}

		// After saving, the user is sent to service INDSP at stage 4.
		DIFRedirection redirection = getContext().getDIFRequest().getDefaultRedirector();
		redirection.setService("INDSP");
		redirection.setStage(new Short("4"));
		getContext().getDIFRequest().setRedirection(redirection);
		return true;
	}

	/**
	 * Reads the temporary PDF and inserts it into the BD
	 * 
	 * @param fileName the PDF's path
	 * @throws java.io.IOException
	 */
	private void setPDFIntoBD(String fileName) throws IOException {
		// The stream is handed to docImp and read during the insert or update. It therefore stays
		// open until the database call returns.
		FileInputStream tempIs = new FileInputStream(fileName);
		if (this.docImp == null) {
			this.initNewDocImp();
			docImp.setDocumento(tempIs);
			try {
				SIAFactoryHome.getFactory().insertDocumentosImprimir(docImp);
			} catch (SQLException e) {
				throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
			}
		} else {
			docImp.setDocumento(tempIs);
			try {
				SIAFactoryHome.getFactory().updateDocumentosImprimir(docImp);
			} catch (SQLException e) {
				throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
			}
		}
		tempIs.close();
	}

	/**
	 * Set the requirement id
	 */
	@Override
	public void setRequirementId() {

		// The id is the requirement implementation's name, so the base run deletes the
		// prerequisite belonging to this requirement.
		RequirementImpl requirement = new RequirementImpl();
		this.requirementId = requirement.getName();
	}

	/**
	 * Reads the printable information from the BD
	 * 
	 * @throws java.io.IOException
	 */
	@Deprecated
	private void showPDF() throws IOException {

		InputStream tempIs = null;

		try {
			DocumentosImprimirData tmpDocImp = SIAFactoryHome.getFactory().getDocumentosImprimirByMatriculaCDLectivoId(this.matricula.getCdLectivo(),
					new Long(this.matricula.getCdMatricula().longValue()), FichaAlunoNoSiges.MODELO);

			tempIs = tmpDocImp.getDocumento();
			StreamUtil.copy(tempIs, this.res.getOutputStream(), true);
		} catch (NumberFormatException e) {
			throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
		} catch (SQLException e) {
			throw new TaskException("Erro em DadosPessoaisAluno ." + "", e);
		}
	}

	/**
	 * Validates the form's data.
	 * 
	 * @exception TaskException Thrown when an error occurs during the task execution.
	 */

	@Override
	public void validator() throws TaskException {

		super.validator();
	}

}
