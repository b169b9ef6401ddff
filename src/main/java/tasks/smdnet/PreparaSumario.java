/*
 * Prepares the data for entering the summary of one scheduled class occurrence and writes it into
 * the context's XML document and response values. init reads the slot, date, occupation and detail
 * numbers from the request, validator loads the matching class detail, rejects it by summary state
 * or teacher, and copies lecture year, period, teacher, turma and discipline into fields and the
 * session. run depends on both and appends the DisciplinaTurma, DetalheAula, Docente, TiposAula
 * and Error elements. The inherited salas map, filled per listed class, and the duration and start
 * hour set while building DetalheAula are then read to pick a room and list free rooms.
 */
package tasks.smdnet;

import controller.exceptions.TaskException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import model.csd.dao.CSDFactory;
import model.csd.dao.CSDFactoryHome;
import model.csd.dao.SumariosAulasData;
import model.csh.dao.CSHFactory;
import model.csh.dao.CSHFactoryHome;
import model.csh.dao.ConfiguracaoHorarioData;
import model.csh.dao.DetalheAulaData;
import model.csh.dao.TipoAulaData;
import model.csh.dao.TipoAulaHome;
import model.csp.dao.CSPFactory;
import model.csp.dao.CSPFactoryHome;
import model.csp.dao.FuncionarioData;

import modules.userpreferences.SigesNetUserPreferences;
import modules.userpreferences.UserPreferencesException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.siges.model.data.csd.ConfigCsd;
import pt.bratevex.siges.model.rules.csh.config.CSHSumariosConfiguration;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFTrace;
import tasks.SigesNetSessionKeys;
import tasks.smdnet.baselogic.BaseBusinessLogicEdicaoConsultaSumario;
import tasks.smdnet.baselogic.BaseBusinessLogicInstituicaoSumarios;

import util.dateutils.DateConverter;
import util.dateutils.TimeConverter;

public class PreparaSumario extends BaseBusinessLogicInstituicaoSumarios {

    /**
     * Factory fetched once per instance; only validator uses it, the other methods fetch their
     * own.
     */
    private final CSHFactory CSHFact = CSHFactoryHome.getFactory();
	private String           anoLectivo        = null;
	/**
	 * True only when the request's CALC_NUM_AULA value is exactly "S"; otherwise the lesson number
	 * is not computed.
	 */
	private boolean          calcNumAula       = false;
	private Integer          campoReferencia   = null;
	private Long             cdDiscip          = null;
	private String           cdTurma           = null;
	private Integer          codDocente        = null;
	/**
	 * Set by validator and null until then; getDadosSumario dereferences it without a check, so it
	 * must run after a successful validator.
	 */
	private DetalheAulaData  detalheAula       = null;
	/**
	 * When non-null, getErrorData adds an Error element carrying this value.
	 */
	private String           errorType;
	private Integer          nrDetalhe         = null;
	private Integer          nrOcupacao        = null;
	private String           periodo           = null;

	public String getAnoLectivo() {
		return anoLectivo;
	}

	public void setAnoLectivo(String _anoLectivo) {
		anoLectivo = _anoLectivo;
	}

	@Override
	public Integer getCampoReferencia() {
		return campoReferencia;
	}

	public void setCampoReferencia(Integer campoReferencia) {
		this.campoReferencia = campoReferencia;
	}

	@Override
	public void setCampoReferencia(String campoReferencia) {
		try {
			// A null or non-numeric string makes valueOf throw NumberFormatException, so the field
			// becomes null instead of failing.
			this.campoReferencia = Integer.valueOf(campoReferencia, 10);
		} catch (NumberFormatException nfe) {
			this.campoReferencia = null;
		}
	}

