/*
 * Holds one enrolment's state for the length of a session, rebuilding its units, student types and
 * single classes from the database through the SIA factory. load fills the three unit maps by kind
 * and then replaces the student types and single classes wholesale, so cdLectivo and cdMatricula
 * must be set before it is called. Later choices are layered on with the merge methods. The
 * single-class merge raises a flag that stays up until setTurmasUnicasChanged clears it. The ECTS
 * totals and the sorted list read the three unit maps together and leave out units marked for
 * deletion or annulment.
 */
package tasks.sianet.data;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import model.sia.dao.InscricaoData;
import model.sia.dao.SIAFactoryHome;
import model.sia.dao.TurmasUnicaOrdPreHistData;

/**
 * The online enrolment of a student in progress (SIA_OPTICO.T_MATRICULAS and T_PRE_HISTALUN),
 * kept in the student's session: the record (plan, branch, curricular year, classes, regimes,
 * grant application), the units by kind (keyed "unit_period"), the student types and single
 * classes by period, and the ordered single classes.
 */
public class SessionMatricula {

	private String cdLectivo;

	private Long cdMatricula;

	private Long cdAluno;

	private Integer cdCurso;

	private Integer cdPlano;

	private Integer cdRamo;

	private Integer cdPlanoEspecial;

	private Integer anoSemestre;

	private Integer tentativa;

	private String tipo;

	private boolean creditos;

	private String ciclo;

	private String cdTurmaAcesso;

	private String cdRegimeFrequencia;

	private String cdRegimeEstudo;

	private String recolhaBolsa;

	private String nmAluno;

	private String descEstado;

	private String periodo;

	private String descricaoPeriodo;

	/**
	 * Units whose kind is neither "M" nor "E", keyed by discipline code and period joined with
	 * "_"; insertion order keeps the order in which they were loaded.
	 */
	private final Map<String, SessionInscricao> disciplinas = new LinkedHashMap<String, SessionInscricao>();

	/**
	 * Units loaded with kind "M", keyed the same way as disciplinas.
	 */
	private final Map<String, SessionInscricao> melhorias = new LinkedHashMap<String, SessionInscricao>();

	/**
	 * Units loaded with kind "E", keyed the same way as disciplinas.
	 */
	private final Map<String, SessionInscricao> extraCurriculares = new LinkedHashMap<String, SessionInscricao>();

	/** The modular enrolments (module and its ECTS): none are made on this page. */
	private final Map<String, Double> inscricoesModulares = new LinkedHashMap<String, Double>();

	/**
	 * Student type per key as the factory gives it; load swaps in a new map, so a reference taken
	 * before load no longer reflects the session.
	 */
	private HashMap<String, String> tiposAluno = new HashMap<String, String>();

	/**
	 * Single class per period key (the key shown in brackets by buildTurmasUnicasDescription);
	 * replaced by reloadTurmasUnicas and updated entry by entry by mergeTurmasUnicas.
	 */
	private HashMap<String, String> turmasUnicas = new HashMap<String, String>();

	private final HashMap<String, HashMap<String, TurmasUnicaOrdPreHistData>> turmasUnicasOrd = new HashMap<String, HashMap<String, TurmasUnicaOrdPreHistData>>();

	/**
	 * Set only by mergeTurmasUnicas and cleared only through setTurmasUnicasChanged; load and
	 * reloadTurmasUnicas leave it as it is.
	 */
	private boolean turmasUnicasChanged;

	/** The units, student types and single classes of the enrolment as they are in the database. */
	public void load() throws SQLException {
		// The maps are not cleared first, so a second load overwrites units with the same key and
		// keeps any unit added to the session in between.
		for (SessionInscricao inscricao : SIAFactoryHome.getFactory().getInscricoes(cdLectivo, cdMatricula)) {
			Map<String, SessionInscricao> units = "M".equals(inscricao.getTipo()) ? melhorias : "E".equals(inscricao.getTipo()) ? extraCurriculares : disciplinas;
			// Two units of one kind with the same discipline and period collapse to the last one
			// read.
			units.put(inscricao.getCdDisciplina() + "_" + inscricao.getCdDuracao(), inscricao);
		}
		// Replaces rather than merges, so types merged before this call are lost; merge only after
		// load.
		tiposAluno = SIAFactoryHome.getFactory().getTiposAluno(cdLectivo, cdMatricula);
		reloadTurmasUnicas();
	}

