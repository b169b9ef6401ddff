/*
 * Holds the online enrolment's settings as a plain bean whose setters the configuration reader
 * fills, since InscricoesBaseLogic gets an instance through
 * IConfigurations.readConfiguration(SessionConfigurations.class). The class annotations name the
 * configuration ("siges") and its section ("SIA"), and the @ConfigDefault on a getter carries that
 * setting's default as text. Every setting but one is a flat field with a getter and setter pair
 * and no logic. getPeriodosLectivos is the only member that goes to the database, and it does so
 * each time it is called rather than caching.
 */
package tasks.sianet.data;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cse.dao.CSEFactoryHome;
import model.cse.dao.PeriodoData;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * The settings of the online enrolment (SIANet), read as the other settings are: what the student
 * may change (plan, branch, access class, regime, student types, study regime, single classes),
 * the kinds of units offered, how classes are given (baseAtribTurmas "U" by single class, "A" by
 * access class; atribPrimeiraDisp "S" the first free one), the degrees of the courses offered
 * (graus) and whether a grant application is collected (recolhaBolsa). Each task reads its own copy.
 */
@ConfigID("siges")
@ConfigSectionID("SIA")
public class SessionConfigurations {

	private String ectsModular;

	private String graus;

	/**
	 * Compared by callers as the text "S" or "N", not as a boolean; its getter's default is "N",
	 * so first-free assignment is off unless configured.
	 */
	private String atribPrimeiraDisp;

	/**
	 * Either "U" (by single class) or "A" (by access class); its getter defaults it to "U".
	 */
	private String baseAtribTurmas;

	/**
	 * Java starts these boolean fields false, but many of their getters carry a "true" default, so
	 * the value a task sees depends on the reader applying the annotation, not on the field's
	 * initial state.
	 */
	private boolean escolhaOrdenacaoTurmasUnicas;

	private boolean turmaUnicaPorPeriodo;

	private boolean alteracaoTurmaUnica;

	private boolean atribTurmaDisAdiantadas;

	private boolean atribTurmaDisAnoAluno;

	private boolean mostraHistReinsc;

	private boolean mostraHistorico;

	private boolean alterarTodasTurmasReinscricao;

	private boolean permitirFinalizarInscricaoSemDisciplinas;

	private boolean inscricaoMelhorias;

	private boolean inscricaoExtraCurriculares;

	private boolean multiInstituicaoExtraCurriculares;

	private boolean inscricaoAdiantadas;

	private boolean alteracaoPlano;

	private boolean alteracaoRamo;

	private boolean alteracaoTurmaAcesso;

	private boolean alteraRegime;

	private boolean alteracaoTipoAluno;

	private boolean alteracaoRegimeEstudo;

	private boolean recolhaBolsa;

	/** The periods of the current school year of enrolment. */
	public ArrayList<PeriodoData> getPeriodosLectivos() {
		// Queried afresh on each call, so two calls in one task may hit the database twice and can
		// differ if the periods change in between.
		try {
			return CSEFactoryHome.getFactory().findCurrentPeriodoLectivoInscricao();
		} catch (SQLException e) {
			// An SQLException is not rethrown: its stack trace is printed and an empty list
			// returned, so a caller sees a school year with no periods and cannot tell that from a
			// real failure.
			e.printStackTrace();
			return new ArrayList<PeriodoData>();
		}
	}

	public String getEctsModular() {
		return ectsModular;
	}

	public void setEctsModular(String ectsModular) {
		this.ectsModular = ectsModular;
	}

	public String getGraus() {
		return graus;
	}

	public void setGraus(String graus) {
		this.graus = graus;
	}

	@ConfigDefault("N")
	public String getAtribPrimeiraDisp() {
		return atribPrimeiraDisp;
	}

	public void setAtribPrimeiraDisp(String atribPrimeiraDisp) {
		this.atribPrimeiraDisp = atribPrimeiraDisp;
	}

	@ConfigDefault("U")
	public String getBaseAtribTurmas() {
		return baseAtribTurmas;
	}

	public void setBaseAtribTurmas(String baseAtribTurmas) {
		this.baseAtribTurmas = baseAtribTurmas;
	}

	@ConfigDefault("false")
	public boolean isEscolhaOrdenacaoTurmasUnicas() {
		return escolhaOrdenacaoTurmasUnicas;
	}

	public void setEscolhaOrdenacaoTurmasUnicas(boolean escolhaOrdenacaoTurmasUnicas) {
		this.escolhaOrdenacaoTurmasUnicas = escolhaOrdenacaoTurmasUnicas;
	}

	/**
	 * Unlike the other boolean getters this one uses the get prefix; JavaBeans accepts both get
	 * and is for a boolean property, so the property name is still turmaUnicaPorPeriodo.
	 */
	@ConfigDefault("true")
	public boolean getTurmaUnicaPorPeriodo() {
		return turmaUnicaPorPeriodo;
	}

	public void setTurmaUnicaPorPeriodo(boolean turmaUnicaPorPeriodo) {
		this.turmaUnicaPorPeriodo = turmaUnicaPorPeriodo;
	}

	@ConfigDefault("true")
	public boolean isAlteracaoTurmaUnica() {
		return alteracaoTurmaUnica;
	}

	public void setAlteracaoTurmaUnica(boolean alteracaoTurmaUnica) {
		this.alteracaoTurmaUnica = alteracaoTurmaUnica;
	}

	@ConfigDefault("false")
	public boolean isAtribTurmaDisAdiantadas() {
		return atribTurmaDisAdiantadas;
	}