	public Long getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(Long cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public void setCdDiscip(String _cdDiscip) {
		try {
			// Unlike the other String setters, a null or non-numeric code becomes -1 rather than
			// null.
			cdDiscip = Long.valueOf(_cdDiscip, 10);
		} catch (NumberFormatException nfe) {
			cdDiscip = new Long(-1);
		}
	}

	public String getCdTurma() {
		return cdTurma;
	}

	public void setCdTurma(String cdTurma) {
		this.cdTurma = cdTurma;
	}

	public Integer getCodDocente() {
		return codDocente;
	}

	public void setCodDocente(Integer codDocente) {
		this.codDocente = codDocente;
	}

	public void setCodDocente(String codDocente) {
		try {
			this.codDocente = Integer.valueOf(codDocente, 10);
		} catch (NumberFormatException nfe) {
			this.codDocente = null;
		}
	}
	/**
	 * Builds one DetalheAula/L element for the loaded class detail: lesson number, end time, entry
	 * deadline, weekday and class type, plus response values for duration, lecture year, start
	 * hour and presence rules. It also pushes duration and start hour into the base class for the
	 * later room listing. An SQLException ends the method silently, leaving a partly filled
	 * element in the document.
	 */
	private void getDadosSumario() throws ConfigurationException {
		Document dom = getContext().getXMLDocument();
		Element root = dom.getDocumentElement();

		Element module;

		Element dataElem;
		try {

			module = dom.createElement("DetalheAula");
			root.appendChild(module);

			CSHFactory fact = CSHFactoryHome.getFactory();
			CSDFactory csdFact = CSDFactoryHome.getFactory();
			ConfiguracaoHorarioData confHorarioData = fact
					.getConfiguracaoHorario(getCampoReferencia());
			TipoAulaData tAulaData = null;
			// The class type is first derived from the turma code; if a summary already exists it
			// is replaced below by the summary's own type.
			tAulaData = fact
					.getTipoAula(TipoAulaHome.getCdTipoAula(detalheAula
							.getCdTurma()));
			// -1 marks "not computed" and is written as an empty numAula attribute.
			int numAula = -1;
			if (isCalcNumAula()) {
				numAula = fact.getNumeroAula(getCodDocente(), getAnoLectivo(),
						getPeriodo(), getCdTurma(), getCdDiscip(),
						getDtOcupacao(), TimeConverter.minutesToHoursString(confHorarioData
								.getHoraInicio()));
			}
			dataElem = dom.createElement("L");
			module.appendChild(dataElem);
			dataElem.setAttribute("numAula", numAula != -1 ? (numAula + "")
					: "");
			dataElem.setAttribute("nrDetalhe", detalheAula.getNrDetalhe());
			dataElem.setAttribute("dtOcupacao", detalheAula.getDtOcupacao());
			// End time is the configured start plus the class duration; for a start of 540 minutes
			// and 90 minutes of duration this gives 630, shown through minutesToHoursString.
			int horaFim = (TimeConverter.addMinutes(
					confHorarioData.getHoraInicio(), detalheAula
							.getDuracaoAula()));
			Date dtLimite = null;
			if (detalheAula.getCdSumario() != null
					&& !detalheAula.getCdSumario().equals("")) {

				SumariosAulasData sumAulas = csdFact
						.getSumarioAula(detalheAula.getCdSumario());
				tAulaData = fact.getTipoAula(sumAulas
						.getCdTipoAula());
				// A deadline stored on the summary is parsed as yyyy-MM-dd; a parse failure leaves
				// dtLimite null so the computed deadline is used.
				if (sumAulas.getDtLimiteLanc() != null && !sumAulas.getDtLimiteLanc().equals(""))
					try {
						dtLimite = DateConverter.stringToDate( sumAulas.getDtLimiteLanc() , "yyyy-MM-dd");
					} catch (ParseException e) {
					}
				
			}
			// With no stored or parseable deadline, it is computed from the occupation date and
			// end time; if that also fails the attribute is written empty.
			if (dtLimite == null)
				try {
					dtLimite = BaseBusinessLogicEdicaoConsultaSumario
							.calculateLimitDate(detalheAula.getDtOcupacao(), horaFim);
				} catch (ParseException e) {
				}
			if (dtLimite != null) {
				String dtLimStr = DateConverter.dateToString(dtLimite,
						"dd-MM-yyyy HH:mm");
				dataElem.setAttribute("dtLimite", dtLimStr);
			} else {
				dataElem.setAttribute("dtLimite", "");
			}
			// Duration is recovered as end minus start, for example 630 - 540 = 90.
			int duracao = horaFim
					- (new Integer(confHorarioData.getHoraInicio()))
							.intValue(); // duração da aula
			getContext().putResponse("duracao", duracao + "");
			
			// Stored in the base class because run passes it to buildSalasDisponiveis.
			super.setDuracaoAulaMinutos(duracao);
			getContext().putResponse("cdLectivo", getAnoLectivo() + "");
			getContext().putResponse("hrInicial", detalheAula.getHoraInicio());		
			
			Calendar today = Calendar.getInstance();
			Calendar dateOcupacao = Calendar.getInstance();
			try {
		        // Dashes are replaced with slashes before DateUtils parses the occupation date.
		        dateOcupacao.setTime(DateUtils.stringToSimpleDate(this.getDtOcupacao().replace("-", "/")));

		        // A room change is allowed only when the occupation date is before the current
		        // moment and the configuration flag is set.
		        Boolean podeAlterarOcupacaoSala = dateOcupacao.before(today) && CSHSumariosConfiguration.getInstance().getPodeAltearOcupacaoSala(); 
		        getContext().putResponse("podeAlterarOcupacaoSala",podeAlterarOcupacaoSala + "");
				
	        }catch (ParseException e1) {
    			// An unparseable date denies the room change rather than failing the task.
    			getContext().putResponse("podeAlterarOcupacaoSala","false");
    			DIFLogger.getLogger().info(e1);
	        }
			
			// Start hour is kept in the base class for the free-room search in run.
			super.setHoraInicio(new Integer(confHorarioData.getHoraInicio()));
			
			dataElem.setAttribute("horaFim", TimeConverter.minutesToHoursString(horaFim));
			dataElem.setAttribute("horaInicio", TimeConverter
					.minutesToHoursString(confHorarioData.getHoraInicio()));
			// Weekday "8" is written as "1"; every other value passes through unchanged.
			String diaSemana = (confHorarioData.getDiaSemana().equals("8")) ? "1"
					: confHorarioData.getDiaSemana();
			dataElem.setAttribute("diaSemana", diaSemana);
			dataElem.setAttribute("tipoAula", (tAulaData != null ? tAulaData
					.getCodTipoAula() : null));
			dataElem.setAttribute("descTipoAula", (tAulaData != null ? tAulaData
					.getDescricao() : null));
			dataElem.setAttribute("dsEstado","Pendente");
			
			// True when either entry-days setting is configured; if reading the configuration
			// fails it stays false and obrigaPrencherPresencas is not put.
			Boolean hasDataLimite = false;
			try {
				ConfigCsd csdConfig = ConfigCsd.getInstance();
				super.getContext().putResponse("obrigaPrencherPresencas",csdConfig.getId().getObrigaPresencas());
				hasDataLimite = (csdConfig.getId().getDiasLancamentoSum() != null) || (csdConfig.getId().getDiasLancamentoSumIni() != null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dataElem.setAttribute("hasDataLimite",hasDataLimite.toString());

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Lists every class detail for the slot, date and teacher, one L element each with room,
	 * discipline, summary code and enrolled-student total. Each room code is also put in salas,
	 * keyed and valued by the code, so repeated rooms collapse to one entry; writeTaskAttributes
	 * depends on this. Any exception stops the loop, keeping the rows already written.
	 */
	private void getDisciplinaTurma() {

		Document dom = getContext().getXMLDocument();
		Element root = dom.getDocumentElement();

		Element module;

		Element dataElem;
		try {

			module = dom.createElement("DisciplinaTurma");
			root.appendChild(module);

			CSHFactory fact = CSHFactoryHome.getFactory();
			ArrayList<DetalheAulaData> disciplinaTurmas = fact
					.getDisciplinaTurma(getCampoReferencia(), getDtOcupacao(),
							getCodDocente(), true);
			ConfiguracaoHorarioData confHorarioData = fact
					.getConfiguracaoHorario(getCampoReferencia());
			int totalAlunos = 0;
			CSDFactory csdFact = CSDFactoryHome.getFactory();
			for (int i = 0; i < disciplinaTurmas.size(); i++) {
				dataElem = dom.createElement("L");
				module.appendChild(dataElem);
				DetalheAulaData detalheAula = (DetalheAulaData) disciplinaTurmas
						.get(i);
				// The discipline code is a string here and is parsed in base 10 for the student
				// count.
				totalAlunos = csdFact.getTotalAlunos(detalheAula.getCdLectivo(),
						detalheAula.getCdPeriodo(), Integer.valueOf(detalheAula
								.getCdDiscip(), 10), detalheAula.getCdTurma());

				dataElem.setAttribute("nrDetalhe", detalheAula.getNrDetalhe());
				dataElem
						.setAttribute("nrOcupacao", detalheAula.getNrOcupacao());
				dataElem.setAttribute("cdTurma", detalheAula.getCdTurma());
				dataElem.setAttribute("dsDiscip", detalheAula.getDsDiscip());
				dataElem.setAttribute("cdDiscip", detalheAula.getCdDiscip());
				dataElem.setAttribute("cdSumario", detalheAula.getCdSumario());
				dataElem.setAttribute("totalAlunos", totalAlunos + "");
				// A blank room code is written as "-1" with an empty description; otherwise the
				// room is looked up by its numeric code for its description.
				dataElem.setAttribute("cdSala", StringUtils.isBlank(detalheAula
						.getCdSala()) ? "-1" : (detalheAula.getCdSala()));
				dataElem.setAttribute("dsSala", StringUtils
						.isBlank(detalheAula.getCdSala()) ? "" : CSHFactoryHome
						.getFactory().getSala(
								new Integer(detalheAula.getCdSala()))
						.getDsSala());
				dataElem.setAttribute("dtOcupacao", detalheAula.getDtOcupacao());
				dataElem.setAttribute("horaInicio", TimeConverter
						.minutesToHoursString(confHorarioData.getHoraInicio()));
				salas.put(detalheAula.getCdSala(), detalheAula.getCdSala());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds one Docente/L element with code, name and title of the teacher set by validator;
	 * failures are only printed.
	 */
	private void getDocente() {

		Document dom = getContext().getXMLDocument();
		Element root = dom.getDocumentElement();

		Element module;

		Element dataElem;
		try {

			module = dom.createElement("Docente");
			root.appendChild(module);

			CSPFactory fact = CSPFactoryHome.getFactory();
			FuncionarioData func = fact.getDadosPessoais(getCodDocente());

			dataElem = dom.createElement("L");
			module.appendChild(dataElem);
	
			dataElem.setAttribute("cdDocente", func.getCodFunc());
			dataElem.setAttribute("nome", func.getNome());
			dataElem.setAttribute("titulo", func.getTitulo());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds the Error element only when a request error type was given.
	 */
	private void getErrorData() {
		if (this.getErrorType() != null) {
			Document dom = getContext().getXMLDocument();
			Element errorElem = dom.createElement("Error");
			errorElem.setAttribute("errorType", this.getErrorType());
			dom.getDocumentElement().appendChild(errorElem);
		}
	}

	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	public Integer getNrDetalhe() {
		return nrDetalhe;
	}

	public void setNrDetalhe(Integer nrDetalhe) {
		this.nrDetalhe = nrDetalhe;
	}

	public void setNrDetalhe(String nrDetalhe) {
		try {
			this.nrDetalhe = Integer.valueOf(nrDetalhe, 10);
		} catch (NumberFormatException nfe) {
			this.nrDetalhe = null;
		}
	}

	public Integer getNrOcupacao() {
		return nrOcupacao;
	}

	public void setNrOcupacao(Integer nrOcupacao) {
		this.nrOcupacao = nrOcupacao;
	}

	public void setNrOcupacao(String nrOcupacao) {
		try {
			this.nrOcupacao = Integer.valueOf(nrOcupacao, 10);
		} catch (NumberFormatException nfe) {
			this.nrOcupacao = null;
		}
	}

	public String getPeriodo() {
		return periodo;
	}

	public void setPeriodo(String _periodo) {
		periodo = _periodo;
	}

	/**
	 * Adds one TiposAula/L element per class type returned by the factory, with code and
	 * description.
	 */
	private void getTiposAula() {
		Document dom = getContext().getXMLDocument();
		Element root = dom.getDocumentElement();

		Element module;

		Element dataElem;
		try {

			module = dom.createElement("TiposAula");
			root.appendChild(module);

			CSHFactory fact = CSHFactoryHome.getFactory();
			ArrayList<TipoAulaData> tAulas = fact.getAllTipoAula();

			for (int i = 0; i < tAulas.size(); i++) {
				TipoAulaData tAula = (TipoAulaData) tAulas.get(i);
				dataElem = dom.createElement("L");
				module.appendChild(dataElem);

				dataElem.setAttribute("cdTipoAula", tAula.getCodTipoAula());
				dataElem.setAttribute("descTipoAula", tAula.getDescricao());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the request attributes through the String setters, so bad numbers become null; any
	 * exception reports failure by returning false.
	 */
	@Override
	public boolean init() {
		final DIFTrace objTrace = getContext().getDIFTrace();
		DIFRequest request = getContext().getDIFRequest();
		try {
			super.init();
			setDtOcupacao(request.getStringAttribute("dtOcupacao"));
			setCampoReferencia(request
					.getStringAttribute("campoReferencia"));
			setNrDetalhe(request.getStringAttribute("nrDetalhe"));
			setNrOcupacao(request.getStringAttribute("nrOcupacao"));
			setCalcNumAula(request.getStringAttribute("CALC_NUM_AULA"));
			setErrorType(request.getStringAttribute("ERROR_TYPE"));

		} catch (Exception e) {
			e.printStackTrace();
			objTrace.doTrace("...." + e.getCause().getMessage(), 0);
			return false;
		}
		return true;
	}

	public boolean isCalcNumAula() {
		return calcNumAula;
	}

	public void setCalcNumAula(boolean calcNumAula) {
		this.calcNumAula = calcNumAula;
	}

	public void setCalcNumAula(String _calcNumAula) {
		calcNumAula = (_calcNumAula != null && _calcNumAula
				.equals("S")) ? true : false;
	}

	/**
	 * Order matters: getDisciplinaTurma fills salas before writeTaskAttributes reads it, and
	 * getDadosSumario sets duration and start hour before buildSalasDisponiveis uses them.
	 * Exceptions are printed and the task still returns true.
	 */
	@Override
	public boolean run() {
		super.run();
		try {
			getDisciplinaTurma();
			getDadosSumario();
			getDocente();
			getTiposAula();
			getErrorData();
			writeTaskAttributes();
			super.getFuc(cdDiscip, anoLectivo);
			buildSalasDisponiveis(getContext().getXMLDocument(), getDtOcupacao(), getDuracaoAulaMinutos() + "", new Integer(getInstituicao().getCdInstituic()), anoLectivo, super.getHoraInicio());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	public void setDtOcupacao(Timestamp dtOcupacao) {
	}

	/**
	 * Loads the class detail by slot, date, occupation and detail numbers, then refuses it when
	 * none is found, when its summary has state 1 or 2, or when a teacher user asks for another
	 * teacher's class. On success it copies the detail's keys into the fields used by run and the
	 * session.
	 */
	@Override
	public void validator() throws TaskException {
		DIFSession objSession = getContext().getDIFSession();

		DIFRequest request = getContext().getDIFRequest();
		try {
			detalheAula = CSHFact.getDetalheAula(getCampoReferencia(), getDtOcupacao(),
					getNrOcupacao(), getNrDetalhe());

		} catch (SQLException e) {
			e.printStackTrace();
			detalheAula = null;
		}

		// A lookup error is treated like a missing detail, so both end in the same TaskException.
		if (detalheAula == null)
			throw new TaskException("Nao foi possivel calcular a aula do sumario.");
			

		try {
			if (detalheAula.getCdSumario() != null
					&& detalheAula.getCdSumario().length() > 0) {
				SumariosAulasData sumario = CSDFactoryHome.getFactory()
						.getSumarioAula(detalheAula.getCdSumario());
				// A non-numeric state would throw NumberFormatException, which is not caught here;
				// an SQLException while reading the summary is ignored and validation continues.
				if ((Integer.parseInt(sumario.getCdEstado()) == 1)
						|| (Integer.parseInt(sumario.getCdEstado()) == 2))
					throw new TaskException("Dados inconsistentes. Por favor tente novamente. ", null);
			}
		} catch (SQLException e) {
		}

		try {
			// Only for users whose preferences mark them as teachers: the request's cd_funcionario
			// string must equal the detail's teacher code.
			if (SigesNetUserPreferences.getUserPreferences(getContext()).isDocente()                  		
					&& !(request.getStringAttribute("cd_funcionario")).equals(detalheAula
							.getCdDocente()))
				throw new TaskException("O docente so pode lancar sumarios que leccione.");
			
		} catch (UserPreferencesException e) {
			throw new TaskException(e.getMessage());
		}
		// These copies feed getDadosSumario, getDocente, getFuc and the free-room search.
		setAnoLectivo(detalheAula.getCdLectivo());
		setPeriodo(detalheAula.getCdPeriodo());

		setCodDocente(detalheAula.getCdDocente());
		setCdTurma(detalheAula.getCdTurma());
		setCdDiscip(detalheAula.getCdDiscip());
		super.setDtOcupacao(detalheAula.getDtOcupacao());

		// The period is stored under the CD_DURACAO key, next to the lecture year.
		objSession.putValue(SigesNetSessionKeys.CD_LECTIVO, getAnoLectivo());
		objSession.putValue(SigesNetSessionKeys.CD_DURACAO, getPeriodo());

	}
	
	/**
	 * With several distinct rooms "-1" is sent so none is preselected; with exactly one, that room
	 * code is sent; with none, salaSelected is not set.
	 */
	private void writeTaskAttributes() {
	
		if (salas != null && salas.size() > 1){
			super.getContext().putResponse("salaSelected","-1");
		} else  if (salas != null && salas.size() == 1) {
			super.getContext().putResponse("salaSelected",salas.values().iterator().next());
		}
	}
}
