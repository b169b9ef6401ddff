/*
 * Declares the reads and writes on academic records that callers use, with no implementation and
 * no shared state, so the interface itself imposes no call order. Every method except
 * getNewOrderByClause declares SQLException, and some also declare ConfigurationException. Many
 * lookups come as two overloads, one with int and long keys and one with Integer and Long, and
 * Java chooses between them at compile time from the argument types. Many list methods have a
 * count or total twin that takes the same filters without the OrderByClause, so both can be given
 * one set of filter values.
 */
package model.cse.dao;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import model.csd.dao.DocenteTurmaData;

import pt.bratevex.utils.config.ConfigurationException;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;

import util.sql.OrderByClause;

/**
 * The academic records (CSE) facade: students, curricula, enrolments, grades and review requests,
 * curricular rules, school years and classes. Got from CSEFactoryHome.getFactory().
 */
public interface CSEFactory {

	/**
	 * Returns nothing; getTotaisHistAluno takes the same course and student pair and returns a
	 * HistAlunoData, so a caller that needs those totals after this write reads them with a second
	 * call.
	 */
	void actualizaTotaisHistAluno(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Deprecated, so each call compiles with a warning. Java picks this primitive overload when
	 * every key is an int or long value, as in allValidoItemsCiclo(12L, 3, 1, 0, "1"), and the
	 * boxed one below when all are Long and Integer variables; mixing a Long variable with int
	 * literals makes both applicable only through boxing or unboxing, and the call is rejected as
	 * ambiguous.
	 */
	@Deprecated
	boolean allValidoItemsCiclo(long codAluno, int codCurso, int codPlano, int codRamo, String codCiclo) throws SQLException;

	/**
	 * The boxed form is the only one a null key can reach, since null never converts to int or
	 * long.
	 */
	@Deprecated
	boolean allValidoItemsCiclo(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo) throws SQLException;

	/**
	 * Takes school year and period first, then course, plan, branch, student, codAsCur, anoAgrav
	 * and tipoAplicacao; getRegrasAlunoByAnoPer takes the same nine values with the student second
	 * and the period seventh, so moving a call from one to the other means reordering arguments,
	 * not just renaming.
	 */
	@Deprecated
	ControloItemsData allValidosItemsAnoPer(String codLectivo, String codDuracao, int codCurso, int codPlano, int codRamo, long codAluno, int codAsCur, int anoAgrav, String tipoAplicacao) throws SQLException;

	@Deprecated
	ControloItemsData allValidosItemsAnoPer(String codLectivo, String codDuracao, Integer codCurso, Integer codPlano, Integer codRamo, Long codAluno, Integer codAsCur, Integer anoAgrav, String tipoAplicacao) throws SQLException;

	/**
	 * cdPEspecial sits between cdPlano and cdRamo here, but after cdRamo in the
	 * getObrigInscriDiscip methods; all are Integer, so a misplaced one still compiles.
	 */
	boolean checkASCurricular(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cd_a_s_cur, Integer cdPlano, Integer cdPEspecial, Integer cdRamo) throws SQLException;

	/**
	 * Gives only true or false for a course, student and password; getAlunoByUsername returns the
	 * matching students as a list instead.
	 */
	boolean checkUser(Integer codCurso, Long codAluno, String dsPass) throws SQLException;

	long countAllInscricoesAluno(Integer codCurso, Long codAluno, Integer cdDocente) throws SQLException;

	/**
	 * Returns Integer while the overload below returns long; assigning this result to an int
	 * unboxes it, which throws NullPointerException if an implementation returns null. Its filters
	 * match getAlunos(Integer, Long, String, OrderByClause) without the ordering, and the
	 * seven-filter overload below matches the eight-parameter getAlunos the same way.
	 */
	Integer countAlunos(Integer curso, Long cdAluno, String nmAluno) throws SQLException;

	long countAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip, String nomeAluno, Integer cdInstituic) throws SQLException;