	public void setAtribTurmaDisAdiantadas(boolean atribTurmaDisAdiantadas) {
		this.atribTurmaDisAdiantadas = atribTurmaDisAdiantadas;
	}

	@ConfigDefault("true")
	public boolean isAtribTurmaDisAnoAluno() {
		return atribTurmaDisAnoAluno;
	}

	public void setAtribTurmaDisAnoAluno(boolean atribTurmaDisAnoAluno) {
		this.atribTurmaDisAnoAluno = atribTurmaDisAnoAluno;
	}

	@ConfigDefault("true")
	public boolean isMostraHistReinsc() {
		return mostraHistReinsc;
	}

	public void setMostraHistReinsc(boolean mostraHistReinsc) {
		this.mostraHistReinsc = mostraHistReinsc;
	}

	@ConfigDefault("true")
	public boolean isMostraHistorico() {
		return mostraHistorico;
	}

	public void setMostraHistorico(boolean mostraHistorico) {
		this.mostraHistorico = mostraHistorico;
	}

	@ConfigDefault("false")
	public boolean isAlterarTodasTurmasReinscricao() {
		return alterarTodasTurmasReinscricao;
	}

	public void setAlterarTodasTurmasReinscricao(boolean alterarTodasTurmasReinscricao) {
		this.alterarTodasTurmasReinscricao = alterarTodasTurmasReinscricao;
	}

	/**
	 * Defaults to false, which keeps a student from finishing an enrolment that has no units
	 * unless the configuration turns this on.
	 */
	@ConfigDefault("false")
	public boolean isPermitirFinalizarInscricaoSemDisciplinas() {
		return permitirFinalizarInscricaoSemDisciplinas;
	}

	public void setPermitirFinalizarInscricaoSemDisciplinas(boolean permitirFinalizarInscricaoSemDisciplinas) {
		this.permitirFinalizarInscricaoSemDisciplinas = permitirFinalizarInscricaoSemDisciplinas;
	}

	@ConfigDefault("false")
	public boolean isInscricaoMelhorias() {
		return inscricaoMelhorias;
	}

	public void setInscricaoMelhorias(boolean inscricaoMelhorias) {
		this.inscricaoMelhorias = inscricaoMelhorias;
	}

	@ConfigDefault("false")
	public boolean isInscricaoExtraCurriculares() {
		return inscricaoExtraCurriculares;
	}

	public void setInscricaoExtraCurriculares(boolean inscricaoExtraCurriculares) {
		this.inscricaoExtraCurriculares = inscricaoExtraCurriculares;
	}

	@ConfigDefault("false")
	public boolean isMultiInstituicaoExtraCurriculares() {
		return multiInstituicaoExtraCurriculares;
	}

	public void setMultiInstituicaoExtraCurriculares(boolean multiInstituicaoExtraCurriculares) {
		this.multiInstituicaoExtraCurriculares = multiInstituicaoExtraCurriculares;
	}

	@ConfigDefault("false")
	public boolean isInscricaoAdiantadas() {
		return inscricaoAdiantadas;
	}

	public void setInscricaoAdiantadas(boolean inscricaoAdiantadas) {
		this.inscricaoAdiantadas = inscricaoAdiantadas;
	}

	@ConfigDefault("true")
	public boolean isAlteracaoPlano() {
		return alteracaoPlano;
	}

	public void setAlteracaoPlano(boolean alteracaoPlano) {
		this.alteracaoPlano = alteracaoPlano;
	}

	@ConfigDefault("true")
	public boolean isAlteracaoRamo() {
		return alteracaoRamo;
	}

	public void setAlteracaoRamo(boolean alteracaoRamo) {
		this.alteracaoRamo = alteracaoRamo;
	}

	@ConfigDefault("true")
	public boolean isAlteracaoTurmaAcesso() {
		return alteracaoTurmaAcesso;
	}

	public void setAlteracaoTurmaAcesso(boolean alteracaoTurmaAcesso) {
		this.alteracaoTurmaAcesso = alteracaoTurmaAcesso;
	}

	@ConfigDefault("true")
	public boolean isAlteraRegime() {
		return alteraRegime;
	}

	public void setAlteraRegime(boolean alteraRegime) {
		this.alteraRegime = alteraRegime;
	}

	@ConfigDefault("true")
	public boolean isAlteracaoTipoAluno() {
		return alteracaoTipoAluno;
	}

	public void setAlteracaoTipoAluno(boolean alteracaoTipoAluno) {
		this.alteracaoTipoAluno = alteracaoTipoAluno;
	}

	@ConfigDefault("true")
	public boolean isAlteracaoRegimeEstudo() {
		return alteracaoRegimeEstudo;
	}

	public void setAlteracaoRegimeEstudo(boolean alteracaoRegimeEstudo) {
		this.alteracaoRegimeEstudo = alteracaoRegimeEstudo;
	}

	/**
	 * Read through InscricoesBaseLogic.getRecolhaBolsaAtiva; with its "true" default the grant
	 * application is collected unless the configuration sets it false, and its value also ends the
	 * enrolment record that setHistorico builds, as its last field via getRecolhaBolsa of the
	 * session's enrolment.
	 */
	@ConfigDefault("true")
	public boolean isRecolhaBolsa() {
		return recolhaBolsa;
	}

	public void setRecolhaBolsa(boolean recolhaBolsa) {
		this.recolhaBolsa = recolhaBolsa;
	}
}
