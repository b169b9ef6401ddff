package tasks.sianet.baselogic;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import controller.exceptions.TaskException;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.PeriodoData;
import model.cse.dao.PlanDiscData;
import model.sia.dao.SIAFactoryHome;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.sia_optico.DocumentosMat;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import tasks.SigesNetRequestConstants;
import tasks.sianet.data.SessionConfigurations;
import tasks.sianet.data.SessionInscricao;
import tasks.sianet.data.SessionMatricula;
import tasks.sianet.data.SessionTipoAluno;
import tasks.sianet.data.SessionTurmaUnica;
import tasks.taskexceptions.sianet.SIANetException;

/**
 * Base of the pages of the units of an online enrolment: the enrolment's settings, the periods
 * it offers (those of its school year in which its plan and branch have units), the student's
 * choices of units stored in the session, and the session's state split into what the
 * enrolment's processing inserts and deletes.
 */
public abstract class InscricoesBaseLogic extends MatriculasBaseLogic {

	private SessionConfigurations siaConfigurations;

	private ArrayList<MatriculasBaseLogic.Periodos> availablePeriodos;

	private final Map<String, SessionTipoAluno> tiposAluno = new LinkedHashMap<String, SessionTipoAluno>();

	private final Map<String, SessionTurmaUnica> turmasUnica = new LinkedHashMap<String, SessionTurmaUnica>();

	private String tipoAlunoToInsert, tipoAlunoToDelete, turmasUnicasToInsert, turmasUnicasToDelete, historico;

	private final ArrayList<String> inscricoesToInsert = new ArrayList<String>(), inscricoesToDelete = new ArrayList<String>(),
			inscricoesToCancelar = new ArrayList<String>(), inscricoesToAnular = new ArrayList<String>();

	/** Whether the unit (key "unit_period") is a definitive enrolment / one the student selected. */
	protected abstract boolean isDefinitiva(String discipKey);

	protected abstract boolean isSelected(String discipKey);

	/** Whether the page shows the header of the enrolment (student, school year, registration). */
	public boolean showInformationHeader() {
		return false;
	}

	@Override
	public boolean init() {
		super.init();
		loadSiaConfigurations();
		return true;
	}

	@Override
	public void validator() throws TaskException {
		super.validator();
		// The periods are re-read on every validation, so they follow the session's current plan
		// and branch. getAvailablePeriodos loads them only where validation has not run.
		reloadAvailablePeriodos();
	}

	@Override
	public boolean run() {
		if (showInformationHeader()) {
			getContext().putResponse("cdAluno", String.valueOf(getSessionMatricula().getCdAluno()));
			getContext().putResponse("cdMatricula", String.valueOf(getSessionMatricula().getCdMatricula()));
			getContext().putResponse("cdLectivo", getSessionMatricula().getCdLectivo());
		}
		return super.run();
	}

	/** The settings of the online enrolment, read for this task. */
	public void loadSiaConfigurations() {
		try {
			siaConfigurations = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(SessionConfigurations.class);
		} catch (ConfigurationException e) {
			throw new TaskException(e.getMessage(), e);
		}
	}

	public SessionConfigurations getSiaConfigurations() {
		return siaConfigurations;
	}

	/** The periods the enrolment offers (read when first asked, as by an AJAX method). */
	public ArrayList<MatriculasBaseLogic.Periodos> getAvailablePeriodos() {
		if (availablePeriodos == null) {
			reloadAvailablePeriodos();
		}
		return availablePeriodos;
	}

	public void reloadAvailablePeriodos() {
		SessionMatricula matricula = getSessionMatricula();
		availablePeriodos = new ArrayList<MatriculasBaseLogic.Periodos>();
		try {
			for (PeriodoData periodo : SIAFactoryHome.getFactory().getPeriodosPlano(matricula.getCdLectivo(), matricula.getCdCurso(),
					matricula.getCdPlano(), matricula.getCdRamo())) {
				availablePeriodos.add(new MatriculasBaseLogic.Periodos(periodo.getCdDuracao(), periodo.getCdDuracaoCalc()));
			}
		} catch (SQLException e) {
			throw new SIANetException("Erro a obter os dados da base de dados", e, getContext().getDIFRequest());
		}
	}