	/**
	 * Takes the same sixteen filters, in the same order, as getAlunosComExames, which adds only
	 * the OrderByClause. The student code is Integer here, not Long as elsewhere, so a Long code
	 * must be converted, and intValue() keeps only its low 32 bits, changing any value above
	 * 2147483647; codigoAlunoDe and codigoAlunoA stay Long.
	 */
	Integer countAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus, Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir, Long codigoDisciplina, Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes) throws SQLException;

	/**
	 * The boxed Boolean notaAlterada also accepts null besides true and false;
	 * getAlunosPedidoRevisao takes these four filters plus ordering.
	 */
	Long countAlunosPedidoRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada) throws SQLException;

	/**
	 * Like several counts after it, this comes in int and Integer forms: countCiclosAreas(null,
	 * null, null) compiles only against the Integer form, while countCiclosAreas(1, 2, 3) binds
	 * the int form without boxing.
	 */
	Long countCiclosAreas(int codCurso, int codPlano, int codRamo) throws SQLException;

	Long countCiclosAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	Long countCursosPlanosDisciplina(long codDiscip) throws SQLException;

	Long countCursosPlanosDisciplina(Long codDiscip) throws SQLException;

	/**
	 * Same seven filters as getDiscipOptByDiscip, which also takes an OrderByClause and an
	 * anoLectivo and declares ConfigurationException; the count has no school-year parameter.
	 */
	Long countDiscipOptByDiscip(long codDiscip, int codCurso, int codPlano, int codRamo, long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException;

	Long countDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException;

	/**
	 * Matches getDiscipOptByGrupo apart from its conjunto, OrderByClause and anoLectivo, none of
	 * which the count takes.
	 */
	Long countDiscipOptByGrupo(int codGroup, long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException;

	Long countDiscipOptByGrupo(Integer codGroup, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException;

	/**
	 * Has the shape of the int getListaDisciplinas, with the period named codPeriodo and the
	 * evaluation code codEpAvaliacao, minus the OrderByClause.
	 */
	long countDisciplinas(int codCurso, long codAluno, String codLectivo, String codPeriodo, int codGruAva, int codEpAvaliacao) throws SQLException;

	long countDisciplinas(Integer codCurso, Long codAluno, String codLectivo, String codPeriodo, Integer codGruAva, Integer codEpAvaliacao) throws SQLException;

	/**
	 * Puts the student before the course and the period before the school year, whereas
	 * getDisciplinasAluno takes course, student, school year, period; with Integer and Long keys a
	 * swapped student and course fails to compile, but the two period Strings swap silently.
	 */
	long countDisciplinas(Long codAluno, Integer codCurso, String duracao, String codLectivo, Integer codInstituic, Integer cdDiscip, String dsDiscip) throws SQLException;

	/**
	 * Declares ConfigurationException besides SQLException, as does getDisciplinasByDescricao,
	 * which takes the same description plus ordering.
	 */
	long countDisciplinasByDescricao(String descricao) throws SQLException, ConfigurationException;

	/**
	 * getDisciplinasByFilter takes the same DisciplinaDataFilter, so one filter instance can serve
	 * both the count and the list.
	 */
	long countDisciplinasByFilter(DisciplinaDataFilter filters) throws SQLException, ConfigurationException;

	/**
	 * Pairs with getDisciplinasHorarioAluno, and the next count with getDisciplinasHorarioDocente:
	 * same filters in the same order, with the list versions adding an OrderByClause.
	 */
	long countDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, Integer cdDiscip, String dsDiscip) throws SQLException;

	long countDisciplinasHorarioDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip) throws SQLException;

	long countDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String descricao) throws SQLException, ConfigurationException;

	/**
	 * Returns a primitive int, unlike the long and Long counts around it.
	 */
	int countInscricoesAlunoCurso(Integer codCurso, Long codAluno) throws SQLException;

	int countInscricoesAlunoCursoNrAnos(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Every filter is a String here, the institution and teacher codes included, while
	 * countTurmasUnicasByDocenteHorario takes those as Integer; getTurmasUnicas takes these five
	 * Strings plus ordering.
	 */
	long countNumOfTurmasUnicas(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma) throws SQLException;

	/**
	 * Same filters as getPautas in the same order, with the teacher code as Integer.
	 */
	long countPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente) throws SQLException;

	/**
	 * Takes an OrderByClause although it returns a count, so its parameter list equals that of the
	 * eleven-parameter getAllPedidosRevisao. dtNota is a java.util.Date, so a java.sql.Timestamp,
	 * being a subclass, fits there as well.
	 */
	Long countPedidosRevisao(Integer nrPedido, Timestamp dataInicio, Timestamp dataFim, Integer curso, Integer disciplina, Integer estado, java.util.Date dtNota, Long aluno, String nomeAluno, Boolean notaAlterada, OrderByClause orderBy) throws SQLException;

	/**
	 * The filters of getAllPedidosRevisaoByDocente without its OrderByClause; the teacher code is
	 * Long here, while countPautas and getPautas take an Integer one.
	 */
	Long countPedidosRevisaoByDocente(Long docente, Integer nrPedido, Timestamp dateInit, Timestamp dateEnd, Integer curso, Integer disciplina, Integer estado) throws SQLException;

	/**
	 * Takes course, plan, discipline, while getCursoPlanoRamos takes discipline, course, plan;
	 * with int literals both compile, so countRamosCursoPlanoDisciplina(7, 1, 42) and
	 * getCursoPlanoRamos(7, 1, 42) bind 7 to different keys.
	 */
	Long countRamosCursoPlanoDisciplina(int codCurso, int codPlano, long codDiscip) throws SQLException;

	Long countRamosCursoPlanoDisciplina(Integer codCurso, Integer codPlano, Long codDiscip) throws SQLException;

	/**
	 * Pairs with getRamos(int, int, OrderByClause), and countRamosPlanoNome with the getRamos that
	 * also takes nmRamo.
	 */
	long countRamosPlano(int cdCurso, int cdPlano) throws SQLException;

	long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException;

	long countRamosPlanoNome(int cdCurso, int cdPlano, String nmRamo) throws SQLException;

	long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException;

	/**
	 * Same three filters as searchDadosPessoais, which adds the ordering; aluno is a String beside
	 * the Long codAluno.
	 */
	long countSearchDadosPessoais(Integer codCurso, Long codAluno, String aluno) throws SQLException;

	long countTurmasUnicasByDocenteHorario(Integer codInstituicao, String anoLectivo, Integer codDocente, String tipoHorario) throws SQLException;

	/**
	 * hasPendingFotografia reports on the same course and student as a String rather than a
	 * boolean, and findFotografia and updateFotografia take a boolean pending to choose which
	 * photo they address.
	 */
	void deleteFotografiaPendente(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * The seven key values come in the same order as the first seven of insertPedidoRevisao, while
	 * getPedidoRevisaoById and updatePedidoRevisao address a request by nrPedido and school year
	 * instead.
	 */
	void deletePedidoRevisao(String lectivo, Long aluno, Integer curso, String duracao, Integer grupoAvaliacao, Integer avaliacao, Long disciplina) throws SQLException;

	/**
	 * Key order matches insertAvaliacao exactly, student before course; getAvaliacao takes course
	 * before student and the discipline as Long, so an Integer cdDiscip from here passes there
	 * only through a conversion such as Long.valueOf, which unboxes and widens it.
	 */
	void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao) throws SQLException;

	/**
	 * Same as the overload above plus a trailing Connection, so the delete can run on a connection
	 * the caller already holds together with its own statements.
	 */
	void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao, Connection conn) throws SQLException;

	ArrayList<GrausCursoData> findAllGrausCurso() throws SQLException;

	ArrayList<String> findAllTruncatedMoradas() throws SQLException;

	/**
	 * Returns a list, so several periods, or none, can come back as current.
	 */
	ArrayList<PeriodoData> findCurrentPeriodoLectivo() throws SQLException;

	ArrayList<PeriodoData> findCurrentPeriodoLectivoInscricao() throws SQLException;

	CursoData findCursoByIdAndInstituicao(Integer codCurso, Boolean apenasCursosDasInstituicoes) throws SQLException;

	/**
	 * Takes the classes as a String array, while processarTurmasInscricao receives them as a
	 * single String.
	 */
	ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String[] turmas, OrderByClause orderBy) throws SQLException;

	InputStream findFotografia(Integer codCurso, Long codAluno, boolean pending) throws SQLException;

	String findTruncatedMoradaByAluno(Long cdAluno, Integer cdCurso) throws SQLException;

	/**
	 * Twenty-three parameters, most of them Strings, so two adjacent String values given in the
	 * wrong order still compile; anoSemestre and anoSemestreCurDis are both Integer and swap just
	 * as silently.
	 */
	ArrayList<TurmaData> findTurmasVagasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina, String vagasEsclusivas, String activarTipoAlunoDisciplinaAtr, String tipoAluDisciplinaAtrasada, Integer cdCurso, Long cdAluno, String maximoInscritos, String utilizarCursoTurmas, String utilizarRegimeTurmas, String atribPrimeiraDisp, String atribTurmaDisAdiantadas, String atribTurmaDisAnoAluno, String turmaAcessoExclusiva, String tipoTurma1, String tipoTurma2, String turmaAcesso, String turmaUnica, String cdRegime, Integer anoSemestre, Integer anoSemestreCurDis, String baseAtribTurmas) throws SQLException;

	/**
	 * Three overloads: this int form is chosen when codInstituic is an int; an Integer variable
	 * with a String grauConf chooses the Integer, String form without unboxing; a literal null
	 * grauConf after an Integer fits both Integer forms and the call is rejected as ambiguous
	 * unless the null is cast to String or ArrayList<String>.
	 */
	ArrayList<CursoData> getAgrupaListaCursosActivos(int codInstituic, String grauConf, String nomeCurso, String agrupaInst, String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException;

	ArrayList<CursoData> getAgrupaListaCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso, String agrupaInst, String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException;

	ArrayList<CursoData> getAgrupaListaCursosActivos(Integer codInstituic, String grauConf, String nomeCurso, String agrupaInst, String agrupaGrau, String cdBolonha, OrderByClause orderBy) throws SQLException;

	/**
	 * activa and disciplinasActivas are separate Strings, first and last, and swapping them
	 * compiles.
	 */
	ArrayList<PlanDiscData> getAgrupaListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String disciplinasActivas) throws SQLException;

	ArrayList<PlanDiscData> getAgrupaListaDisciplinasArea(String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo, int cdArea) throws SQLException;

	ArrayList<PlanDiscData> getAgrupaListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException;

	ArrayList<PlanDiscData> getAgrupaListaRamosDisciplinas(String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo) throws SQLException;

	ArrayList<PlanDiscData> getAgrupaListaRamosDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	/**
	 * Many methods here take a String language, usually last; getControloItemByAnoPeriodo(Integer,
	 * Integer, Integer, String, Integer, String) is one where it sits in the middle.
	 */
	ArrayList<RegimeEstudoData> getAllActiveRegimosEstudo(String language) throws SQLException;

	ArrayList<PlanoData> getAllAlunoPlano(Integer cdCurso, Long cdAluno, String language) throws SQLException;

	ArrayList<RamoData> getAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException;

	ArrayList<AvaliacaoAlunoData> getAllAvaliacaoAluno(Integer codCurso, Long codAluno, java.util.Date dtAvalia) throws SQLException;

	/**
	 * Parameter list equals that of AvaliacaoTurmaHome.findAllAvaliacaoByCurso, every code a
	 * String and onlyLastYear a primitive boolean; each other method here returning
	 * AvaliacaoTurmaData mirrors a method of that home the same way.
	 */
	ArrayList<AvaliacaoTurmaData> getAllAvaliacaoByCurso(String codCurso, String codPlano, String codRamo, boolean onlyLastYear, String codAvalia, String codGruAva) throws SQLException;

	/**
	 * Key of course, plan, branch and discipline in int/long and Integer/Long forms;
	 * getAllDiscipPrec takes the same four.
	 */
	ArrayList<DisciplinaEquivalenciasData> getAllDiscipEquiv(int cdCurso, int cdPlano, int cdRamo, long cdDiscip) throws SQLException;

	ArrayList<DisciplinaEquivalenciasData> getAllDiscipEquiv(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;

	ArrayList<PrecedenciasData> getAllDiscipPrec(int cdCurso, int cdPlano, int cdRamo, long cdDiscip) throws SQLException;

	ArrayList<PrecedenciasData> getAllDiscipPrec(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;

	ArrayList<DocenteTurmaData> getAllDocenteByDiscip(String anoLect, String cdDuracao, Long cdDiscip) throws SQLException;

	ArrayList<HistAlunoData> getAllHistByCursoAluno(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<InscricaoData> getAllInscricoesAluno(Integer codCurso, Long codAluno, String codLectivo) throws SQLException;

	/**
	 * Eleven parameters including notaAlterada; the overload below drops only notaAlterada, and
	 * countPedidosRevisao takes exactly these eleven.
	 */
	ArrayList<PedidosRevisaoData> getAllPedidosRevisao(Integer nrPedido, Timestamp dataInicial, Timestamp dataFinal, Integer curso, Integer disciplina, Integer estado, Date dtNota, Long aluno, String nomeAluno, Boolean notaAlterada, OrderByClause orderBy) throws SQLException;

	ArrayList<PedidosRevisaoData> getAllPedidosRevisao(Integer nrPedido, Timestamp dataInicial, Timestamp dataFinal, Integer curso, Integer disciplina, Integer estado, Date dtNota, Long aluno, String nomeAluno, OrderByClause orderBy) throws SQLException;

	ArrayList<PedidosRevisaoData> getAllPedidosRevisaoByDocente(Long docente, Integer nrPedido, Timestamp dateInit, Timestamp dateEnd, Integer curso, Integer disciplina, Integer estado, OrderByClause orderBy) throws SQLException;

	ArrayList<QualitativaData> getAllQualitativa() throws SQLException;

	ArrayList<RamoData> getAllRamoActivosAluno(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException;

	ArrayList<RegimeData> getAllRegimes(String language) throws SQLException;

	/**
	 * Returns the rules in a HashMap keyed by String, so get with an absent key gives null rather
	 * than an exception.
	 */
	HashMap<String, RegraInscricaoData> getAllRegras() throws SQLException;

	ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasDisciplina(Integer cdCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String language) throws SQLException;

	/**
	 * Takes two course codes, cdCurso beside cdAluno and codCurso beside codPlano and codRamo;
	 * both are Integer, so swapping them compiles.
	 */
	ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasInscriNormal(String cdLectivo, String duracao, Integer codAsCur, Integer cdCurso, Long cdAluno, Integer codCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String regrasInvalidas, String language) throws SQLException;

	/**
	 * cdDisciplina, cdMatricula, cdAluno and disciplinaOpcao are all Long, so misordering any of
	 * them compiles.
	 */
	ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasInscriOpcao(Integer codCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String regrasInvalidas, String cdLectivo, Long cdMatricula, Integer cdGrupo, Long cdAluno, Integer anoSemestre, Long disciplinaOpcao, String codeDuracao, String language) throws SQLException;

	ArrayList<SituacaoProfissionalData> getAllSituacoesProfissionais() throws SQLException;

	ArrayList<TipoAlunoData> getAllTiposAluno(String language) throws SQLException;

	ArrayList<TipoEstEnsinoData> getAllTiposEstabelecimentoEnsino() throws SQLException;

	/**
	 * The three-parameter overload also takes a map of dynamic-group items and declares
	 * ConfigurationException, which this one does not.
	 */
	AlunoData getAluno(Integer codCurso, Long codAluno) throws SQLException;

	AlunoData getAluno(Integer cdCurso, Long cdAluno, HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException, ConfigurationException;

	AlunoData getAlunoByConta(Integer nrConta) throws SQLException;

	/**
	 * Returns a list, so one username and password pair can yield several students or none.
	 */
	ArrayList<AlunoData> getAlunoByUsername(String username, String password) throws SQLException;

	PlanoData getAlunoPlano(int cdCurso, long cdAluno) throws SQLException;

	PlanoData getAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException;

	RamoData getAlunoRamo(int cdCurso, int cdPlano, long cdAluno) throws SQLException;

	RamoData getAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException;

	AlunoData getAlunoWithDistrConcFreg(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<AlunoData> getAlunos(HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException, ConfigurationException;

	ArrayList<AlunoData> getAlunos(Integer curso, Long cdAluno, String nmAluno, OrderByClause orderBy) throws SQLException;

	ArrayList<AlunoData> getAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip, String nomeAluno, Integer cdInstituic, OrderByClause orderBy) throws SQLException;

	ArrayList<AlunoData> getAlunosByDisciplinaTurma(String cdLectivo, String cdDuracao, Long cdDiscip, String cdTurma) throws SQLException;

	ArrayList<AlunoData> getAlunosByMail(String dsMail) throws SQLException;

	/**
	 * Same five Strings, in the same order, as getCursoByTurmaUnica and getTurmasByTurmaUnica, so
	 * one set of values serves all three.
	 */
	ArrayList<AlunoData> getAlunosByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException;

	ArrayList<AlunoData> getAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus, Integer cdCurso, Integer cdAluno, String nmAluno, String dividaAluno, String statusExcluir, Long codigoDisciplina, Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes, OrderByClause orderBy) throws SQLException;

	ArrayList<AlunoData> getAlunosPedidoRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada, OrderByClause orderBy) throws SQLException;

	ControloItemsData getAnoAgravamento(int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao) throws SQLException;

	ControloItemsData getAnoAgravamento(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao) throws SQLException;

	/**
	 * Selects a school year by institution and Timestamp, while the overload below takes a String
	 * code; getAnoLectivo(null) resolves to the String form, the only one with one parameter.
	 */
	AnoLectivoData getAnoLectivo(Integer cdInstituicao, Timestamp date) throws SQLException;

	AnoLectivoData getAnoLectivo(String anoLect) throws SQLException;

	ArrayList<AnoLectivoData> getAnoLectivoByInstituicao(Integer _cdInstituicao) throws SQLException;

	ArrayList<AnoLectivoData> getAnoLectivos() throws SQLException;

	ArrayList<AnoLectivoData> getAnoLectivos(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * limiteAnoCur is a primitive boolean, so unlike the Integer keys beside it, it cannot be
	 * null.
	 */
	ArrayList<PlanDiscData> getAnosCurriculares(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoSemLectivo, boolean limiteAnoCur) throws SQLException;

	ArrayList<AnoLectivoData> getAnosLectivosByDocenteOfPauta(String _cdDocente) throws SQLException;

	ArrayList<Integer> getAnosPlanoEstudos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	AvaliacaoAlunoData getAvaliacao(String codLectivo, int codCurso, long codAluno, long codDiscip, String codDuracao, int codGruAva, int codAvalia) throws SQLException;

	AvaliacaoAlunoData getAvaliacao(String codLectivo, Integer codCurso, Long codAluno, Long codDiscip, String codDuracao, Integer codGruAva, Integer codAvalia) throws SQLException;

	/**
	 * Result shape depends on the overload: (Integer, Long, String) returns a HashMap keyed by
	 * String, the seven-key (String, Integer, Long, Long, String, Integer, Integer) form one
	 * AvaliacaoAlunoData, and the rest lists; getAvaliacao has that same seven-key parameter list.
	 */
	ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(int codCurso, long codAluno) throws SQLException;

	ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(int codCurso, long codAluno, String codLectivo, long codDiscip, String codDuracao) throws SQLException;

	ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno) throws SQLException;

	HashMap<String, AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo) throws SQLException;

	ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, Long codDiscip, String codDuracao) throws SQLException;

	ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, String nomeDiscip, OrderByClause orderBy) throws SQLException;

	/**
	 * Takes the periods as a HashMap<String, String>, while getEpocasAvaliacaoAvailable accepts
	 * any Map<String, String>, so a map built for this call fits that one too, but not the
	 * reverse.
	 */
	ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(String codLectivo, HashMap<String, String> periodos, Integer codCurso, Long codAluno, Integer codGruAva, Integer codAvalia) throws SQLException;

	AvaliacaoAlunoData getAvaliacaoAluno(String codLectivo, Integer codCurso, Long codAluno, Long codDiscip, String codDuracao, Integer codGruAva, Integer codAvalia) throws SQLException;

	/**
	 * codStatus is an Integer array, and mostraNotaNaoValidada a String, the type
	 * CSEConfigurationData.getMostraNotaNaoValidada returns; the nine-parameter
	 * totalAvaliacaoAluno takes the same filters without the OrderByClause.
	 */
	ArrayList<AvaliacaoAlunoData> getAvaliacaoInscricaoAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr, Integer[] codStatus, String nomeDisc, Long codDiscip, String mostraNotaNaoValidada, OrderByClause orderBy) throws SQLException;

	/**
	 * Every key is a String, so school year and period, or discipline and class, given in each
	 * other's place compile and bind to the wrong parameters.
	 */
	AvaliacaoTurmaData getAvaliacaoTurma(String codLectivo, String codDuracao, String codDiscip, String codTurma, String codGruAva, String codAvalia) throws SQLException;

	/**
	 * All codes are Strings here too, the student included; onlyLastYear is the only other type.
	 */
	HashMap<String, AvaliacaoAlunoData> getAvaliacoesAlunoByDiscipTurma(String codCurso, String codPlano, String codRamo, String codAluno, String codTurma, String codDiscip, String codeLectivo, boolean onlyLastYear) throws SQLException;

	ArrayList<AvaliacaoTurmaData> getAvaliacoesByCursoTurma(String codCurso, String codPlano, String codRamo, String codLectivo, String codAvalia, String codGruAva, String codTurma) throws SQLException;

	ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplina(String codDisciplina, boolean onlyLastYear) throws SQLException;

	ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplinaTurma(Integer codeCurso, String codDisciplina, String codTurma, String codeLectivo, boolean onlyLastYear) throws SQLException;

	ArrayList<BolsasData> getBolsasAlunoId(Integer cdCurso, Long cdAluno, OrderByClause orderBy) throws SQLException;

	ArrayList<AnoLectivoData> getByHistDocente(String _cdDocente) throws SQLException;

	/**
	 * Each of these getBy methods returns school years, and the four that take tipoHorario take it
	 * as a String.
	 */
	ArrayList<AnoLectivoData> getByInstituicaoDisciplina(Integer codInstituicao, Long codDiscip, String tipoHorario) throws SQLException;

	ArrayList<AnoLectivoData> getByInstituicaoDocente(Integer codInstituicao, Integer codDocente, String tipoHorario) throws SQLException;

	ArrayList<AnoLectivoData> getByInstituicaoTurmaUnica(Integer codInstituicao, Integer codCurso, String turmaUnica, String tipoHorario) throws SQLException;

	ArrayList<AnoLectivoData> getByInstituicaoWithHorario(Integer codInstituicao, String tipoHorario) throws SQLException;

	CSEConfigurationData getCSEConfigurations() throws SQLException;

	/**
	 * Returns one String yet takes an OrderByClause, as do the three getCod methods after it.
	 */
	String getCodFreguesia(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException;

	String getCodFreguesiaFr(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException;

	String getCodFreguesiaIng(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException;

	String getCodNatFreguesia(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException;

	ConfigEpoAvaData getConfigEpoAvaById(String id) throws SQLException;

	AlunoData getContactosAluno(int codCurso, long codAluno) throws SQLException;

	AlunoData getContactosAluno(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<ControloItemsData> getControloData(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdAsCur) throws SQLException;

	/**
	 * A control item is addressed by course, plan, branch, codCiclo, codItem and codIndex;
	 * getControloItem uses codAsCur and codDuracao in place of codCiclo, and getAnoAgravamento
	 * takes that key without codItem and codIndex.
	 */
	ControloFCursoData getControloFCurso(int codCurso, int codPlano, int codRamo, String codCiclo, int codItem, int codIndex) throws SQLException;

	ControloFCursoData getControloFCurso(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo, Integer codItem, Integer codIndex) throws SQLException;

	ControloItemsData getControloItem(int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao, int codItem, int codIndex) throws SQLException;

	ControloItemsData getControloItem(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao, Integer codItem, Integer codIndex) throws SQLException;

	/**
	 * Three overloads: int keys; Integer keys with codAsCur and codDuracao before tipoAplicacao;
	 * Integer keys with language fourth and no tipoAplicacao. An Integer codAsCur variable in
	 * fourth place selects the second form, but literal nulls in fourth and fifth place fit both
	 * Integer forms and the call is rejected as ambiguous.
	 */
	HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao, String tipoAplicacao) throws SQLException;

	HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao, String tipoAplicacao) throws SQLException;

	HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(Integer codCurso, Integer codPlano, Integer codRamo, String language, Integer codAsCur, String codDuracao) throws SQLException;

	CursoData getCurso(int codCurso) throws SQLException;

	CursoData getCurso(Integer codCurso) throws SQLException;

	ArrayList<CursoData> getCursoByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException;

	ArrayList<PlanDiscData> getCursoPlanoRamos(long codDiscip, int codCurso, int codPlano) throws SQLException;

	ArrayList<PlanDiscData> getCursoPlanoRamos(Long codDiscip, Integer codCurso, Integer codPlano) throws SQLException;

	ArrayList<PlanDiscData> getCursoPlanoRamosByDiscip(long codDiscip) throws SQLException;

	ArrayList<PlanDiscData> getCursoPlanoRamosByDiscip(Long codDiscip) throws SQLException;

	ArrayList<CursoData> getCursosByActivo(String activo, OrderByClause orderBy) throws SQLException;

	ArrayList<CursoData> getCursosByDocente(String anoLectivo, String periodo, Integer codDocente) throws SQLException;

	AlunoData getDadosCurricularesAluno(int codCurso, long codAluno) throws SQLException;

	AlunoData getDadosCurricularesAluno(Integer codCurso, Long codAluno) throws SQLException;

	AlunoData getDadosPessoaisAluno(int codCurso, long codAluno) throws SQLException;

	AlunoData getDadosPessoaisAluno(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<AlunoData> getDadosPessoaisAlunoByCurso(Integer codCurso) throws SQLException;

	AlunoData getDadosPessoaisAlunoByNrBI(String nrBI) throws SQLException;

	AlunoData getDadosPessoaisIdIdentificacao(Long idIdentificacao) throws SQLException;

	PlanoData getDefaultPlano(int cdCurso) throws SQLException;

	PlanoData getDefaultPlano(Integer cdCurso) throws SQLException;

	RamoData getDefaultRamo(int cdCurso, int cdPlano) throws SQLException;

	RamoData getDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException;

	TipoAlunoData getDescTiposAluno(String id, String language) throws SQLException;

	/**
	 * Takes the discipline code as Integer, whereas getDisciplina takes Long; neither boxed type
	 * converts to the other implicitly.
	 */
	String getDescricaoDisciplina(Integer codigoDisciplina) throws SQLException;

	ArrayList<PlanDiscData> getDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, OrderByClause orderBy, String anoLectivo) throws SQLException, ConfigurationException;

	/**
	 * The int form has no anoLectivo and declares no ConfigurationException; the Integer form adds
	 * both, so the two overloads differ in more than boxing.
	 */
	ArrayList<PlanDiscData> getDiscipOptByGrupo(int codGrupo, long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, Long conjunto, OrderByClause orderBy) throws SQLException;

	ArrayList<PlanDiscData> getDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, Long conjunto, OrderByClause orderBy, String anoLectivo) throws SQLException, ConfigurationException;

	DisciplinaData getDisciplina(Long codDiscip) throws SQLException;

	DisciplinaData getDisciplina(Long codDiscip, String language) throws SQLException;

	/**
	 * The six-part key of course, plan, branch, discipline, nrConjunt and cdNivel is the same one
	 * getPrecedencia takes.
	 */
	DisciplinaEquivalenciasData getDisciplinaEquivalencias(int cdCurso, int cdPlano, int cdRamo, long cdDiscip, int nrConjunt, int cdNivel) throws SQLException;

	DisciplinaEquivalenciasData getDisciplinaEquivalencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) throws SQLException;

	@Deprecated
	DisciplinaOpcaoData getDisciplinaOpcao(int codGrupo, long codDiscip) throws SQLException;

	@Deprecated
	DisciplinaOpcaoData getDisciplinaOpcao(Integer codGrupo, Long codDiscip) throws SQLException;

	DisciplinaData getDisciplinaRamo(int codCurso, int codPlano, int codRamo, long codDiscip) throws SQLException, ConfigurationException;

	DisciplinaData getDisciplinaRamo(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip) throws SQLException, ConfigurationException;

	/**
	 * Five overloads differ in boxing and in which filters they take; the int forms require every
	 * numeric key, so none of them accepts a null institution or discipline.
	 */
	ArrayList<DisciplinaData> getDisciplinasAluno(int codCurso, long codAluno, String codAnoLectivo, String codDuracao, int codInstituic, int cdDiscip, String dsDiscip, OrderByClause discOrderBy) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasAluno(int codCurso, long codAluno, String codAnoLectivo, String codDuracao, int codInstituic, OrderByClause orderBy) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause discOrderBy) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, OrderByClause orderBy) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasByDescricao(String descricao, OrderByClause orderBy) throws SQLException, ConfigurationException;

	ArrayList<DisciplinaData> getDisciplinasByFilter(DisciplinaDataFilter filters, OrderByClause orderBy) throws SQLException, ConfigurationException;

	/**
	 * Six overloads, an int and an Integer form for each of three parameter shapes;
	 * getDisciplinasDocente(5, "a", "b", "c") binds the int form, and an Integer teacher variable
	 * binds the Integer one.
	 */
	ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente, String anoLect, String codDuracao, int codInstituic, String cdTurma, int cdDiscip, String dsDiscip, OrderByClause discOrderBy) throws SQLException, ConfigurationException;

	ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente, String anoLect, String codDuracao, int codInstituic, String cdTurma, OrderByClause discOrderBy) throws SQLException, ConfigurationException;

	ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente, String anoLect, String codDuracao, String cdTurma) throws SQLException, ConfigurationException;

	ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip, OrderByClause discOrderBy) throws SQLException, ConfigurationException;

	ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, OrderByClause discOrderBy) throws SQLException, ConfigurationException;

	ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente, String anoLect, String codDuracao, String cdTurma) throws SQLException, ConfigurationException;

	/**
	 * Mirrors AvaliacaoTurmaHome.findDisciplinasEpocaInscricao; the HistAlunoData argument has the
	 * type getHistAluno returns.
	 */
	ArrayList<AvaliacaoTurmaData> getDisciplinasEpocaInscricao(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdGruAva, Integer cdAvalia, boolean inscricaoMelhoriasCoicidencias, HistAlunoData historicoAluno) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause discOrderBy) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasHorarioDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip, OrderByClause discOrderBy) throws SQLException;

	ArrayList<InscricaoData> getDisciplinasInscritas(Integer cdCursoAluno, Long cdAluno, String codLectivo, String language) throws SQLException;

	@Deprecated
	ArrayList<DisciplinaData> getDisciplinasMatricula(long codAluno, int codCurso, int codASCur, String codLectivo) throws SQLException;

	@Deprecated
	ArrayList<DisciplinaData> getDisciplinasMatricula(Long codAluno, Integer codCurso, Integer codASCur, String codLectivo) throws SQLException;

	ArrayList<DisciplinaData> getDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String descricao, OrderByClause orderBy) throws SQLException, ConfigurationException;

	/**
	 * This overload has no loadDoc argument; the next takes it as a primitive boolean.
	 */
	DocumentosAlunoData getDocumentosAlunoById(String anolectivo, Long cdAluno, Integer cdCurso, String id) throws SQLException;

	DocumentosAlunoData getDocumentosAlunoById(String anolectivo, Long cdAluno, Integer cdCurso, String id, boolean loadDoc) throws SQLException;

	ArrayList<PlanDiscData> getDuracaoesInscricaoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	ArrayList<String> getDuracoesDisciplina(long codDiscip) throws SQLException;

	ArrayList<String> getDuracoesDisciplina(Long codDiscip) throws SQLException;

	/**
	 * Returns one Double; getECTSDefinitivosPorPeriodo takes the same three values and returns
	 * InscricaoData rows instead.
	 */
	Double getECTSDefinitivos(Long cd_aluno, Integer cdCurso, String cdLectivo) throws SQLException;

	ArrayList<InscricaoData> getECTSDefinitivosPorPeriodo(Long cd_aluno, Integer cdCurso, String cdLectivo) throws SQLException;

	/**
	 * A season is addressed by cdGruAva with cdAvalia, which AvaliacaoTurmaData holds as Strings,
	 * so a row's values need Integer.valueOf before they fit here; updateEpocaById takes a whole
	 * EpocaAvaliacaoData instead.
	 */
	EpocaAvaliacaoData getEpocaAvaliacao(int cdGruAva, int cdAvalia) throws SQLException;

	EpocaAvaliacaoData getEpocaAvaliacao(Integer cdGruAva, Integer cdAvalia) throws SQLException;

	ArrayList<EpocaAvaliacaoData> getEpocasAvaliacao() throws SQLException;

	ArrayList<EpocaAvaliacaoData> getEpocasAvaliacao(Integer codCurso, Long codAluno, String codAnoLectivo, String codPeriodo) throws SQLException;

	ArrayList<AvaliacaoTurmaData> getEpocasAvaliacaoAvailable(String cdLectivo, String codeCurso, String codeAluno, Map<String, String> periodos) throws SQLException;

	ArrayList<AvaliacaoTurmaData> getEpocasAvaliacaoByCurso(String codCurso, String codPlano, String codRamo, boolean onlyLastYear) throws SQLException;

	EstadosPedidoRevisaoData getEstadoPedidoRevisao(Integer cdEstado) throws SQLException;

	ArrayList<EstadosPedidoRevisaoData> getEstadosPedidoRevisao() throws SQLException;

	ArrayList<EstadosPedidoRevisaoData> getEstadosPedidoRevisaoForDocentes() throws SQLException;

	boolean getExecutePlanoRegras(Integer cdCurso, Integer cdPlano) throws SQLException;

	String getFormulaDesc(int codCurso, int codPlano) throws SQLException;

	String getFormulaDesc(Integer codCurso, Integer codPlano) throws SQLException;

	ArrayList<GrausCursoData> getGrausCursoByDescription(String description) throws SQLException;

	/**
	 * The order school year, course, student is shared by getPreviousHistorico and
	 * hasHistoricoIngressoActual, both taking String, Integer, Long.
	 */
	HistAlunoData getHistAluno(String codLectivo, int codCurso, long codAluno) throws SQLException;

	HistAlunoData getHistAluno(String codLectivo, Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Takes a list and returns a HashMap keyed by String, so callers look up each item's
	 * information by key rather than by position.
	 */
	HashMap<String, PlanDiscData> getInfoDisciplinas(ArrayList<PlanDiscData> listPlanDisc) throws SQLException;

	HashMap<String, DisciplinaOpcaoData> getInfoDisciplinasOpcao(ArrayList<DisciplinaOpcaoData> listDiscOpc) throws SQLException;

	AlunoData getInformacoesAluno(int codCurso, long codAluno) throws SQLException;

	AlunoData getInformacoesAluno(Integer codCurso, Long codAluno) throws SQLException;

	AlunoData getInformacoesSituacaoAluno(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * Five-part key of school year, period, discipline, course and student, with the discipline
	 * before the course here.
	 */
	InscricaoData getInscricao(String codLectivo, String codDuracao, long codDiscip, int codCurso, long codAluno) throws SQLException;

	InscricaoData getInscricao(String codLectivo, String codDuracao, Long codDiscip, Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<InscricaoData> getInscricoesAluno(int codCurso, long codAluno) throws SQLException;

	/**
	 * hasFinalGrade is a primitive boolean in this form and a Boolean in the Integer form, where
	 * null is also accepted.
	 */
	ArrayList<InscricaoData> getInscricoesAluno(int codCurso, long codAluno, String codLectivo, String codDuracao, int anoCurr, int codStatus, String nomeDisc, boolean hasFinalGrade, OrderByClause orderBy) throws SQLException;

	ArrayList<InscricaoData> getInscricoesAluno(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<InscricaoData> getInscricoesAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr, Integer codStatus, String nomeDisc, Boolean hasFinalGrade, OrderByClause orderBy) throws SQLException;

	ArrayList<InscricaoData> getInscricoesById(String codLectivo, Long codDiscip, Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<PrecedenciasData> getInscricoesComPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdAluno, Integer anoSemestre, String incluirPInsc, String language) throws SQLException;

	boolean getIsCreditos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	/**
	 * Takes an account number as Long, while getAlunoByConta takes one as Integer; passing an
	 * Integer here needs an explicit conversion such as longValue().
	 */
	AnoLectivoData getLastAnoLectivoWithPropinas(Long codConta) throws SQLException;

	String getLastLectivo(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<HistAlunoData> getListaAllAsCur() throws SQLException;

	ArrayList<ControloItemsData> getListaAnosCurr(int codCurso, int codPlano, int codRamo, String tipoAplicacao) throws SQLException;

	ArrayList<ControloItemsData> getListaAnosCurr(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao) throws SQLException;

	ArrayList<PlanDiscData> getListaAnosCurrPlanoRamo(int cdCurso, int cdPlano, int cdRamo) throws SQLException;

	ArrayList<PlanDiscData> getListaAnosCurrPlanoRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	ArrayList<InscricaoData> getListaAsCurAluno(int codCurso, long codAluno) throws SQLException;

	ArrayList<InscricaoData> getListaAsCurAluno(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<ControloFCursoData> getListaCiclos(int codCurso, int codPlano, int codRamo) throws SQLException;

	ArrayList<ControloFCursoData> getListaCiclos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	/**
	 * Both getListaCursosActivos forms have five parameters; literal nulls for the second, fourth
	 * and fifth arguments fit both and the call is rejected as ambiguous, and totalCursosActivos
	 * behaves the same with nulls in second and fourth place.
	 */
	ArrayList<CursoData> getListaCursosActivos(Integer codInstituic, Integer depart, String nomeCurso, OrderByClause orderBy, Boolean usarInstituicoesConfiguradas) throws SQLException;

	ArrayList<CursoData> getListaCursosActivos(Integer codInstituic, String grauConf, String nomeCurso, String cdBolonha, OrderByClause orderBy) throws SQLException;

	ArrayList<DisciplinaData> getListaDisciplinas(int codCurso, long codAluno, String codAnoLectivo, String codDuracao, int codGruAva, int codAvalia, OrderByClause orderBy) throws SQLException;

	ArrayList<DisciplinaData> getListaDisciplinas(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, OrderByClause orderBy) throws SQLException;

	/**
	 * Takes the same nine filters as getTotalDisciplinas, which lacks only the OrderByClause;
	 * getListaDisciplinasArea pairs with getTotalListaDisciplinasArea the same way.
	 */
	ArrayList<PlanDiscData> getListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy) throws SQLException;

	ArrayList<PlanDiscData> getListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas, OrderByClause orderBy) throws SQLException;

	ArrayList<DuracaoData> getListaDuracoes() throws SQLException;

	ArrayList<CursoData> getListaGrauConfCursoAct() throws SQLException;

	/**
	 * The five-parameter forms add the branch last, after cdASCur, under the parameter name Ramo.
	 */
	ArrayList<HistAlunoData> getListaMatriculas(int codCurso, long codAluno, int codPlano, int cdASCur) throws SQLException;

	ArrayList<HistAlunoData> getListaMatriculas(int codCurso, long codAluno, int codPlano, int cdASCur, int Ramo) throws SQLException;

	ArrayList<HistAlunoData> getListaMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur) throws SQLException;

	ArrayList<HistAlunoData> getListaMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur, Integer Ramo) throws SQLException;

	ArrayList<PlanAreaData> getListaPlanArea(long codAluno, int codCurso, int codPlano, int codRamo) throws SQLException;

	ArrayList<PlanAreaData> getListaPlanArea(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	ArrayList<ControloFCursoData> getListaRegrasTerminarCurso(int codCurso, int codPlano, int codRamo, String codCiclo) throws SQLException;

	ArrayList<ControloFCursoData> getListaRegrasTerminarCurso(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo) throws SQLException;

	ArrayList<ControloFCursoData> getListaRegrasTerminarCursoAluno(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo, String asCurricular, String codeLectivo) throws SQLException;

	ArrayList<InscricaoData> getListaStatusAluno(int codCurso, long codAluno) throws SQLException;

	ArrayList<InscricaoData> getListaStatusAluno(Integer codCurso, Long codAluno) throws SQLException;

	LocalExameData getLocalExameByAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;

	Float getMediaFinalAluno(int codCurso, int codPlano, long codAluno) throws SQLException;

	Float getMediaFinalAluno(Integer codCurso, Integer codPlano, Long codAluno) throws SQLException;

	CSEConfigurationData getMostraNotaNaoValidada() throws SQLException;

	/**
	 * The only method here that declares no exception; it returns an OrderByClause, the type the
	 * list methods take for ordering, from a single int.
	 */
	OrderByClause getNewOrderByClause(int maxProps);

	/**
	 * anoCurricular follows cdDuracao here, while getObrigInscriDiscipRamoComum puts it before
	 * cdLectivo and takes no period; both end with language.
	 */
	ArrayList<PlanDiscData> getObrigInscriDiscipAnosCurricAnteriores(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String cdLectivo, String cdDuracao, Integer anoCurricular, String language) throws SQLException;

	ArrayList<PlanDiscData> getObrigInscriDiscipRamoComum(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCurricular, String cdLectivo, String language) throws SQLException;

	AlunoData getPaisFiscalAluno(Integer cdCurso, Long cdAluno) throws SQLException;

	ArrayList<PautaData> getPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente, OrderByClause orderBy) throws SQLException;

	PedidosRevisaoData getPedidoRevisaoById(Integer nrPedido, String lectivo) throws SQLException;

	/**
	 * Of the getPeriodo overloads, the course-student-year and year-only forms return lists, and
	 * the year-and-period form a single PeriodoData.
	 */
	ArrayList<PeriodoData> getPeriodo(Integer codCurso, Long codAluno, String anoLect) throws SQLException;

	ArrayList<PeriodoData> getPeriodo(String anoLect) throws SQLException;

	PeriodoData getPeriodo(String codLectivo, String codDuracao) throws SQLException;

	PeriodoData getPeriodoById(String codDuracao) throws SQLException;

	ArrayList<PeriodoData> getPeriodoByPeriodoLectivo(String codLectivo, String language) throws SQLException;

	PeriodoData getPeriodoDateOfAnoLectivo() throws SQLException;

	/**
	 * codAsCur comes last, after tipoAplicacao, whereas getControloItemByAnoPeriodo takes it
	 * before codDuracao.
	 */
	ArrayList<ControloItemsData> getPeriodosByAno(int codCurso, int codPlano, int codRamo, String tipoAplicacao, int codAsCur) throws SQLException;

	ArrayList<ControloItemsData> getPeriodosByAno(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao, Integer codAsCur) throws SQLException;

	PlanAreaData getPlanArea(int codCurso, int codPlano, int codRamo, int codArea, String codCiclo) throws SQLException;

	PlanAreaData getPlanArea(Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, String codCiclo) throws SQLException;

	/**
	 * There is no (Integer, Integer, String) overload, so getPlano(cursoInteger, planoInteger,
	 * "pt") unboxes into the int form, and a null course or plan there throws NullPointerException
	 * before the method runs.
	 */
	PlanoData getPlano(int cdCurso, int cdPlano, boolean checkPublico, String language) throws SQLException;

	PlanoData getPlano(int cdCurso, int cdPlano, String language) throws SQLException;

	PlanoData getPlano(Integer cdCurso, Integer cdPlano, boolean checkPublico, String language) throws SQLException;

	PlanDiscData getPlanoDisciplina(int cdCurso, int cdPlano, int cdRamo, long cdDiscip) throws SQLException;

	PlanDiscData getPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException;

	ArrayList<PlanDiscData> getPlanoRamosByDiscipCurso(long codDiscip, int codCurso) throws SQLException;

	ArrayList<PlanDiscData> getPlanoRamosByDiscipCurso(Long codDiscip, Integer codCurso) throws SQLException;

	ArrayList<PlanoData> getPlanos(int cdCurso, String nmPlano, OrderByClause orderBy) throws SQLException;

	ArrayList<PlanoData> getPlanos(Integer cdCurso, String nmPlano, OrderByClause orderBy) throws SQLException;

	/**
	 * getPlanosCurso(5, null, "pt") binds the (int, OrderByClause, String) form, since null cannot
	 * become a long, while an Integer first argument with null selects the Integer form without
	 * unboxing.
	 */
	ArrayList<PlanoData> getPlanosCurso(int cdCurso, long codAluno, String language) throws SQLException;

	ArrayList<PlanoData> getPlanosCurso(int cdCurso, OrderByClause orderBy, String language) throws SQLException;

	ArrayList<PlanoData> getPlanosCurso(Integer cdCurso, Long codAluno, OrderByClause orderBy, String language) throws SQLException;

	ArrayList<PlanoData> getPlanosCurso(Integer cdCurso, OrderByClause orderBy, String language) throws SQLException;

	ArrayList<PlanDiscData> getPlanosDisciplina(long cdDiscip) throws SQLException;

	ArrayList<PlanDiscData> getPlanosDisciplina(Long cdDiscip) throws SQLException;

	PrecedenciasData getPrecedencia(int cdCurso, int cdPlano, int cdRamo, long cdDiscip, int nrConjunt, int cdNivel) throws SQLException;

	PrecedenciasData getPrecedencia(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) throws SQLException;

	/**
	 * Returns disciplines, while getRegrasPrescricoesNivelDisciplinas returns only a boolean and
	 * takes no cdMatricula, cdPEspecial or language.
	 */
	ArrayList<PlanDiscData> getPrescricoesNivelDisciplinas(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String cdLectivo, String cdDuracao, String language) throws SQLException;

	HistAlunoData getPreviousHistorico(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException;

	/**
	 * Eight getRamos overloads; getRamos(1, 2, null) fits both (int, int, OrderByClause) and (int,
	 * int, String) and is rejected as ambiguous, whereas getRamos(1, 2, "pt") binds the String
	 * form.
	 */
	RamoData getRamo(int cdCurso, int cdPlano, int cdRamo, String language) throws SQLException;

	RamoData getRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException;

	ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, int cdRamo, String language) throws SQLException;

	ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, OrderByClause orderBy) throws SQLException;

	ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, String language) throws SQLException;

	ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, String nmRamo, OrderByClause orderBy) throws SQLException;

	ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException;

	ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language) throws SQLException;

	ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, String language) throws SQLException;

	ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, String nmRamo, OrderByClause orderBy, String language) throws SQLException;

	RegimeData getRegimeById(String cdRegime, String language) throws SQLException;

	RegimeEstudoData getRegimeEstudoById(String cdRegime, String language) throws SQLException;

	ArrayList<ControloItemsData> getRegrasAlunoByAnoPer(String codLectivo, long codAluno, int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao, int anoAgrav, String tipoAplicacao) throws SQLException;

	ArrayList<ControloItemsData> getRegrasAlunoByAnoPer(String codLectivo, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao, Integer anoAgrav, String tipoAplicacao) throws SQLException;

	boolean getRegrasPrescricoesNivelDisciplinas(Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdLectivo, String cdDuracao) throws SQLException;

	AlunoData getSituacaoAluno(int codCurso, long codAluno) throws SQLException;

	AlunoData getSituacaoAluno(Integer codCurso, Long codAluno) throws SQLException;

	ArrayList<StatusEpocaData> getStatusEpoca() throws SQLException;

	StatusEpocaData getStatusEpoca(Integer cdStatus) throws SQLException;

	ArrayList<StatusEpocaData> getStatusEpocaPublicos() throws SQLException;

	ArrayList<StatusInscricaoData> getStatusInscricao() throws SQLException;

	/**
	 * getStatusInscricao(null) compiles only against the Integer form; getStatusInscricao(3) binds
	 * the int form.
	 */
	StatusInscricaoData getStatusInscricao(int cdStatus) throws SQLException;

	StatusInscricaoData getStatusInscricao(Integer cdStatus) throws SQLException;

	StatusInscricaoData getStatusInscricaoByDescricao(String dsStatus) throws SQLException;

	ArrayList<StatusInscricaoData> getStatusInscricaoPublicos() throws SQLException;

	/**
	 * The single-result forms put the period fourth and end with cdTipAlu; the list form puts the
	 * period second, before course and student.
	 */
	TipoAlunoData getTipoAluno(String anoLect, int cdCurso, long cdAluno, String cdDuracao, int cdTipAlu) throws SQLException;

	TipoAlunoData getTipoAluno(String anoLect, Integer cdCurso, Long cdAluno, String cdDuracao, Integer cdTipAlu) throws SQLException;

	ArrayList<TipoAlunoData> getTipoAluno(String anoLect, String codDuracao, Integer cdCurso, Long cdAluno) throws SQLException;

	ArrayList<TipoAlunoData> getTipoAlunoByAnoCurAluno(String anoLect, Integer cdCurso, Long cdAluno) throws SQLException;

	/**
	 * The course code is a Long here, unlike the Integer used elsewhere, so an Integer course
	 * needs a conversion such as Long.valueOf(cdCurso), which unboxes and widens it.
	 */
	String getTipoInscricaoAluno(String cdLectivo, Long cdCurso, Long cdAluno, String ciclo) throws SQLException;

	/**
	 * Integer id, the type insertPedidoRevisao takes as tipoRevisao.
	 */
	TiposRevisaoData getTipoRevisao(Integer id) throws SQLException;

	ArrayList<TipoAlunoData> getTiposAlunoInscricao(String language) throws SQLException;

	ArrayList<String> getTiposDisciplina(long codDiscip) throws SQLException;

	ArrayList<String> getTiposDisciplina(Long codDiscip) throws SQLException;

	HistAlunoData getTotaisHistAluno(Integer codCurso, Long codAluno) throws SQLException;

	/**
	 * From here to getTotalTotalCiclosDisciplina each total has int and Integer forms with
	 * matching parameters, except getTotalDisciplinas and getTotalListaDisciplinasArea, which
	 * exist only boxed; getTotalCreditos returns a list and getTotalParcialCreditos a list of
	 * Strings despite their names.
	 */
	long getTotalCiclos(int codCurso, int codPlano, int codRamo) throws SQLException;

	long getTotalCiclos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException;

	ArrayList<PlanDiscData> getTotalCreditos(String activa, int cdCurso, int cdPlano, int cdRamo) throws SQLException;

	ArrayList<PlanDiscData> getTotalCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	long getTotalCreditosAprovados(int codCurso, long codAluno, int codArea) throws SQLException;

	long getTotalCreditosAprovados(Integer codCurso, Long codAluno, Integer codArea) throws SQLException;

	long getTotalCreditosArea(String activa, int cdCurso, int cdPlano, int cdRamo, int cdArea) throws SQLException;

	long getTotalCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException;

	long getTotalDiscipAprovadas(int codCurso, long codAluno, int codArea) throws SQLException;

	long getTotalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codArea) throws SQLException;

	long getTotalDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException;

	long getTotalListaDisciplinasArea(String activa, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas) throws SQLException;

	ArrayList<String> getTotalParcialCreditos(String activa, int cdCurso, int cdPlano, int cdRamo, int anoCur) throws SQLException;

	ArrayList<String> getTotalParcialCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur) throws SQLException;

	long getTotalParcialCreditosArea(String activa, int cdCurso, int cdPlano, int cdRamo, int cdArea, int anoCur) throws SQLException;

	long getTotalParcialCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea, Integer anoCur) throws SQLException;

	Long getTotalTotalCiclosDisciplina(int cdCurso, int cdPlano, int cdRamo) throws SQLException;

	Long getTotalTotalCiclosDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	/**
	 * These three mirror the getTurmas methods of AvaliacaoTurmaHome parameter for parameter and
	 * return Strings.
	 */
	ArrayList<String> getTurmasByCurso(String codCurso, String codPlano, String codRamo, String codLectivo, String codAvalia, String codGruAva) throws SQLException;

	ArrayList<String> getTurmasByDiscip(Long codDisciplina, Integer cdCurso, boolean onlyLastYear) throws SQLException;

	ArrayList<String> getTurmasByDiscipAndAluno(Long codDisciplina, Integer cdCurso, Long cdAluno, String codeLectivo, boolean onlyLastYear) throws SQLException;

	ArrayList<TurmaData> getTurmasByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException;

	/**
	 * Seventeen parameters, nine of them Strings and five Integer; cdCursoDiscip, cdPlanoDiscip,
	 * cdPEspDiscip and cdRamoDiscip sit together and swap silently.
	 */
	ArrayList<TurmaData> getTurmasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina, Integer cdCurso, Long cdAluno, String vagasEsclusivas, String tipoTurma1, String tipoTurma2, Integer cdCursoDiscip, Integer cdPlanoDiscip, Integer cdPEspDiscip, Integer cdRamoDiscip, Long cdDispMae, String preInscricao, String validaVagas, String todasTurmas, String ignoraParam) throws SQLException;

	ArrayList<TurmaUnicaData> getTurmasUnicas(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma, OrderByClause orderBy) throws SQLException;

	ArrayList<TurmaUnicaData> getTurmasUnicasByDocenteHorario(Integer codInstituicao, String anoLectivo, Integer codDocente, String tipoHorario, OrderByClause orderBy) throws SQLException;

	ArrayList<TurmaUnicaData> getTurmasUnicasCurso(String anoLectivo, Integer cdCurso, String regimeFrequencia, Integer anoSemestre, Integer ramo, String duracao, boolean disponivel) throws SQLException;

	@Deprecated
	ArrayList<InscricaoData> getValidaPrecedencias(Long cdAluno, Integer cdCurso, String cdLectivo, String cdDuracao) throws SQLException;

	/**
	 * usePreInscricoes is a Boolean, so null is accepted besides true and false.
	 */
	ControloItemsData getValorItemAluno(String cdLectivo, String cdDuracao, Long cdAluno, Boolean usePreInscricoes, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur, Integer cdItem, Integer cdIndex, String language) throws SQLException;

	boolean hasHistoricoIngressoActual(String codeLectivo, Integer codeCurso, Long codeAluno) throws SQLException;

	/**
	 * Returns a String, not a boolean, so callers test the text they get back.
	 */
	String hasPendingFotografia(Integer codCurso, Long codAluno) throws SQLException;

	void insertAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao) throws SQLException;

	/**
	 * This and updateDocumentosAluno take a whole DocumentosAlunoData, while
	 * getDocumentosAlunoById addresses one by school year, student, course and id.
	 */
	void insertDocumentosAluno(DocumentosAlunoData docImp) throws SQLException;

	/**
	 * After the seven key values come nota as Float, dtNota as java.util.Date, justificacao, then
	 * estado, tipoRevisao, nrConta and itemConta, all four Integer, so those can trade places and
	 * still compile.
	 */
	void insertPedidoRevisao(String lectivo, Long aluno, Integer curso, String duracao, Integer grupoAva, Integer avaliacao, Long disciplina, Float nota, Date dtNota, String justificacao, Integer estado, Integer tipoRevisao, Integer nrConta, Integer itemConta) throws SQLException;

	Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	/**
	 * Shares school year, course and student with validaTurmasInscricao; this returns nothing,
	 * that one a list of Strings.
	 */
	void processarTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String turmas) throws SQLException;

	ArrayList<AlunoData> searchAllDadosPessoais(OrderByClause _orderBy) throws SQLException;

	ArrayList<AlunoData> searchDadosPessoais(Integer codCurso, Long codAluno, String aluno, OrderByClause _orderBy) throws SQLException;

	long totalAnosCurr(int codCurso, int codPlano, int codRamo, String tipoAplicacao) throws SQLException;

	long totalAnosCurr(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao) throws SQLException;

	long totalAvaliacaoAluno(int codCurso, long codAluno, String codLectivo, long codDiscip, String codDuracao) throws SQLException;

	long totalAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, Long codDiscip, String codDuracao) throws SQLException;

	long totalAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr, Integer[] codStatus, String nomeDisc, Long codDiscip, String mostraNotaNaoValidada) throws SQLException;

	long totalCursosActivos(Integer codInstituic, Integer departamento, String nomeCurso, Boolean usarInstituicoesConfiguradas) throws SQLException;

	long totalCursosActivos(Integer codInstituic, String grauConf, String nomeCurso, String cdBolonha) throws SQLException;

	long totalGrauConfCursoAct() throws SQLException;

	long totalPlanos(int cdCurso, String nmPlano) throws SQLException;

	long totalPlanos(Integer cdCurso, String nmPlano) throws SQLException;

	long totalPlanosCurso(int cdCurso) throws SQLException;

	long totalPlanosCurso(Integer cdCurso) throws SQLException;

	/**
	 * updateContactosAluno, updateInformacoesAluno and updateSituacaoAluno also take a whole
	 * AlunoData, so the parameter type alone does not say which fields a call writes.
	 */
	void updateAllAlunoData(AlunoData aluno) throws SQLException;

	void updateAlunoUsernamePass(Integer codCurso, Long codAluno, String username, String dsPass) throws SQLException;

	/**
	 * Addresses the row by nrPedido plus the full evaluation key, with the discipline as Long,
	 * unlike insertAvaliacao and deletetAvaliacao, and the grade as Float.
	 */
	void updateClassification(Integer nrPedido, String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Long cdDiscip, String cdDuracao, Float nrNota) throws SQLException;

	void updateContactosAluno(AlunoData aluno) throws SQLException;

	/**
	 * Fourteen String parameters, course and student codes included, so any two can be swapped
	 * without a compile error.
	 */
	void updateContactosAluno(String codCurso, String codAluno, String morada, String email, String nrTelefone, String nrTelemovel, String moradaFr, String nrTelefoneFr, String password, String cdPostal, String cdPostalFr, String cdSubPostal, String cdSubPosFr, String autoriza) throws SQLException;

	void updateDocumentosAluno(DocumentosAlunoData docImp) throws SQLException;

	void updateEpocaById(EpocaAvaliacaoData epoca) throws SQLException;

	/**
	 * oldStatus and newStatus are both Integer and adjacent, so passing them in reverse order
	 * compiles.
	 */
	void updateExpiredRequests(Integer oldStatus, Integer newStatus, Date toDate) throws SQLException;

	void updateFotografia(Integer codCurso, Long codAluno, InputStream fotografia, boolean pending) throws SQLException;

	/**
	 * Addressed by nrBi rather than course and student; getDadosPessoaisAlunoByNrBI takes the same
	 * String.
	 */
	void updateFotografiaState(String nrBi, String estado) throws SQLException;

	void updateInformacoesAluno(AlunoData aluno) throws SQLException;

	void updateInformacoesAluno(String codCurso, String codAluno, String autoriza) throws SQLException;

	/**
	 * Takes the same course and student pair as getPaisFiscalAluno, with the country as a String.
	 */
	void updatePaisFiscal(Integer codCurso, Long codAluno, String paisFiscal) throws SQLException;

	void updatePedidoRevisao(Integer nrPedido, String lectivo, Integer estado, Date dtInicioApreciacao, Date dtRevisao, Float notaRevista, String parecer, Long docente) throws SQLException;

	void updateSituacaoAluno(AlunoData aluno) throws SQLException;

	ArrayList<String> validaTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String preInscri) throws SQLException;
}
