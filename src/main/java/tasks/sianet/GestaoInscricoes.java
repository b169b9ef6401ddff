/*
 * Drives the enrolment step where a student reviews curricular units, curricular year, plan,
 * branch, single classes, student types and a grant application. init copies the request
 * parameters (plain or multipart) into the instance fields. When ACTION is HISTORICO, run first
 * calls saveData, which writes those choices into the session enrolment and prunes units the new
 * choices make invalid. run then fills the response values and ends with
 * saveHistoricoAndPerformValidations, which sends every pending change to processarInscricao and
 * sends the request back to stage 2 on errors. The three AJAX methods return course, plan and
 * branch lists as XML for the extra-curricular choice, and podeProsseguir decides whether
 * "seguinte" may advance to stage 9.
 */
package tasks.sianet;

import annotations.AjaxMethod;

import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import model.cse.dao.CSEFactoryHome;
import model.cse.dao.CursoData;
import model.cse.dao.PeriodoData;
import model.cse.dao.PlanoData;
import model.cse.dao.RamoData;
import model.sia.dao.ProcessarInscricaoData;
import model.sia.dao.SIAFactoryHome;
import model.sia.dao.TurmasUnicaOrdPreHistData;
import model.siges.dao.InstituicaoData;
import model.siges.dao.SIGESFactoryHome;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.dif.controller.http.HTTPControllerConfiguration;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.SIGESFactory;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMat;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMatId;
import pt.bratevex.siges.model.data.sia_optico.MatriculasSiaOpt;
import pt.bratevex.siges.model.data.sia_optico.PreInscri;
import pt.bratevex.utils.common.StringUtils;

import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.SigesNetRequestConstants;
import tasks.SigesNetSessionKeys;
import tasks.sianet.baselogic.InscricoesBaseLogic;
import tasks.sianet.baselogic.MatriculasBaseLogic;
import tasks.sianet.data.SessionInscricao;
import tasks.sianet.data.SessionTipoAluno;
import tasks.sianet.data.SessionTurmaUnica;
import tasks.taglibs.transferobjects.SelectInputValues;
import tasks.taskexceptions.sianet.SIANetException;

import util.collection.ReadOnlyMap;

/**
 * Most logic reads the session enrolment (getSessionMatricula) and configuration
 * (getSiaConfigurations) inherited from InscricoesBaseLogic; the fields below hold state for a
 * single request and are filled by init before run reads them.
 */
public class GestaoInscricoes extends InscricoesBaseLogic {
	
	/**
	 * Reason that podeProsseguir puts in the response under "razaoImpedeProsseguir";
	 * SEM_INSCRICOES stays when none of its three tests matches.
	 */
	private enum EstadoInscricao {
		
		/**
		 * Re-enrolment with nothing to insert, cancel or keep in the repository and a computed
		 * final unit count of zero or less.
		 */
		ANULOU_TODAS,
		/**
		 * Re-enrolment where no unit carries a pending change and no annulled pending
		 * pre-registration is left unmatched.
		 */
		SEM_ACCAO,
		SEM_INSCRICOES,
		/**
		 * The only state under which the normal-units test sets podeProsseguir to true.
		 */
		TEM_INSCRICOES
	}
	
	/**
	 * Value of the ACTION parameter that makes run call saveData before building the page.
	 */
	private static final String ACTION_HISTORICO = "HISTORICO";
	/**
	 * Filled by setInstituicoes; stays null if the lookup throws, which validator turns into a
	 * TaskException when multi-institution extra-curricular choice applies.
	 */
	ArrayList<InstituicaoData> instituicoes = null;
	private String action = null;

	/**
	 * From anosCurrId; null when that parameter is blank, and then removeInvalidCourses applies no
	 * curricular-year limit to normal and improvement units.
	 */
	private Integer anoCurricular = null;
	
	private String ciclo = null;
	private String cursoId = null;
	
	/**
	 * The three filtering-table values are passed unchanged to processAndStore under
	 * "ExtraCurriculares", "Melhorias" and "Normais".
	 */
	private String filteringTableExtraCurricularesValues = null;
	private String filteringTableMelhoriasValues = null;
	private String filteringTableNormaisValues = null;
	
	private String instituicaoId = null;
	/**
	 * Set by podeProsseguir to the last available period when it raises the empty-period alert;
	 * otherwise ExtraData falls back to the first available period.
	 */
	private String periodoDefault = null;
	private String plano = null;
	private String planoId = null;
	private String ramo = null;
	private String ramoId = null;
	/**
	 * "S" means the student applies for a grant; saveData then requires either this upload or a
	 * document already stored.
	 */
	private String recolhaBolsa = null;
	/**
	 * Bytes of the uploaded recolhaBolsaComprovativo file; only multipart requests set it.
	 */
	private byte[] recolhaBolsaComprovativo = null;
	/**
	 * "seguinte" or "anterior" select the redirection in processAndRedirect; other values leave
	 * the request without one.
	 */
	private String redirectValue = null;
	private String regimeEstudoId = null;
	private String regimeId = null;
	/**
	 * Ordering string parsed by processTurmasUnicasOrd: periods split by ";", a "^" after the
	 * period code, then "class:priority" pairs split by ",".
	 */
	private String resultTurmasUnicas = null;
	/**
	 * Comma-joined ECTS per available period, built by processaEctsPorSemestre; it starts empty.
	 */
	private String strEcts = "";
	/**
	 * Student type per period code, taken from the TIPOS_ parameters.
	 */
	private HashMap<String,String> tiposAlunos = null;
	private String turmaAcesso = null;
	/**
	 * Single class per period code, taken from the turmaUnica_ parameters or from a single
	 * turmaUnica value.
	 */
	private HashMap<String,String> turmasUnicas = null;
	//Valores da ordenação das turmas unicas a enviar para a BD
	private String turmasUnicasOrdToDb;

	/**
	 * Response values for the summary panel; run calls it, and so do both course builders when
	 * they pick the first course, so the values follow the selected course.
	 */
	private void ExtraData() {
		getContext().putResponse("cdCurso", getCursoId());
		getContext().putResponse("numeroPeriodosLectivos", ""+super.getAvailablePeriodos().size());
		getContext().putResponse("totalECTS", ""+super.getSessionMatricula().getEctsInscritosPeriodosActivos());
		getContext().putResponse("ectsModularModulo", getSiaConfigurations().getEctsModular());
		getContext().putResponse("ectsPeriodo", strEcts);
		// With no period chosen by podeProsseguir, the first available period is the default.
		getContext().putResponse("periodoDefault", periodoDefault == null ? getAvailablePeriodos().get(0).getId() : periodoDefault);
		// The modular enrolments as a "key=value," string from processaModulares.
		getContext().putResponse("inscricoesModulares", processaModulares());
	}
	
	/**
	 * Echoes the current course, plan and branch so the page can preselect them.
	 */
	private void LoadData() {
		getContext().putResponse("cdCurso", getCursoId());
		getContext().putResponse("cdPlano", getPlanoId());
		getContext().putResponse("cdRamo", getRamoId());
	}
	