	/**
	 * Stores the student's selection of a table of units (Normais, Melhorias, ExtraCurriculares):
	 * values "unit_period_year" separated by ','. A unit selected that the session lacks is added
	 * to insert (of the enrolment's plan and branch, with the ECTS the plan gives it); one of the
	 * session not selected any more is dropped (to delete when it is in the database). No values
	 * (null) leave the table as it is.
	 */
	public void processAndStore(String table, String values) {
		if (values == null) {
			return;
		}
		// Any table name other than Melhorias or ExtraCurriculares, Normais included, works on the
		// normal units.
		Map<String, SessionInscricao> units = "Melhorias".equals(table) ? getSessionMatricula().getMelhorias()
				: "ExtraCurriculares".equals(table) ? getSessionMatricula().getExtraCurriculares() : getSessionMatricula().getDisciplinas();
		HashMap<String, String> selected = new HashMap<String, String>();
		for (String value : values.split(",")) {
			// Only values with exactly two '_' are kept. For example, "123_S1_2" gives key
			// "123_S1" and year "2". If a unit appears twice, the last year wins.
			String[] parts = value.trim().split("_");
			if (parts.length == 3) {
				selected.put(parts[0] + "_" + parts[1], parts[2]);
			}
		}
		// Unselected units still to insert never reached the database, so they are dropped rather
		// than marked to delete. An empty string selects nothing, so it clears the whole table.
		units.values().removeIf(unit -> unit.getAction() == SessionInscricao.DatabaseAction.TOINSERT
				&& !selected.containsKey(unit.getCdDisciplina() + "_" + unit.getCdDuracao()));
		for (SessionInscricao unit : units.values()) {
			// Only stored units become TODELETE when deselected. Units to cancel or annul keep
			// their action.
			if (unit.getAction() == SessionInscricao.DatabaseAction.INREPOSITORY && !selected.containsKey(unit.getCdDisciplina() + "_" + unit.getCdDuracao())) {
				unit.setAction(SessionInscricao.DatabaseAction.TODELETE);
			}
		}
		for (Map.Entry<String, String> key : selected.entrySet()) {
			SessionInscricao unit = units.get(key.getKey());
			if (unit == null) {
				unit = new SessionInscricao();
				// The key holds exactly one '_', so the split is unambiguous. A non-numeric unit
				// code throws NumberFormatException.
				unit.setCdDisciplina(Long.valueOf(key.getKey().substring(0, key.getKey().indexOf('_'))));
				unit.setCdDuracao(key.getKey().substring(key.getKey().indexOf('_') + 1));
				unit.setAnoCurricular(key.getValue());
				unit.setCdPlano(getSessionMatricula().getCdPlano());
				unit.setCdRamo(getSessionMatricula().getCdRamo());
				unit.setTipo("Melhorias".equals(table) ? "M" : "ExtraCurriculares".equals(table) ? "E" : "N");
				// The ECTS lookup uses the unit's plan and branch, so it must follow the two
				// setters above.
				unit.setEcts(getEctsPlano(unit));
				unit.setAction(SessionInscricao.DatabaseAction.TOINSERT);
				units.put(key.getKey(), unit);
			} else if (unit.getAction() == SessionInscricao.DatabaseAction.TODELETE) {
				unit.setAction(SessionInscricao.DatabaseAction.INREPOSITORY);
			}
		}
	}

	/** The ECTS the enrolment's plan gives the unit (as the processing stores them); null when none. */
	private Double getEctsPlano(SessionInscricao unit) {
		try {
			PlanDiscData plano = CSEFactoryHome.getFactory().getPlanoDisciplina(getSessionMatricula().getCdCurso(), unit.getCdPlano(),
					unit.getCdRamo(), unit.getCdDisciplina());
			return plano == null || plano.getNrCreEur() == null ? null : Double.valueOf(plano.getNrCreEur());
		} catch (SQLException e) {
			throw new SIANetException("Erro a obter os dados da base de dados", e, getContext().getDIFRequest());
		}
	}

	/** The single classes of the session, for the query of the units they give. */
	public ArrayList<String> prepareTurmasUnicasForQuery() {
		// This is a new list, so the query cannot change the session's map.
		return new ArrayList<String>(getSessionMatricula().getTurmasUnicas().values());
	}

	/** The student type of each period of the session (none to remove the period's). */
	public void setTiposAluno() {
		tiposAluno.clear();
		for (Map.Entry<String, String> tipo : getSessionMatricula().getTiposAluno().entrySet()) {
			tiposAluno.put(tipo.getKey(), new SessionTipoAluno(tipo.getKey(), tipo.getValue()));
		}
		// populateTiposAlunoToProcess appends to these fields, so this method must run first. On a
		// null field, += would prefix the text "null".
		tipoAlunoToInsert = "";
		tipoAlunoToDelete = "";
	}

	/** The single class of each period of the session (none to remove the period's). */
	public void setTurmasUnica() {
		turmasUnica.clear();
		for (Map.Entry<String, String> turma : getSessionMatricula().getTurmasUnicas().entrySet()) {
			turmasUnica.put(turma.getKey(), new SessionTurmaUnica(turma.getKey(), turma.getValue()));
		}
		turmasUnicasToInsert = "";
		turmasUnicasToDelete = "";
	}

	public void populateTiposAlunoToProcess(SessionTipoAluno tipo) {
		if (tipo.getCdTipoAluno() == null || tipo.getCdTipoAluno().isEmpty()) {
			// A null or empty type removes the period's type. For example, periods S1 with type E
			// and S2 with none give insert "S1:E;" and delete "S2;".
			tipoAlunoToDelete += tipo.getCdDuracao() + ";";
		} else {
			tipoAlunoToInsert += tipo.getCdDuracao() + ":" + tipo.getCdTipoAluno() + ";";
		}
	}