	public void reloadTurmasUnicas() throws SQLException {
		// Replaces the map without touching turmasUnicasChanged, so classes merged earlier are
		// dropped while the flag keeps its value.
		turmasUnicas = SIAFactoryHome.getFactory().getTurmasUnicas(cdLectivo, cdMatricula);
	}

	public void mergeTiposAluno(HashMap<String, String> tipos) {
		// Overwrites entries with the same key and, unlike mergeTurmasUnicas, raises no change
		// flag.
		tiposAluno.putAll(tipos);
	}

	/** A class other than the period's one marks the single classes changed. */
	public void mergeTurmasUnicas(HashMap<String, String> turmas) {
		for (Map.Entry<String, String> turma : turmas.entrySet()) {
			// put returns the previous value, and String.valueOf turns null on either side into
			// "null". A new period with a class therefore counts as a change, while a new period
			// with null, or the same class again, does not. Example: with {"S1":"T1"}, merging
			// {"S1":"T1","S2":"T3"} sets the flag because of S2 alone.
			if (!String.valueOf(turma.getValue()).equals(String.valueOf(turmasUnicas.put(turma.getKey(), turma.getValue())))) {
				turmasUnicasChanged = true;
			}
		}
	}

	/** A special plan belongs to the plan it was chosen in: a change of plan drops it. */
	public void updateOrganizacaoCurso() throws SQLException {
		// Only the special plan is reset; cdPlano, cdRamo and the loaded units stay as they are.
		cdPlanoEspecial = null;
	}

	/** The ECTS of the units kept (not to delete or annul), of every period or of one (null every). */
	public Double getEctsPeriodo(String cdDuracao) {
		double ects = 0;
		// The raw Map array lets one loop walk the three unit maps in turn.
		for (Map<String, SessionInscricao> units : new Map[] { disciplinas, melhorias, extraCurriculares }) {
			for (SessionInscricao unit : units.values()) {
				// Units without ECTS add nothing instead of failing. Example: kept units of 6.0
				// and 3.0 in "S1" and a TODELETE unit of 4.5 in "S2" give 9.0 for "S1" and 9.0 for
				// null.
				if (unit.getAction() != SessionInscricao.DatabaseAction.TODELETE && unit.getAction() != SessionInscricao.DatabaseAction.TOANULAR
						&& unit.getEcts() != null && (cdDuracao == null || cdDuracao.equals(unit.getCdDuracao()))) {
					ects += unit.getEcts();
				}
			}
		}
		// Autoboxed from a primitive, so the result is 0.0, never null, when no unit counts.
		return ects;
	}

	public Double getEctsInscritosPeriodosActivos() {
		return getEctsPeriodo(null);
	}

	public Double getEctsInscritos() {
		return getEctsPeriodo(null);
	}

	/** The units kept (not to delete or annul) as enrolments, by curricular year, period and name. */
	public List<InscricaoData> getListaInscricoesSorted() {
		List<InscricaoData> lista = new ArrayList<InscricaoData>();
		for (Map<String, SessionInscricao> units : new Map[] { disciplinas, melhorias, extraCurriculares }) {
			for (SessionInscricao unit : units.values()) {
				if (unit.getAction() != SessionInscricao.DatabaseAction.TODELETE && unit.getAction() != SessionInscricao.DatabaseAction.TOANULAR) {
					InscricaoData inscricao = new InscricaoData();
					// The discipline code becomes text through String.valueOf and the ECTS through
					// toString, so 6.0 is stored as "6.0".
					inscricao.setCdDiscip(String.valueOf(unit.getCdDisciplina()));
					inscricao.setCdDuracao(unit.getCdDuracao());
					inscricao.setAnoSemestreCurricular(unit.getAnoCurricular());
					inscricao.setCdPendente(unit.getCdPendente());
					inscricao.setNrCreditosEur(unit.getEcts() == null ? null : unit.getEcts().toString());
					lista.add(inscricao);
				}
			}
		}
		// The order is InscricaoData's natural order.
		Collections.sort(lista);
		return lista;
	}

	/** The single classes, by period "class (period)", else each class once; null when none. */
	public String buildTurmasUnicasDescription(boolean porPeriodo) {
		Set<String> turmas = new LinkedHashSet<String>();
		// Copying into a TreeMap sorts by period key, so the text does not depend on HashMap
		// iteration order.
		for (Map.Entry<String, String> turma : new TreeMap<String, String>(turmasUnicas).entrySet()) {
			// The LinkedHashSet keeps the first of equal texts: {"S1":"T1","S2":"T1"} gives "T1"
			// without periods and "T1 (S1), T1 (S2)" with them.
			turmas.add(porPeriodo ? turma.getValue() + " (" + turma.getKey() + ")" : turma.getValue());
		}
		// An empty string is never returned, so callers only need to test for null.
		return turmas.isEmpty() ? null : String.join(", ", turmas);
	}

