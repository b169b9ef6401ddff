package tasks.smdnet.baselogic;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import model.csd.dao.CSDFactoryHome;
import model.csh.dao.CSHFactory;
import model.csh.dao.CSHFactoryHome;
import model.csh.dao.SalaData;
import model.siges.dao.InstituicaoData;
import model.siges.dao.SIGESFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;

/**
 * Base of the tasks on the summary of one lesson of a timetable cell (campoReferencia) on a date
 * (dtOcupacao, dd-MM-yyyy) of an institution: the lesson's start (minutes), length and rooms, the
 * institution and the rooms free at that time.
 */
public abstract class BaseBusinessLogicInstituicaoSumarios extends DIFBusinessLogic {

	/** The rooms the lesson holds, by code. */
	protected Map<String, String> salas = new LinkedHashMap<String, String>();

	/**
	 * null when the request's value is not a number.
	 */
	private Integer campoReferencia;

	private String dtOcupacao;

	/**
	 * Stays 0 until a task sets it.
	 */
	private int duracaoAulaMinutos;

	/**
	 * The lesson's start, in minutes.
	 */
	private Integer horaInicio;

	public Integer getCampoReferencia() {
		return campoReferencia;
	}

	public void setCampoReferencia(String campoReferencia) {
		try {
			this.campoReferencia = Integer.valueOf(campoReferencia);
		} catch (NumberFormatException e) {
			this.campoReferencia = null;
		}
	}

	public String getDtOcupacao() {
		return dtOcupacao;
	}

	public void setDtOcupacao(String dtOcupacao) {
		this.dtOcupacao = dtOcupacao;
	}

	public int getDuracaoAulaMinutos() {
		return duracaoAulaMinutos;
	}

	public void setDuracaoAulaMinutos(int duracaoAulaMinutos) {
		this.duracaoAulaMinutos = duracaoAulaMinutos;
	}

	public Integer getHoraInicio() {
		return horaInicio;
	}

	public void setHoraInicio(Integer horaInicio) {
		this.horaInicio = horaInicio;
	}

	/** The institution of the lesson's timetable cell. */
	public InstituicaoData getInstituicao() throws SQLException {
		String cdInstituicao = CSHFactoryHome.getFactory().getConfiguracaoHorario(getCampoReferencia()).getCdInstituicao();
		// The institution code of the cell must be numeric, otherwise Integer.valueOf throws
		// NumberFormatException.
		return SIGESFactoryHome.getFactory().getInstituicao(Integer.valueOf(cdInstituicao));
	}

	/** Answers hasFuc: whether the unit has its course sheet (FUC) in the school year. */
	public void getFuc(Long cdDiscip, String cdLectivo) throws SQLException {
		getContext().putResponse("hasFuc", String.valueOf(CSDFactoryHome.getFactory().hasFuc(cdDiscip, cdLectivo)));
	}

	/**
	 * Writes <SalasDisponiveis><L cdSala dsSala/>...</SalasDisponiveis>: the lesson's own rooms,
	 * then the active rooms of the institution that no lesson holds on the date for the lesson's
	 * minutes from its start.
	 */
	public void buildSalasDisponiveis(Document dom, String dtOcupacao, String duracao, Integer cdInstituicao, String cdLectivo,
			Integer horaInicio) throws SQLException {
		CSHFactory fact = CSHFactoryHome.getFactory();
		Map<String, String> disponiveis = new LinkedHashMap<String, String>();
		// The lesson's own rooms come first, so they are listed even though this lesson occupies
		// them. Null and blank codes are skipped.
		for (String cdSala : salas.keySet()) {
			if (cdSala != null && !cdSala.isEmpty()) {
				disponiveis.put(cdSala, fact.getSala(Integer.valueOf(cdSala)).getDsSala());
			}
		}
		// duracao must be a numeric string, otherwise Integer.valueOf throws
		// NumberFormatException.
		for (SalaData sala : fact.getSalasDisponiveis(cdInstituicao, dtOcupacao, horaInicio, Integer.valueOf(duracao))) {
			// A room that is already listed keeps its first position, and only its description is
			// replaced.
			disponiveis.put(sala.getCdSala(), sala.getDsSala());
		}
		Element module = (Element) dom.getDocumentElement().appendChild(dom.createElement("SalasDisponiveis"));
		for (Map.Entry<String, String> sala : disponiveis.entrySet()) {
			Element dataElem = (Element) module.appendChild(dom.createElement("L"));
			dataElem.setAttribute("cdSala", sala.getKey());
			dataElem.setAttribute("dsSala", sala.getValue());
		}
	}
}