	public void populateTurmasUnicasToProcess(SessionTurmaUnica turma) {
		// Same format as the student types: "period:class;" to insert and "period;" to delete.
		if (turma.getCdTurmaUnica() == null || turma.getCdTurmaUnica().isEmpty()) {
			turmasUnicasToDelete += turma.getCdDuracao() + ";";
		} else {
			turmasUnicasToInsert += turma.getCdDuracao() + ":" + turma.getCdTurmaUnica() + ";";
		}
	}

	/**
	 * The record of the enrolment ("plan;branch;year;cycle;access class;regime;study
	 * regime;grant") and its units split by what the processing does with them. The units to
	 * insert are then in the database for the session, and those to delete no longer in it (the
	 * processing that follows stores and deletes them).
	 */
	public void setHistorico() {
		SessionMatricula m = getSessionMatricula();
		historico = m.getCdPlano() + ";" + m.getCdRamo() + ";" + m.getAnoSemestre() + ";" + m.getCiclo() + ";" + m.getCdTurmaAcesso() + ";"
				+ m.getCdRegimeFrequencia() + ";" + m.getCdRegimeEstudo() + ";" + m.getRecolhaBolsa();
		// A second call finds no units to insert or delete, because the first marks them stored
		// and removes the deleted ones. Units to cancel or annul are listed again.
		inscricoesToInsert.clear();
		inscricoesToDelete.clear();
		inscricoesToCancelar.clear();
		inscricoesToAnular.clear();
		// The lists hold the normal units first, then the improvements, then the extra-curricular
		// units.
		for (Map<String, SessionInscricao> units : java.util.List.of(m.getDisciplinas(), m.getMelhorias(), m.getExtraCurriculares())) {
			for (SessionInscricao unit : units.values()) {
				// The key uses ',' rather than the '_' of the session's map keys, for example
				// "123,S1".
				String key = unit.getCdDisciplina() + "," + unit.getCdDuracao();
				switch (unit.getAction()) {
				case TOINSERT:
					inscricoesToInsert.add(unit.toProcess());
					// Once marked stored, a unit deselected later by processAndStore becomes
					// TODELETE instead of being silently dropped.
					unit.setAction(SessionInscricao.DatabaseAction.INREPOSITORY);
					break;
				case TODELETE:
					inscricoesToDelete.add(key);
					break;
				case TOCANCELAR:
					inscricoesToCancelar.add(key);
					break;
				case TOANULAR:
					inscricoesToAnular.add(key);
					break;
				default:
				}
			}
			// Removal happens after the loop, because removing during the for-each would throw
			// ConcurrentModificationException. Units to cancel or annul stay in the session.
			units.values().removeIf(unit -> unit.getAction() == SessionInscricao.DatabaseAction.TODELETE);
		}
	}

	/** The messages of the processing's errors (separated by ';') as lines. */
	public String processInscricaoErrors(String errors) {
		// For example, "a;b;" gives "a<br/>b", because split drops trailing empty strings.
		return String.join("<br/>", errors.split(";"));
	}

	public boolean getRecolhaBolsaAtiva() {
		return getSiaConfigurations().isRecolhaBolsa();
	}

	/** The proof of the grant application uploaded with the enrolment; null when none. */
	public DocumentosMat getDocumentoCandidaturaBolsa() throws SIGESException, DataSetException {
		return DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class).getSIGESInstance(null).getSIAOptico()
				.getDocumentosMatDataSet().query().equals("id.codeLectivo", getSessionMatricula().getCdLectivo())
				.equals("id.numberMatricula", getSessionMatricula().getCdMatricula().toString())
				.equals("id.idDocumento", SigesNetRequestConstants.DOC_COMP_CAND_BOLSA.toString()).singleValue();
	}

	public Map<String, SessionTipoAluno> getTiposAluno() {
		return tiposAluno;
	}

	public Map<String, SessionTurmaUnica> getTurmasUnica() {
		return turmasUnica;
	}

	public String getTipoAlunoToInsert() {
		return tipoAlunoToInsert;
	}

	public String getTipoAlunoToDelete() {
		return tipoAlunoToDelete;
	}

	public String getTurmasUnicasToInsert() {
		return turmasUnicasToInsert;
	}

	public String getTurmasUnicasToDelete() {
		return turmasUnicasToDelete;
	}

	public String getHistorico() {
		return historico;
	}

	public ArrayList<String> getInscricoesToInsert() {
		return inscricoesToInsert;
	}

	public ArrayList<String> getInscricoesToDelete() {
		return inscricoesToDelete;
	}

	public ArrayList<String> getInscricoesToCancelar() {
		return inscricoesToCancelar;
	}

	public ArrayList<String> getInscricoesToAnular() {
		return inscricoesToAnular;
	}
}