	public boolean isReinscricao() {
		// Compared constant-first, so a null tipo gives false here and in isTipoMatricula.
		return "R".equals(tipo);
	}

	public boolean isTipoMatricula() {
		return "M".equals(tipo);
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public boolean isCreditos() {
		return creditos;
	}

	public void setCreditos(boolean creditos) {
		this.creditos = creditos;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public String getLectivo() {
		return cdLectivo;
	}

	public String getNmAluno() {
		return nmAluno;
	}

	public void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}

	public String getDescEstado() {
		return descEstado;
	}

	public void setDescEstado(String descEstado) {
		this.descEstado = descEstado;
	}

	public String getPeriodo() {
		return periodo;
	}

	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}

	public String getDescricaoPeriodo() {
		return descricaoPeriodo;
	}

	public void setDescricaoPeriodo(String descricaoPeriodo) {
		this.descricaoPeriodo = descricaoPeriodo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public Long getCdMatricula() {
		return cdMatricula;
	}

	public void setCdMatricula(Long cdMatricula) {
		this.cdMatricula = cdMatricula;
	}

	public Long getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(Long cdAluno) {
		this.cdAluno = cdAluno;
	}

	public Integer getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(Integer cdCurso) {
		this.cdCurso = cdCurso;
	}

	public Integer getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(Integer cdPlano) {
		this.cdPlano = cdPlano;
	}

	public Integer getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(Integer cdRamo) {
		this.cdRamo = cdRamo;
	}

	public Integer getCdPlanoEspecial() {
		return cdPlanoEspecial;
	}

	public void setCdPlanoEspecial(Integer cdPlanoEspecial) {
		this.cdPlanoEspecial = cdPlanoEspecial;
	}

	public Integer getAnoSemestre() {
		return anoSemestre;
	}

	public void setAnoSemestre(Integer anoSemestre) {
		this.anoSemestre = anoSemestre;
	}

	public Integer getTentativa() {
		return tentativa;
	}

	public void setTentativa(Integer tentativa) {
		this.tentativa = tentativa;
	}

	public String getCiclo() {
		return ciclo;
	}

	public void setCiclo(String ciclo) {
		this.ciclo = ciclo;
	}

	public String getCdTurmaAcesso() {
		return cdTurmaAcesso;
	}

	public void setCdTurmaAcesso(String cdTurmaAcesso) {
		this.cdTurmaAcesso = cdTurmaAcesso;
	}

	public String getCdRegimeFrequencia() {
		return cdRegimeFrequencia;
	}

	public void setCdRegimeFrequencia(String cdRegimeFrequencia) {
		this.cdRegimeFrequencia = cdRegimeFrequencia;
	}

	public String getCdRegimeEstudo() {
		return cdRegimeEstudo;
	}

	public void setCdRegimeEstudo(String cdRegimeEstudo) {
		this.cdRegimeEstudo = cdRegimeEstudo;
	}

	public String getRecolhaBolsa() {
		return recolhaBolsa;
	}

	public void setRecolhaBolsa(String recolhaBolsa) {
		this.recolhaBolsa = recolhaBolsa;
	}

	public Map<String, SessionInscricao> getDisciplinas() {
		return disciplinas;
	}

	public Map<String, SessionInscricao> getMelhorias() {
		return melhorias;
	}

	public Map<String, SessionInscricao> getExtraCurriculares() {
		return extraCurriculares;
	}

	public Map<String, Double> getInscricoesModulares() {
		return inscricoesModulares;
	}

	public HashMap<String, String> getTiposAluno() {
		// Returns the live map, so a caller's changes reach the session until load replaces the
		// map.
		return tiposAluno;
	}

	public HashMap<String, String> getTurmasUnicas() {
		return turmasUnicas;
	}

	public HashMap<String, HashMap<String, TurmasUnicaOrdPreHistData>> getTurmasUnicasOrd() {
		return turmasUnicasOrd;
	}

	public boolean getTurmasUnicasChanged() {
		return turmasUnicasChanged;
	}

	public void setTurmasUnicasChanged(boolean turmasUnicasChanged) {
		this.turmasUnicasChanged = turmasUnicasChanged;
	}
}