	/**
	 * Builds the select list of active courses for the given institution, leaving out the
	 * student's current course. The first course kept becomes cursoId and refreshes ExtraData.
	 * Example: courses 10, 20 and 30 with current course 20 list 10 and 30, and cursoId becomes
	 * 10.
	 */
	private void buildCursosToResponse(String instituicao) {
		SelectInputValues selectInputValues = new SelectInputValues();
		ArrayList<CursoData> listaCursos = null;
		Integer inst = null;
		if (instituicao != null) {
			inst = Integer.valueOf(instituicao);
	}
		try {
			listaCursos = CSEFactoryHome.getFactory().getAgrupaListaCursosActivos(inst,
					super.getSiaConfigurations().getGraus(), "", "", "", null, null);

			// With no course, cursoId is blanked so buildPlanos and buildRamos skip their queries.
			if (listaCursos.size() == 0)
				setCursoId("");

			// Makes only the first kept course become the selected one.
			Boolean cursoInicialized = false;
			for (CursoData cursoObj : listaCursos) {
				//Exclui o curso da matricula actual
				if (!cursoObj.getCdCurso().toString().equals(super.getSessionMatricula().getCdCurso().toString())) {
					if (!cursoInicialized) {
						setCursoId (cursoObj.getCdCurso());
						ExtraData();
						cursoInicialized = true;
					}
					// A course with an empty name is shown by its code.
					selectInputValues.add(cursoObj.getCdCurso(), (cursoObj.getNmCurso().equals("") ? cursoObj.getCdCurso() : cursoObj.getNmCurso()));
				}
			}

			getContext().putResponse("CursosList", selectInputValues);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * XML version of buildCursosToResponse for the loadCursos AJAX call: one "L" element per
	 * course with cdCurso and descricao, excluding the current course, and the same first-course
	 * selection.
	 */
	private void buildCursosToXML(String instituicao, Document dom) {
		ArrayList<CursoData> listaCursos = null;
		int count = 0;
		Integer inst = null;

		if (instituicao != null) {
			inst = Integer.valueOf(instituicao);
		}
		try {
			listaCursos = CSEFactoryHome.getFactory().getAgrupaListaCursosActivos(inst,
					super.getSiaConfigurations().getGraus(), "", "", "", null, null);

			Element root = dom.getDocumentElement();
			Element element = dom.createElement("CursosList");
			root.appendChild(element);
			Element elementLine = null;

			// A null or empty list blanks cursoId and leaves the element with count 0.
			if (listaCursos == null || listaCursos.size() == 0) {
				setCursoId("");
			} else {

			Boolean cursoInicialized = false;
			for (CursoData cursoObj : listaCursos) {
				//Exclui o curso da matricula actual
				if (!cursoObj.getCdCurso().toString().equals(super.getSessionMatricula().getCdCurso().toString())) {
					if (!cursoInicialized) {
						setCursoId (cursoObj.getCdCurso());
						ExtraData();
						cursoInicialized = true;
					}

						elementLine = dom.createElement("L");
						elementLine.setAttribute("cdCurso", "" + cursoObj.getCdCurso());
						elementLine.setAttribute("descricao","" + (cursoObj.getNmCurso().equals("")
								? cursoObj.getCdCurso() : cursoObj.getNmCurso()));
						element.appendChild(elementLine);
						count++;
					}
				}
			}
			// count covers only the courses written, so the excluded current course is not
			// counted.
			element.setAttribute("count", "" + count);
			dom.getDocumentElement().appendChild(element);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Select list of every institution; run calls it only under the same condition for which
	 * validator has already loaded a non-null list.
	 */
	private void buildInstituicoes() {
		SelectInputValues selectInputValues	= new SelectInputValues();
		for(InstituicaoData instituicaoObj : getInstituicoes()) {
			
			selectInputValues.add(instituicaoObj.getCdInstituic(), instituicaoObj.getDsInstituic());
		}
		getContext().putResponse("InstituicaoList", selectInputValues);
	}

	/**
	 * Tells the page which AJAX method to call for each cascade level and the request parameter
	 * name that method reads.
	 */
	private void buildListAjaxMethodsAvailable() {
		getContext().putResponse("loadCursos", "loadCursos");
		getContext().putResponse("InstituicaoParam", "instituicaoId");
		
		getContext().putResponse("loadPlanos", "loadPlanos");
		getContext().putResponse("CursoParam", "cdCurso");
		
		getContext().putResponse("loadRamos", "loadRamos");
		getContext().putResponse("PlanoParam", "cdPlano");
	}
	
	private void buildPeriodos()  throws SQLException {
		super.getContext().putResponse("PeriodosLectivos", getAvailablePeriodos());
	}
	
	/**
	 * Writes the course's plans as "L" elements under PlanosList. The first plan becomes planoId,
	 * which buildRamos then receives from run, or "" when there are none. A null or empty course
	 * does nothing and leaves planoId as it was.
	 */
	private void buildPlanos(String curso, Document dom) {
		ArrayList<PlanoData> planos = null;
		int count = 0;
		
		if(!"".equals(curso) && curso != null) {
			try {
				planos = CSEFactoryHome.getFactory().getPlanosCurso(Integer.parseInt(curso),
						null, super.getContext().getDIFRequest().getDIF2LanguageISO());
				if (planos.size() != 0)
					setPlanoId(planos.get(0).getCdPlano());
				else
					setPlanoId(""); //Se não houver nada definido mete campo em branco

				Element root = dom.getDocumentElement();
				Element element = dom.createElement("PlanosList");
				element.setAttribute("count", String.valueOf(planos.size()));
				root.appendChild(element);
				Element elementLine = null;
				
				for (PlanoData planoObj : planos) {
					elementLine = dom.createElement("L");
					elementLine.setAttribute("cdPlano", "" + planoObj.getCdPlano());
					elementLine.setAttribute("descricao", "" + (planoObj.getNmPlano().equals("") ? planoObj.getCdPlano() : planoObj.getNmPlano()));
					element.appendChild(elementLine);
					count++;
				}
				element.setAttribute("count", "" + count);
				dom.getDocumentElement().appendChild(element);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Writes the branches of the course and plan as "L" elements under RamosList, making the first
	 * branch ramoId. The query needs both codes, so it is skipped when either is null or empty.
	 */
	private void buildRamos(String curso, String plano, Document dom) {
		ArrayList<RamoData> ramos = null;
		int count = 0;
		if ((curso != null) && (plano != null) && !"".equals(plano) && !"".equals(curso)) {
			try {
				ramos = CSEFactoryHome.getFactory().getRamos(new Integer(curso),
						new Integer(plano), super.getContext().getDIFRequest().getDIF2LanguageISO());
				if(ramos.size() != 0) {
					setRamoId(ramos.get(0).getCdRamo());
				} else {
					setRamoId(""); //Se não houver nada definido mete campo em branco
				}
				
				Element root = dom.getDocumentElement();
				Element element = dom.createElement("RamosList");
				element.setAttribute("count", String.valueOf(ramos.size()));
				root.appendChild(element);
				Element elementLine = null;
				
				for (RamoData ramoObj : ramos) {
					elementLine = dom.createElement("L");
					elementLine.setAttribute("cdRamo", "" + ramoObj.getCdRamo());
					elementLine.setAttribute("descricao","" + (ramoObj.getNmRamo().equals("") ? ramoObj.getCdRamo() : ramoObj.getNmRamo()));
					element.appendChild(elementLine);
					count++;
				}
				element.setAttribute("count", "" + count);
				dom.getDocumentElement().appendChild(element);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * An entry that was never stored (TOINSERT) is removed from the session map through the
	 * caller's iterator, so the caller's loop continues. A stored entry is instead marked TODELETE
	 * so that processarInscricao removes it.
	 */
	private void deleteInscricao(SessionInscricao inscObj, Iterator<SessionInscricao> iterator) {
		
		if(SessionInscricao.DatabaseAction.TOINSERT.equals(inscObj.getAction())) {
			iterator.remove();
		} else {
			inscObj.setAction(SessionInscricao.DatabaseAction.TODELETE);
		}
	}
	private String getAction() {
		return action;
	}
	private void setAction(String action) {
		this.action = action;
	}
	private Integer getAnoCurricular() {
		return anoCurricular;
	}

	private void setAnoCurricular(Integer anoCurricular) {
		this.anoCurricular = anoCurricular;
	}

	private String getCiclo() {
		return ciclo;
	}
	private void setCiclo(String ciclo) {
		this.ciclo = ciclo;
	}
	
	public String getCursoId() {
		return cursoId;
	}
	public void setCursoId(String cursoId) {
			this.cursoId = cursoId;
	}
	public String getFilteringTableExtraCurricularesValues() {
		return filteringTableExtraCurricularesValues;
	}
	 
	public void setFilteringTableExtraCurricularesValues(String filteringTableExtraCurricularesValues) {
		this.filteringTableExtraCurricularesValues = filteringTableExtraCurricularesValues;
	}
	
	public String getFilteringTableMelhoriasValues() {
		return filteringTableMelhoriasValues;
	}
	public void setFilteringTableMelhoriasValues(String filteringTableMelhoriasValues) {
		this.filteringTableMelhoriasValues = filteringTableMelhoriasValues;
	}
	
	public String getFilteringTableNormaisValues() {
		return filteringTableNormaisValues;
	}
	public void setFilteringTableNormaisValues(String filteringTableNormaisValues) {
		this.filteringTableNormaisValues = filteringTableNormaisValues;
	}
	
	public String getInstituicaoId() {
		return instituicaoId;
	}
	public void setInstituicaoId(String instituicaoId) {
		this.instituicaoId = instituicaoId;
	}
	public ArrayList<InstituicaoData> getInstituicoes() {
		return instituicoes;
	}
	private String getPlano() {
		return plano;
	}
	private void setPlano(String plano) {
		this.plano = plano;
	}
	
	public String getPlanoId() {
		return planoId;
	}
	public void setPlanoId(String planoId) {
		this.planoId = planoId;
	}
	private String getRamo() {
		return ramo;
	}
	private void setRamo(String ramo) {
		this.ramo = ramo;
	}
	
	public String getRamoId() {
		return ramoId;
	}
	public void setRamoId(String ramoId) {
		this.ramoId = ramoId;
	}
	private String getRecolhaBolsa() {
		return recolhaBolsa;
	}
	private void setRecolhaBolsa(String recolhaBolsa) {
		this.recolhaBolsa = recolhaBolsa;
	}
	private byte[] getRecolhaBolsaComprovativo() {
		return recolhaBolsaComprovativo;
	}
	private void setRecolhaBolsaComprovativo(byte[] recolhaBolsaComprovativo) {
		this.recolhaBolsaComprovativo = recolhaBolsaComprovativo;
	}
	public String getRedirectValue() {
		return redirectValue;
	}
	public void setRedirectValue(String redirectValue) {
		this.redirectValue = redirectValue;
	}
	public String getRegimeEstudoId() {
		return regimeEstudoId;
	}
	private void setRegimeEstudoId(String regimeEstudoId) {
		this.regimeEstudoId = regimeEstudoId;
	}
	public String getRegimeId() {
		return regimeId;
	}
	public void setRegimeId(String regimeId) {
		this.regimeId = regimeId;
	}
	public String getResultTurmasUnicas() {
		return resultTurmasUnicas;
	}
	public void setResultTurmasUnicas(String resultTurmasUnicas) {
		this.resultTurmasUnicas = resultTurmasUnicas;
	}
	private HashMap<String, String> getTiposAlunos() {
		return tiposAlunos;
	}

	private String getTurmaAcesso() {
		return turmaAcesso;
	}
	private void setTurmaAcesso(String turmaAcesso) {
		this.turmaAcesso = turmaAcesso;
	}
	public HashMap<String, String> getTurmasUnicas() {
		return turmasUnicas;
	}
	public void setTurmasUnicas(HashMap<String, String> turmasUnicas) {
		this.turmasUnicas = turmasUnicas;
	}
	
	/**
	 * Reads all step parameters into fields. A multipart request (the grant proof upload) is
	 * parsed with commons-fileupload, and any parse error makes init return false. Other requests
	 * use the request attributes.
	 */
	@Override
	public boolean init() {
		DIFRequest request = getContext().getDIFRequest();
		ReadOnlyMap<String, String> parameters = null;

		super.init();
		
		if (ServletFileUpload.isMultipartContent(request.getHTTPRequest())) {
			Map<String, String> multiPartParameters = new HashMap<String, String>();
			try {
				DiskFileItemFactory diskFileItemFactory = new DiskFileItemFactory();
				ServletFileUpload servletFileUpload = new ServletFileUpload(diskFileItemFactory);
				List<FileItem> fileItemsList = servletFileUpload.parseRequest(request.getHTTPRequest());
				
				String parameterName = null;
				String parameterValue = null;
				
				for(FileItem fileItem : fileItemsList) {
					
					if(fileItem.isFormField()) {
						
						parameterName = fileItem.getFieldName();
						// Form fields are decoded with the controller's configured charset.
						parameterValue = fileItem.getString(HTTPControllerConfiguration.getInstance().getCharset());
						
						// Empty values are dropped, so later reads see them as absent (null).
						if(parameterValue != null && !"".equals(parameterValue))
							multiPartParameters.put(parameterName, parameterValue);
					} else {
						
						// Only a non-empty file named recolhaBolsaComprovativo (case-insensitive)
						// is kept; other files are ignored.
						if(fileItem.getSize() != 0L) {
							
							parameterName = fileItem.getFieldName();
							
							if("recolhaBolsaComprovativo".equalsIgnoreCase(parameterName))
								setRecolhaBolsaComprovativo(fileItem.get());
						}
					}
				}
			} catch(Exception e) {
				e.printStackTrace();
				
				return false;
			}
			
			parameters = new ReadOnlyMap<String, String>(multiPartParameters);
		} else {
			parameters = new ReadOnlyMap<String, String>(request.getAttributes());
		}
		setRedirectValue((String) parameters.get("redirect"));
		setFilteringTableNormaisValues((String) parameters.get("valuesNormais"));
		setFilteringTableMelhoriasValues((String) parameters.get("Melhorias"));
		setFilteringTableExtraCurricularesValues((String) parameters.get("ExtraCurriculares"));
		// A blank anosCurrId clears the year, so saveData neither changes the curricular year nor
		// treats it as lowered.
		if (StringUtils.isNotBlank((String) parameters.get("anosCurrId"))) {
			
			setAnoCurricular(new Integer((String) parameters.get("anosCurrId")));
		} else
			setAnoCurricular(null);
		
		setCiclo((String) parameters.get("cicloId"));
		setPlano((String) parameters.get("planoId"));
		setRamo((String) parameters.get("ramoId"));
		setTurmaAcesso((String) parameters.get("turmaAcesso"));
		setRegimeId((String) parameters.get("regimeId"));
		setAction((String) parameters.get("ACTION"));
		setRecolhaBolsa((String) parameters.get("recolhaBolsa"));
		
		
		//Trata dos tipos de Aluno e das turmas unicas
		Iterator<String> attributeNames = parameters.keySet().iterator();
		tiposAlunos = new HashMap<String, String>();
		turmasUnicas = new HashMap<String, String>();
		String name, duracao;

		// Parameter names containing TIPOS_ or turmaUnica_ become per-period map entries with that
		// prefix removed once; for example "TIPOS_X" becomes key "X".
		while (attributeNames.hasNext()) {
			name = attributeNames.next();

			if (name.indexOf("TIPOS_", 0) > -1) {
				duracao = name.replaceFirst("TIPOS_", "");
				tiposAlunos.put(duracao, parameters.get(name));
			} else if (name.indexOf("turmaUnica_", 0) > -1) {
				duracao = name.replaceFirst("turmaUnica_", "");
				turmasUnicas.put(duracao, parameters.get(name));
			}

		}
		
		//Se a escolha de turmas únicas for por ordenação
		if (getSiaConfigurations().isEscolhaOrdenacaoTurmasUnicas()) {
			setResultTurmasUnicas((String)parameters.get("resultTurmasUnicas"));
		}
		//Se a turma única não for por período, aplica a mesma turma a todos os períodos
		else if(!getSiaConfigurations().getTurmaUnicaPorPeriodo() && parameters.get("turmaUnica")!=null){
			
			ArrayList<PeriodoData> periodoList = getSiaConfigurations().getPeriodosLectivos();
			Iterator<PeriodoData> iter = periodoList.iterator();
			while(iter.hasNext()){
				PeriodoData periodo = iter.next();
				turmasUnicas.put(periodo.getCdDuracao(), parameters.get("turmaUnica"));
			}
		}
		
		setRegimeEstudoId((String) parameters.get("regimeEstudoId"));
		
		return true;
	}
	/**
	 * In this step no unit key is treated as definitive or as selected.
	 */
	@Override
	protected boolean isDefinitiva(String discipKey) {
		return false;
	}
	
	@Override
	protected boolean isSelected(String discipKey) {
		return false;
	}
	
	/**
	 * AJAX entry that does not go through run, so it loads the configuration and session enrolment
	 * that buildCursosToXML reads. The instituicaoId attribute must be present.
	 */
	@AjaxMethod(resultType = "XML")
	public void loadCursos(HttpServletRequest request, Document dom) {
		super.loadSiaConfigurations();
		super.loadSessionMatricula();
		String instituicaoId = request.getAttribute("instituicaoId").toString();

		buildCursosToXML(instituicaoId, dom);
	}
	
	@AjaxMethod(resultType = "XML")
	public void loadPlanos(HttpServletRequest request, Document dom) {
		super.loadSiaConfigurations();
		super.loadSessionMatricula();
		String curso = request.getAttribute("cdCurso").toString();	//Id do curso
		buildPlanos(curso, dom);
	}
	
	@AjaxMethod(resultType = "XML")
	public void loadRamos(HttpServletRequest request, Document dom) {
		super.loadSiaConfigurations();
		super.loadSessionMatricula();
		String plano = request.getAttribute("cdPlano").toString();	// Id do plano
		String curso = request.getAttribute("cdCurso").toString();	// Id do curso
		buildRamos(curso, plano, dom);
	}
	
	/**
	 * True only when single-class change is enabled, history is shown for this kind of enrolment
	 * (re-enrolment or first enrolment), the first-available assignment is "N" and classes are
	 * assigned by single class ("U").
	 */
	private boolean permiteAlteracaoTurmaUnica() {
		
		return getSiaConfigurations().isAlteracaoTurmaUnica() &&
				(((getSessionMatricula().isReinscricao() && getSiaConfigurations().isMostraHistReinsc()) ||
				(!getSessionMatricula().isReinscricao() && getSiaConfigurations().isMostraHistorico()))) &&
				getSiaConfigurations().getAtribPrimeiraDisp().equals("N") &&
				getSiaConfigurations().getBaseAtribTurmas().equals("U");
	}

	/**
	 * Decides whether the student may move to the next stage and writes periodosSemDisciplinas,
	 * podeProsseguir and razaoImpedeProsseguir to the response. It counts normal units by pending
	 * action, compares them with the definitive enrolments and annulled pending pre-registrations,
	 * then lets improvements and extra-curriculars also allow advancing. A list of periods left
	 * without any unit blocks advancing the first time it appears in the session.
	 */
	private boolean podeProsseguir() {
		boolean podeProsseguir = false;
		EstadoInscricao estadoInscricao = EstadoInscricao.SEM_INSCRICOES;
		
		int countToInsert = 0;
		int countInRepository = 0;
		int countToCancelarAnulacao = 0;
		int countToAnular = 0;
		
		boolean hasAction = false;
		Iterator<SessionInscricao> normais = super.getSessionMatricula().getDisciplinas().values().iterator();
		String periodosSemDisciplinas = "";
		
		ArrayList<MatriculasBaseLogic.Periodos> periodosDisponiveis = getAvailablePeriodos();
		// Starts with every available period and loses each one that holds a unit; descPeriodos
		// keeps each period's display name.
		ArrayList<String> testePeriodos = new ArrayList<String>();
		HashMap<String,String> descPeriodos = new HashMap<String,String>();
		
		for (MatriculasBaseLogic.Periodos periodo : periodosDisponiveis) {
			testePeriodos.add(periodo.getId());
			descPeriodos.put(periodo.getId(),periodo.getDescricao());
		}
		
		int countInscricaoDefinitivas = 0;
		
		int countAnuladasPendentes = 0;
		
		HashMap<String, String> anuladasPendentes = new HashMap<String, String>();
		
		// Only re-enrolment reads the definitive enrolments and the pre-registrations that are
		// pending ("S") and annulled ("A"); otherwise both counts stay 0.
		if (getSessionMatricula().isReinscricao()) {
			try {
				countInscricaoDefinitivas = CSEFactoryHome.getFactory().getDisciplinasInscritas(super.getSessionMatricula().getCdCurso(),
						super.getSessionMatricula().getCdAluno(), super.getSessionMatricula().getCdLectivo(),
						super.getContext().getDIFRequest().getDIF2LanguageISO()).size();
				
				ISIGESInstance sigesInstance = ((ISIGESInstanceInitializer)DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)).getSIGESInstance(null);
				Query<PreInscri> query = sigesInstance.getSIAOptico().getPreInscriDataSet().query();
				query = query.addFilter(new Filter("id.codeLectivo", FilterType.EQUALS, getSessionMatricula().getCdLectivo()));
				query = query.addFilter(new Filter("id.numberMatricula", FilterType.EQUALS, getSessionMatricula().getCdMatricula().toString()));
				query = query.addFilter(new Filter("codePendente", FilterType.EQUALS, "S"));
				query = query.addFilter(new Filter("estado", FilterType.EQUALS, "A"));
				
				List<PreInscri> listaPreinscri = query.asList();
				
				countAnuladasPendentes = listaPreinscri.size();
				for (PreInscri preInscri : listaPreinscri) {
					// Keyed by discipline code so TOCANCELAR units below can be matched against
					// them.
					anuladasPendentes.put(preInscri.getTableDiscip().getCodeDiscip().toString(), preInscri.getCodePendente());
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (DataSetException e) {
				e.printStackTrace();
			} catch (SIGESException e) {
				e.printStackTrace();
			}
		}
	
		if (normais.hasNext()) {
			while (normais.hasNext()) {
				SessionInscricao inscObj = (SessionInscricao) normais.next();
				// Periods that still hold a subject are dropped from testePeriodos, so whatever
				// remains lists the periods with no subjects (tested and removed by the same
				// period code, getCdDuracao).
				if (testePeriodos.contains(inscObj.getCdDuracao()))
					testePeriodos.remove(inscObj.getCdDuracao());
				
				// TOINSERT always counts as a change; INREPOSITORY counts only while pending "S";
				// TOANULAR counts only when not already pending.
				if (inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOINSERT)) {
					countToInsert++;
					hasAction = true;
				} else if (inscObj.getAction().equals(SessionInscricao.DatabaseAction.INREPOSITORY)) {
					countInRepository++;
					if ("S".equals(inscObj.getCdPendente()))
						hasAction = true; 
				} else if (inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOCANCELAR)) {
					countToCancelarAnulacao++;
					// Cancelling an annulment that is already pending offsets it: the pair leaves
					// anuladasPendentes and lowers countAnuladasPendentes instead of counting as a
					// change.
					if (!anuladasPendentes.containsKey(inscObj.getCdDisciplina().toString())) {
						hasAction = true;
					} else {
						anuladasPendentes.remove(inscObj.getCdDisciplina().toString());
						countAnuladasPendentes--;
					}
				} else if (inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOANULAR)) {
					countToAnular++;
					if (!"S".equals(inscObj.getCdPendente()))
						hasAction = true;
				}
			}
		}
		
		// Estimated number of units left. Example: 5 definitive, 1 to insert, 0 to cancel, 4 in
		// the repository, 1 annulled pending and 2 to annul give 6 - |4 - 3| = 5.
		int disciplinasFinais = (countInscricaoDefinitivas + countToInsert + countToCancelarAnulacao)
				- Math.abs(countInRepository - (countAnuladasPendentes + countToAnular));
				
		// The tests run in order and the first match sets the state; only the third sets
		// podeProsseguir.
		if (getSessionMatricula().isReinscricao() && countToInsert == 0 && countToCancelarAnulacao == 0 && disciplinasFinais <= 0 && countInRepository == 0) {
			estadoInscricao = EstadoInscricao.ANULOU_TODAS;
		} else if (getSessionMatricula().isReinscricao() && !getSiaConfigurations().isAlterarTodasTurmasReinscricao() && !hasAction && anuladasPendentes.isEmpty()) {
			estadoInscricao = EstadoInscricao.SEM_ACCAO;
		} else if (getSiaConfigurations().isPermitirFinalizarInscricaoSemDisciplinas() ||
				getSiaConfigurations().isAlterarTodasTurmasReinscricao() ||
				hasAction || countInRepository != 0 || (!hasAction && countInRepository == 0 && !anuladasPendentes.isEmpty())) {
			podeProsseguir = true;
			estadoInscricao = EstadoInscricao.TEM_INSCRICOES;
		}
		
		// Any improvement to insert or already stored allows advancing, whatever the normal-units
		// state, and clears its period from the empty-period list.
		if (super.getSiaConfigurations().isInscricaoMelhorias()) {

			Iterator<SessionInscricao> melhorias = super.getSessionMatricula().getMelhorias()
					.values().iterator();
			while (melhorias.hasNext()) {
				SessionInscricao inscObj = (SessionInscricao) melhorias.next();
				if ((inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOINSERT))
					|| (inscObj.getAction().equals(SessionInscricao.DatabaseAction.INREPOSITORY))) {
					if (testePeriodos.contains(inscObj.getCdDuracao()))
						testePeriodos.remove(inscObj.getCdDuracao());
					podeProsseguir = true;
				}
			}
		}

		// Extra-curriculars count only on first enrolment, like their display in writeConfigData.
		if (super.getSiaConfigurations().isInscricaoExtraCurriculares() && !super.getSessionMatricula().isReinscricao()) {

			Iterator<SessionInscricao> extracurriculares = super.getSessionMatricula()
					.getExtraCurriculares().values().iterator();
			while (extracurriculares.hasNext()) {
				SessionInscricao inscObj = (SessionInscricao) extracurriculares.next();
				if ((inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOINSERT))
						|| (inscObj.getAction().equals(SessionInscricao.DatabaseAction.INREPOSITORY))) {
					if (testePeriodos.contains(inscObj.getCdDuracao()))
						testePeriodos.remove(inscObj.getCdDuracao());
					podeProsseguir = true;
				}
			}
		}

		// Joins the remaining period names and drops the final ", "; for example two empty periods
		// named P1 and P2 give "P1, P2".
		for (String periodo : testePeriodos) {
			periodosSemDisciplinas += descPeriodos.get(periodo) + ", ";
		}
		if (!"".equals(periodosSemDisciplinas))
			periodosSemDisciplinas = periodosSemDisciplinas.substring(0,
					periodosSemDisciplinas.length() - 2);
		// The alert is raised once per session: the PERIODOS_ALERT key is stored, and on later
		// calls the list is blanked so the result follows podeProsseguir alone. On the first alert
		// the last period becomes the default.
		if ((getContext().getDIFSession().getValue(SigesNetSessionKeys.PERIODOS_ALERT) == null)
				&& !"".equals(periodosSemDisciplinas) && podeProsseguir) {
			getContext().getDIFSession().putValue(SigesNetSessionKeys.PERIODOS_ALERT, "");
			periodoDefault = periodosDisponiveis.get(periodosDisponiveis.size() - 1).getId();
		} else {
			periodosSemDisciplinas = "";
		}
		getContext().putResponse("periodosSemDisciplinas", periodosSemDisciplinas);
		getContext().putResponse("podeProsseguir", podeProsseguir ? "true" : "false");
		getContext().putResponse("razaoImpedeProsseguir", estadoInscricao.name());
		
		// A pending alert always stops advancing, even when podeProsseguir is true.
		if(!"".equals(periodosSemDisciplinas))
			return false;
		
		return podeProsseguir;
	}
	/**
	 * The three tables are stored first so podeProsseguir sees the updated session. "seguinte"
	 * goes to stage 9 only if podeProsseguir allows it, and "anterior" always goes to stage 2.
	 */
	private void processAndRedirect() {
		DIFRequest request = getContext().getDIFRequest();
		DIFRedirection difRed = request.getDefaultRedirector();
		
		super.processAndStore("Normais", getFilteringTableNormaisValues());
		super.processAndStore("Melhorias", getFilteringTableMelhoriasValues());
		super.processAndStore("ExtraCurriculares", getFilteringTableExtraCurricularesValues());
		
		if (getRedirectValue().equals("seguinte") && podeProsseguir()) {
			difRed.setStage(new Short((short) 9));
			request.setRedirection(difRed);
		} else if (getRedirectValue().equals("anterior")) {
			difRed.setStage(new Short((short) 2));
			request.setRedirection(difRed);
		}
	}
	
	/**
	 * Método para tratar a informação referente a ordenação de turmas unicas
	 */
	private void processTurmasUnicasOrd(){
		String turmasUnicasOrdToBd = "";  //Var para guardar o result na BD
		// Example: "P1^T1:1,T2:2;P2" stores T1 with priority 1 and T2 with priority 2 under P1,
		// skips P2, and builds "P1;T1;1^P1;T2;2" for the database.
		String[] turmasUnicasOrdPorPeriodo = resultTurmasUnicas.split(";");
		HashMap<String, HashMap<String, TurmasUnicaOrdPreHistData>> turmaUnicaSessionMatricula = getSessionMatricula().getTurmasUnicasOrd();
		for (String ordTurmasPeriodo : turmasUnicasOrdPorPeriodo) {
			String[] separaPeriodoEscolhaOrdTurmas = ordTurmasPeriodo.split("\\^");
			String periodo = separaPeriodoEscolhaOrdTurmas[0];
			HashMap<String, TurmasUnicaOrdPreHistData> turmaUnicaPeriodoSessionMatricula = turmaUnicaSessionMatricula.get(periodo);
			
			// A period without "^" (no classes) is skipped: the check is > 1, as index [1] is read.
			if (separaPeriodoEscolhaOrdTurmas.length > 1) {
				// A missing period map is created and then fetched again, so the entries below go
				// into the map held by the session.
				if (turmaUnicaPeriodoSessionMatricula == null) {
					turmaUnicaSessionMatricula.put(periodo, new HashMap<String, TurmasUnicaOrdPreHistData>());
				}
				
				turmaUnicaPeriodoSessionMatricula = turmaUnicaSessionMatricula.get(periodo);
				
				String[] separaEscolhasOrdTurmas = separaPeriodoEscolhaOrdTurmas[1].split("\\,");
				for (String escolhaTurmaOrdTurma : separaEscolhasOrdTurmas) {
					// Each entry must be "class:priority"; index 0 is the class and index 1 the
					// priority.
					String[] separaTurmaDePrioridade = escolhaTurmaOrdTurma.split("\\:");
					TurmasUnicaOrdPreHistData turmaUnicaOrdPreHistData = new TurmasUnicaOrdPreHistData();
					turmaUnicaOrdPreHistData.setCdAluno(getCodigoAluno());
					turmaUnicaOrdPreHistData.setCdCurso(getCodigoCurso());
					turmaUnicaOrdPreHistData.setCdDuracao(periodo);
					turmaUnicaOrdPreHistData.setPrioridade(separaTurmaDePrioridade[1]);
					turmaUnicaOrdPreHistData.setTurmaUnica(separaTurmaDePrioridade[0]);
					// Keyed by school year, period and class, so a class repeated in the string
					// replaces its earlier entry.
					turmaUnicaPeriodoSessionMatricula.put(
							getSessionMatricula().getCdLectivo() + "_" + periodo + "_"
							+ turmaUnicaOrdPreHistData.getTurmaUnica(),
							turmaUnicaOrdPreHistData);
					
					turmasUnicasOrdToBd += periodo + ";";
					turmasUnicasOrdToBd += turmaUnicaOrdPreHistData.getTurmaUnica() + ";";
					turmasUnicasOrdToBd += turmaUnicaOrdPreHistData.getPrioridade() + "^";
				}
			}
		}
		
		// Removes the final "^" separator, when at least one class was processed.
		if (!turmasUnicasOrdToBd.isEmpty())
			turmasUnicasOrdToBd = turmasUnicasOrdToBd.substring(0, turmasUnicasOrdToBd.length() - 1);
		// saveHistoricoAndPerformValidations passes this value to processarInscricao; it stays
		// null while this method has not run.
		turmasUnicasOrdToDb = turmasUnicasOrdToBd;				
	}
	
	/**
	 * Example: two periods with 30 and 27 ECTS give "30,27". strEcts is never reset, so each call
	 * on the same instance appends to it.
	 */
	private void processaEctsPorSemestre() {
		for (MatriculasBaseLogic.Periodos perObj : getAvailablePeriodos())
			strEcts += getSessionMatricula().getEctsPeriodo(perObj.getId()) + ",";

		// Remove a ultima virgula
		if (strEcts.length() > 0)
			strEcts = strEcts.substring(0, strEcts.length() - 1);
	}
	
	/**
	 * Builds "key=value," for each modular enrolment, keeping the final comma; an empty map gives
	 * "".
	 */
	private String processaModulares() {
		String result = "";
		for (String key : getSessionMatricula().getInscricoesModulares().keySet()) {

			result += key + "=" + getSessionMatricula().getInscricoesModulares().get(key) + ",";
		}

		return result;
	}
	
	/**
	 * Prunes session units made invalid by the new curricular year, plan, branch or single-class
	 * choice, using deleteInscricao or by changing their pending action. It runs at the end of
	 * saveData, so the session already holds the new plan, branch and periods it compares against.
	 */
	private void removeInvalidCourses(boolean changesOnAnoCurricularValue,
			boolean changesOnPlanoValue, boolean changesOnRamoValue, boolean changeTurmaUnica) throws SQLException {
		if(changesOnAnoCurricularValue || changesOnPlanoValue || changesOnRamoValue || changeTurmaUnica) {
			ArrayList<String> disciplinasTurmaUnica = new ArrayList<String>();
			
			// Keys "discipline_period" of the units that the selected single classes provide, used
			// in the single-class test below.
			if(changeTurmaUnica)
				disciplinasTurmaUnica = SIAFactoryHome.getFactory().getDisciplinasTurmaUnica(
						getSessionMatricula().getCdLectivo(),
						new Long(getSessionMatricula().getCdCurso().intValue()),
						super.prepareTurmasUnicasForQuery());
			
			ArrayList<String> periodosDisponiveis = new ArrayList<String>();
			for(MatriculasBaseLogic.Periodos periodo:getAvailablePeriodos())
				periodosDisponiveis.add(periodo.getId());
			
			Integer cdPlanoHistorico = getSessionMatricula().getCdPlano();
			Integer cdRamoHistorico = getSessionMatricula().getCdRamo();
			
			Iterator<SessionInscricao> normais = super.getSessionMatricula().getDisciplinas().values().iterator();
			
			while (normais.hasNext()) {
				SessionInscricao inscObj = (SessionInscricao) normais.next();				
				
				// A unit is out of scope when its year is above the chosen one, its plan or branch
				// differs from the session's, or its period is no longer available. It is removed
				// only when a matching change flag is set, and a branch change alone keeps units
				// with branch 0.
				if((getAnoCurricular() != null && new Integer(inscObj.getAnoCurricular()).compareTo(getAnoCurricular()) > 0)
						|| cdPlanoHistorico.compareTo(inscObj.getCdPlano()) != 0
						|| cdRamoHistorico.compareTo(inscObj.getCdRamo()) != 0
						|| !periodosDisponiveis.contains(inscObj.getCdDuracao())) {
					 if((changesOnRamoValue && !"0".equals(inscObj.getCdRamo()+"")) ||
							 changesOnAnoCurricularValue ||
							 changesOnPlanoValue)
						deleteInscricao(inscObj, normais);					 
				}
				
				// After a single-class change, a unit not provided by the chosen classes is
				// affected when its year equals the student's year, or is at least that year when
				// classes are assigned to advanced units. An empty list of provided units skips
				// this test.
				if(changeTurmaUnica && !disciplinasTurmaUnica.isEmpty() &&
						!disciplinasTurmaUnica.contains(inscObj.getCdDisciplina().toString() + '_' + inscObj.getCdDuracao()) &&
						((getSiaConfigurations().isAtribTurmaDisAdiantadas() &&
								new Integer(inscObj.getAnoCurricular()).intValue() >= getSessionMatricula().getAnoSemestre().intValue()) ||
								(!getSiaConfigurations().isAtribTurmaDisAdiantadas() &&
										new Integer(inscObj.getAnoCurricular()).intValue() == getSessionMatricula().getAnoSemestre().intValue()))) {
					
					// A unit the user could annul or cancel (or, with no user action, one pending
					// cancellation) becomes TOANULAR; one the user could remove (or one still
					// TOINSERT) becomes TODELETE.
					if ((inscObj.getPossibleAction() != null && (inscObj.getPossibleAction().equals(SessionInscricao.UserAction.ANULAR.toString()) ||
						inscObj.getPossibleAction().equals(SessionInscricao.UserAction.CANCELAR.toString()))) ||
						(inscObj.getPossibleAction() == null && inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOCANCELAR)))
							inscObj.setAction(SessionInscricao.DatabaseAction.TOANULAR);
					else if ((inscObj.getPossibleAction() != null && inscObj.getPossibleAction().equals(SessionInscricao.UserAction.ELIMINAR.toString())) ||
						(inscObj.getPossibleAction() == null && inscObj.getAction().equals(SessionInscricao.DatabaseAction.TOINSERT)))
							inscObj.setAction(SessionInscricao.DatabaseAction.TODELETE);
				}
				
				// On re-enrolment this sets the configuration flag that podeProsseguir reads,
				// which lets the student advance without any other change.
				if(changeTurmaUnica && getSessionMatricula().isReinscricao())
						getSiaConfigurations().setAlterarTodasTurmasReinscricao(true);
			}
			
			// Improvements use the same scope test written as a negation, and have no single-class
			// handling.
			if (super.getSiaConfigurations().isInscricaoMelhorias()) {

				Iterator<SessionInscricao> melhorias = super.getSessionMatricula().getMelhorias().values().iterator();
				
				while (melhorias.hasNext()) {
					SessionInscricao inscObj = (SessionInscricao) melhorias.next();	
					
					if(!((getAnoCurricular() == null || new Integer(inscObj.getAnoCurricular()).compareTo(getAnoCurricular()) <= 0)
								&& cdPlanoHistorico.compareTo(inscObj.getCdPlano()) == 0
								&& cdRamoHistorico.compareTo(inscObj.getCdRamo()) == 0
								&& periodosDisponiveis.contains(inscObj.getCdDuracao()))) {
						if(((changesOnRamoValue && !"0".equals(inscObj.getCdRamo()+"")) ||
								 changesOnAnoCurricularValue ||
								 changesOnPlanoValue))
							deleteInscricao(inscObj, melhorias);
					}
				}
			}
		}
		
		// Extra-curriculars are pruned only when the year was lowered; getAnoCurricular is then
		// non-null, as changesOnAnoCurricularValue requires.
		if(changesOnAnoCurricularValue && super.getSiaConfigurations().isInscricaoExtraCurriculares() && !super.getSessionMatricula().isReinscricao()) {
			Iterator<SessionInscricao> extracurriculares = super.getSessionMatricula().getExtraCurriculares().values().iterator();
			
			while (extracurriculares.hasNext()) {
				SessionInscricao inscObj = (SessionInscricao) extracurriculares.next();	
				
				if(new Integer(inscObj.getAnoCurricular()).compareTo(getAnoCurricular()) > 0)
					deleteInscricao(inscObj, extracurriculares);
			}
		}
		// Cleared so a later saveData sees no single-class change unless one is made again.
		getSessionMatricula().setTurmasUnicasChanged(false);
	}
	
	@Override
	public boolean run() throws SIANetException {
		try {
			if(getAction() != null && ACTION_HISTORICO.equals(getAction())) {
				saveData();
			}
			
			// Every later step needs at least one period, for example ExtraData's first-period
			// default.
			if (getAvailablePeriodos().size() == 0) {

				throw new SIANetException("N&atilde;o existem Periodos Lectivos configurados. Por favor contacte os servi&ccedil;os acad&eacute;micos!", null,
						getContext().getDIFRequest());
			}
			buildPeriodos();

			if ((redirectValue != null) && (redirectValue != "")) {
				processAndRedirect();
			}

			// On first enrolment with extra-curriculars, the course list sets cursoId, buildPlanos
			// sets planoId from it, and buildRamos uses both, so these three calls must keep this
			// order.
			if (super.getSiaConfigurations().isInscricaoExtraCurriculares() && !super.getSessionMatricula().isReinscricao()) {

				buildCursosToResponse(getInstituicaoId());
				
				if (super.getSiaConfigurations().isMultiInstituicaoExtraCurriculares() && !super.getSessionMatricula().isReinscricao()) {
				
					buildInstituicoes();
				}
				
				buildPlanos(getCursoId(), getContext().getXMLDocument());
				buildRamos(getCursoId(), getPlanoId(), getContext().getXMLDocument());
				buildListAjaxMethodsAvailable();
			}
			processaEctsPorSemestre();

			writeConfigData();
			ExtraData();
			LoadData();
			saveHistoricoAndPerformValidations();
		} catch (SQLException e) {
			throw new SIANetException("Erro a obter os dados da base de dados", e, getContext().getDIFRequest());
		} catch (SIGESException e) {
			e.printStackTrace();
			throw new SIANetException("Erro a obter os dados da base de dados", e, getContext().getDIFRequest());
		} catch (DataSetException e) {
			e.printStackTrace();
			throw new SIANetException("Erro a obter os dados da base de dados", e, getContext().getDIFRequest());
		}

		return super.run();
	}
	
	private void saveData() throws SQLException, SIGESException, DataSetException {
		// The year counts as lowered only when advanced units are not allowed and the chosen year
		// is below the session's; for example session year 3 and chosen 2 give true. The three
		// flags are computed before the setters below overwrite the session's year, plan and
		// branch.
		boolean changesOnAnoCurricularValue = !(super.getSiaConfigurations().isInscricaoAdiantadas())
				&& getAnoCurricular() != null &&
				getAnoCurricular().compareTo(getSessionMatricula().getAnoSemestre()) < 0;
		
		boolean changesOnPlanoValue = getSiaConfigurations().isAlteracaoPlano()
				&& !getSessionMatricula().getCdPlano().toString().equals(getPlano());
		
		boolean changesOnRamoValue = getSiaConfigurations().isAlteracaoRamo()
				&& !getSessionMatricula().getCdRamo().toString().equals(getRamo());
		DIFSession difSession = getContext().getDIFSession();
		if (getAnoCurricular() != null) {
			// Saves the chosen year and marks it as selected in the DIF session.
			getSessionMatricula().setAnoSemestre(getAnoCurricular());
			difSession.putValue(SigesNetSessionKeys.ANO_CURRICULAR_ALREADY_SELECTED, true);
		}
		getSessionMatricula().setCiclo(getCiclo());
		
		if (getSiaConfigurations().isAlteracaoPlano()) {
			getSessionMatricula().setCdPlano(new Integer(getPlano()));
			getSessionMatricula().updateOrganizacaoCurso();
		}
		if (getSiaConfigurations().isAlteracaoRamo()) {
			getSessionMatricula().setCdRamo(new Integer(getRamo()));
		}
		if (getSiaConfigurations().isAlteracaoTurmaAcesso()) {
			getSessionMatricula().setCdTurmaAcesso(getTurmaAcesso());
		}
		
		if (getSiaConfigurations().isAlteraRegime()) {
			getSessionMatricula().setCdRegimeFrequencia(getRegimeId());
		}
		
		// A new plan or branch reloads the periods, so the later period checks use the new set.
		if (changesOnPlanoValue || changesOnRamoValue) {			
			reloadAvailablePeriodos();
		}
		
		if (getSiaConfigurations().isAlteracaoTipoAluno()) {
			saveTiposAlunos();
		}

		if (getSiaConfigurations().isAlteracaoRegimeEstudo()) {
			super.getSessionMatricula().setCdRegimeEstudo(getRegimeEstudoId());
			difSession.putValue(SigesNetSessionKeys.REGIME_ESTUDOS_ALREADY_SELECTED, true);
		}
		
		// Direct single-class choice takes precedence; ordering is applied only when direct choice
		// is off and an ordering string was sent.
		if(super.getSiaConfigurations().getBaseAtribTurmas().equals("U")
				&& super.getSiaConfigurations().isAlteracaoTurmaUnica()) {
			
			saveTurmasUnicas();
		}
		//Para inclusão da ordenação das Turmas Unicas
		else if(super.getSiaConfigurations().isEscolhaOrdenacaoTurmasUnicas() && !org.apache.axis.utils.StringUtils.isEmpty(getResultTurmasUnicas())){
			
			processTurmasUnicasOrd();
		}
		
		// Read before removeInvalidCourses clears the changed flag, and never set in ordering
		// mode.
		boolean changeOnTurmaUnica = permiteAlteracaoTurmaUnica() &&
				getSiaConfigurations().isAtribTurmaDisAnoAluno() &&
				super.getSessionMatricula().getTurmasUnicasChanged() &&
				!super.getSiaConfigurations().isEscolhaOrdenacaoTurmasUnicas();
		//Guarda a informação de candidatura a bolsa, se existir
		if(getRecolhaBolsaAtiva()) {
			getSessionMatricula().setRecolhaBolsa(getRecolhaBolsa());
	
			if("S".equalsIgnoreCase(getRecolhaBolsa())) {
				
				DocumentosMat docMat = getDocumentoCandidaturaBolsa();
				
				if(getRecolhaBolsaComprovativo() != null) {
					
					ISIGESInstance sigesInstance = ((ISIGESInstanceInitializer)DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)).getSIGESInstance(null);

					if(docMat == null) {
						
						// The enrolment row for this school year, student and course supplies the
						// key of the new document.
						MatriculasSiaOpt matriculaSiaOpt = sigesInstance.getSIAOptico().getMatriculasSiaOptDataSet().query()
								.equals(MatriculasSiaOpt.FK().id().CODELECTIVO(), getSessionMatricula().getCdLectivo())
								.equals(MatriculasSiaOpt.FK().preHistalun().alunos().id().CODEALUNO(), getSessionMatricula().getCdAluno().toString())
								.equals(MatriculasSiaOpt.FK().preHistalun().alunos().id().CODECURSO(), getSessionMatricula().getCdCurso().toString()).singleValue();
	
						DocumentosMatId documentosMatId = new DocumentosMatId();
						documentosMatId.setCodeLectivo(matriculaSiaOpt.getId().getCodeLectivo());
						documentosMatId.setNumberMatricula(matriculaSiaOpt.getId().getNumberMatricula());
						documentosMatId.setIdDocumento(SigesNetRequestConstants.DOC_COMP_CAND_BOLSA);
						
						docMat = new DocumentosMat();
						docMat.setId(documentosMatId);
						docMat.setMatriculasSiaOpt(matriculaSiaOpt);
						docMat.setDocumento(SIGESFactory.getLobHelper(null).createBlob(getRecolhaBolsaComprovativo()));
						
						sigesInstance.getSIAOptico().getDocumentosMatDataSet().insert(docMat);
					} else {
						docMat.setDocumento(SIGESFactory.getLobHelper(null).createBlob(getRecolhaBolsaComprovativo()));
						
						sigesInstance.getSIAOptico().getDocumentosMatDataSet().update(docMat);
					}
				} else if (docMat == null) {
					
					throw new SIANetException("A op&ccedil;&atilde;o de candidatura a bolsa obriga ao carregamento do comprovativo!", null,
							getContext().getDIFRequest());
				}
			}
		} else {
			// With grant collection inactive, the session always records "N".
			getSessionMatricula().setRecolhaBolsa("N"); //Não aceita atribuição de bolsa
		}
		
		removeInvalidCourses(changesOnAnoCurricularValue, changesOnPlanoValue,
				changesOnRamoValue, changeOnTurmaUnica);
	}
	
	/**
	 * The three set calls must come first: they fill the collections iterated here and the pending
	 * lists passed to processarInscricao. Errors from that call, or a failed curricular-year rule
	 * check, put errorMessage on the request and redirect to stage 2.
	 */
	private void saveHistoricoAndPerformValidations() throws SQLException {
		setTiposAluno();
		setHistorico();
		setTurmasUnica();

		Iterator<SessionTipoAluno> tiposAluno = getTiposAluno().values().iterator();
		Iterator<SessionTurmaUnica> turmasUnicas = getTurmasUnica().values().iterator();
		
		if (tiposAluno.hasNext())	{
			while (tiposAluno.hasNext()) {
				SessionTipoAluno tipoAlunoObj = (SessionTipoAluno) tiposAluno.next();		
				super.populateTiposAlunoToProcess(tipoAlunoObj);
			}
		}

		if (turmasUnicas.hasNext())	{
			while (turmasUnicas.hasNext()) {
				SessionTurmaUnica turmasUnicasObj = (SessionTurmaUnica) turmasUnicas.next();		
				super.populateTurmasUnicasToProcess(turmasUnicasObj);
			}	
		}
		
		ProcessarInscricaoData processarInscricaoData = SIAFactoryHome.getFactory().processarInscricao(
				"" + super.getSessionMatricula().getCdLectivo(),
				super.getSessionMatricula().getCdMatricula().intValue(),
				super.getSessionMatricula().getTentativa().intValue(),
				// The units to insert, delete, cancel the annulment of and annul, as setHistorico split
				// the session's.
				getInscricoesToInsert(),
				getInscricoesToDelete(),
				getInscricoesToCancelar(),
				getInscricoesToAnular(),
				getTipoAlunoToInsert(),
				getTipoAlunoToDelete(),
				getTurmasUnicasToInsert(),
				turmasUnicasOrdToDb,
				getTurmasUnicasToDelete(),
				getHistorico(),
				null,
				MatriculasBaseLogic.isToCreateTentativa(getContext().getDIFSession()), "N/A", false);
		
		// Single classes are reloaded from the database whenever something was sent for deletion
		// or for insertion, so the session matches what was stored (the single classes to insert).
		if (((getTurmasUnicasToDelete() != null) && !"".equals(getTurmasUnicasToDelete())) ||
				((getTurmasUnicasToInsert() != null) && !"".equals(getTurmasUnicasToInsert())))
			getSessionMatricula().reloadTurmasUnicas();
		// Records in the DIF session that processarInscricao created a new attempt.
		if (processarInscricaoData.getTentativaCriada())
			getContext().getDIFSession().putValue(SigesNetSessionKeys.TENTATIVA_CRIADA, true);
		String errorMessageToSend = "";
		// The errors themselves are compared with "".
		if ((processarInscricaoData.getErrors() != null) && !"".equals(processarInscricaoData.getErrors()))
			errorMessageToSend = super.processInscricaoErrors(processarInscricaoData.getErrors());
		
		// A failed year-transition rule check replaces any processing error with its own message.
		Boolean validaAsCurricular = CSEFactoryHome.getFactory().checkASCurricular(getSessionMatricula().getCdLectivo(),
				getSessionMatricula().getCdCurso(), getSessionMatricula().getCdAluno(),
				getSessionMatricula().getAnoSemestre(), getSessionMatricula().getCdPlano(),
				getSessionMatricula().getCdPlanoEspecial(),	getSessionMatricula().getCdRamo());
		if (!validaAsCurricular)
			errorMessageToSend = "As regras de transi&ccedil;&atilde;o de ano configuradas, associadas &agrave;s suas escolhas n&atilde;o permitem prosseguir com a sua inscri&ccedil;&atilde;o. Por favor, corrija o seu ano curricular para prosseguir.";
		if ((errorMessageToSend != null) && !"".equals(errorMessageToSend)) {
			getContext().getHTTPRequest().setAttribute("errorMessage", errorMessageToSend);
			DIFRequest request = getContext().getDIFRequest();
			DIFRedirection difRed = request.getDefaultRedirector();
			difRed.setStage(new Short((short) 2));
			request.setRedirection(difRed);
		}
	}
	
	/**
	 * Drops the student types for periods that are no longer available before merging into the
	 * session; for example keys A, B and C with periods A and B available drop C.
	 */
	private void saveTiposAlunos() throws SQLException {

		if (getTiposAlunos() != null && getTiposAlunos().size() > 0) {
			Set<String> periodosToRemove = new HashSet<String>(getTiposAlunos().keySet());
			
			for(MatriculasBaseLogic.Periodos periodo:getAvailablePeriodos())
				periodosToRemove.remove(periodo.getId());
			
			Iterator<String> periodosToRemoveIterator = periodosToRemove.iterator();
			
			while(periodosToRemoveIterator.hasNext()) {
				
				String periodoToremove = periodosToRemoveIterator.next();
				
				getTiposAlunos().remove(periodoToremove);
			}
			
			getSessionMatricula().mergeTiposAluno(getTiposAlunos());
		}
	}
	
	/**
	 * Same pruning as saveTiposAlunos before merging the single classes into the session; an empty
	 * or null map leaves the session unchanged.
	 */
	private void saveTurmasUnicas() throws SQLException {

		if (getTurmasUnicas() != null && getTurmasUnicas().size() > 0) {

			Set<String> periodosToRemove = new HashSet<String>(getTurmasUnicas().keySet());

			for (MatriculasBaseLogic.Periodos periodo : getAvailablePeriodos())
				periodosToRemove.remove(periodo.getId());

			Iterator<String> periodosToRemoveIterator = periodosToRemove.iterator();

			while (periodosToRemoveIterator.hasNext()) {

				String periodoToremove = periodosToRemoveIterator.next();

				getTurmasUnicas().remove(periodoToremove);
			}

			getSessionMatricula().mergeTurmasUnicas(getTurmasUnicas());
		}
	}
	
	/**
	 * Any failure is only printed, leaving instituicoes as it was (null on first use).
	 */
	public void setInstituicoes(){
		
		try {
			instituicoes = SIGESFactoryHome.getFactory().getAllInstituic();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public boolean showInformationHeader() {
		
		return true;
	}
	@Override
	public void validator() throws TaskException {
		super.validator();
		
		if (super.getSiaConfigurations().isMultiInstituicaoExtraCurriculares() && !getSessionMatricula().isReinscricao()) {

			setInstituicoes();
		}
		
		if (!super.getSessionMatricula().isReinscricao()) {
		
			if (super.getSiaConfigurations().isMultiInstituicaoExtraCurriculares() && getInstituicoes() == null) {
			
				throw new TaskException("Nao existem Instituicoes configuradas");
			}
		
			if (super.getSiaConfigurations().isMultiInstituicaoExtraCurriculares() && getInstituicoes() != null) {
			
				setInstituicaoId((getInstituicoes().get(0)).getCdInstituic());
			}
		}
	}
	
	/**
	 * Flags for the page. Both single-class keys carry the same value. Access-class change needs
	 * class assignment by access ("A") while single-class change needs "U", so the two never both
	 * show "S".
	 */
	private void writeConfigData() {
		getContext().putResponse("isInstituicoes", Boolean.toString(super.getSiaConfigurations().isMultiInstituicaoExtraCurriculares() && !super.getSessionMatricula().isReinscricao()));
		getContext().putResponse("isMelhorias", Boolean.toString(super.getSiaConfigurations().isInscricaoMelhorias()));
		getContext().putResponse("isExtracurriculares", Boolean.toString(super.getSiaConfigurations().isInscricaoExtraCurriculares() && !super.getSessionMatricula().isReinscricao()));
		getContext().putResponse("isCreditos", "" + (super.getSessionMatricula().isCreditos() ? "T" : "F"));
		getContext().putResponse("permiteAlteracaoTurmaUnica", permiteAlteracaoTurmaUnica() ? "S" : "N");
		getContext().putResponse("permiteAlteracaoTurmaUnicas", permiteAlteracaoTurmaUnica() ? "S" : "N");
		getContext().putResponse("permiteAlteracaoTurmaAcesso", (getSiaConfigurations().isAlteracaoTurmaAcesso() &&
				(((getSessionMatricula().isReinscricao() && getSiaConfigurations().isMostraHistReinsc())
						||((!getSessionMatricula().isTipoMatricula() && !getSessionMatricula().isReinscricao()) && getSiaConfigurations().isMostraHistorico()))) &&
						getSiaConfigurations().getAtribPrimeiraDisp().equals("N") && getSiaConfigurations().getBaseAtribTurmas().equals("A")) ? "S" : "N");
	}
}
