/*
 * Implements CSEFactory over Oracle-backed home objects. Nearly every method fetches a home, such
 * as AlunoOracleHome or PlanDiscOracleHome, through its static getHome() and forwards its
 * arguments unchanged, so callers reach many tables through one object without knowing which home
 * owns which query. Methods that take primitive int or long values box them and call the
 * same-named overload that takes Integer or Long; that overload then calls the home. Only a few
 * methods add logic of their own: merging a student's inactive plans or branches into the active
 * lists, picking the current period before loading students, choosing the teacher for a new review
 * request, and changing a grade and closing its request in one JDBC transaction. The class has no
 * fields, so no state carries over from one call to the next.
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

import model.SigesNetDataUtil;
import model.csd.dao.DocenteTurmaData;
import model.csd.dao.DocenteTurmaOracleHome;

import pt.bratevex.utils.config.ConfigurationException;

import tasks.sigesadmin.dynamicGroups.DynamicItemInfo;

import util.sql.OracleOrderByClause;
import util.sql.OrderByClause;

/**
 * Holds no fields, so nothing set by one call is seen by the next; every method looks up the home
 * it needs at the moment it is called. The only fixed ordering lives inside updateClassification.
 */
public class CSEFactoryOracle implements CSEFactory
{

	/**
	 * Asks the history home to recompute the stored totals for one student in one course. Nothing
	 * is returned, so a caller that needs the new figures reads them back afterwards, for example
	 * with getTotaisHistAluno.
	 */
	@Override
	public void actualizaTotaisHistAluno(Integer codCurso, Long codAluno) throws SQLException
	{

		HistAlunoHome home = HistAlunoOracleHome.getHome();
		home.actualizaTotais(codCurso, codAluno);
	}

	/**
	 * Deprecated primitive form. It boxes the student, course, plan and branch codes and calls the
	 * boxed overload below, so both forms reach the same validarItemsCiclo query. Boxing means
	 * this form can never pass null for those four keys.
	 */
	@Override
	@Deprecated
	public boolean allValidoItemsCiclo(long codAluno, int codCurso, int codPlano, int codRamo, String codCiclo) throws SQLException
	{
		return allValidoItemsCiclo(new Long(codAluno), new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), codCiclo);
	}

	/**
	 * Deprecated. It asks the end-of-course control home whether every item of the given cycle
	 * holds for the student, and returns that home's boolean as is.
	 */
	@Override
	@Deprecated
	public boolean allValidoItemsCiclo(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo) throws SQLException
	{

		return ControloFCursoOracleHome.getHome().validarItemsCiclo(codAluno, codCurso, codPlano, codRamo, codCiclo);
	}

	/**
	 * Deprecated primitive form. It boxes the six numeric values, including the aggravation year
	 * anoAgrav, and delegates to the boxed overload in the same argument order.
	 */
	@Override
	@Deprecated
	public ControloItemsData allValidosItemsAnoPer(String codLectivo, String codDuracao, int codCurso, int codPlano, int codRamo, long codAluno, int codAsCur, int anoAgrav,
			String tipoAplicacao) throws SQLException
	{
		return allValidosItemsAnoPer(codLectivo, codDuracao, new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Long(codAluno), new Integer(codAsCur), new Integer(
				anoAgrav), tipoAplicacao);
	}

	/**
	 * Deprecated. It returns the ControloItemsData that validarItemsAnoPer builds for one year and
	 * period of the student. Unlike allValidoItemsCiclo, the result is a data object rather than a
	 * plain boolean.
	 */
	@Override
	@Deprecated
	public ControloItemsData allValidosItemsAnoPer(String codLectivo, String codDuracao, Integer codCurso, Integer codPlano, Integer codRamo, Long codAluno, Integer codAsCur,
			Integer anoAgrav, String tipoAplicacao) throws SQLException
	{
		return ControloItemsOracleHome.getHome().validarItemsAnoPer(codLectivo, codDuracao, codCurso, codPlano, codRamo, codAluno, codAsCur, anoAgrav, tipoAplicacao);
	}

	/**
	 * The curricular-year home answers with a flag string rather than a boolean; this method turns
	 * that string into true or false.
	 */
	@Override
	public boolean checkASCurricular(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cd_a_s_cur, Integer cdPlano, Integer cdPEspecial, Integer cdRamo) throws SQLException
	{
		String check = AnoLectivoOracleHome.getHome().checkASCurricular(cdLectivo, cdCurso, cdAluno, cd_a_s_cur, cdPlano, cdPEspecial, cdRamo);
		// Calling equals on the literal means a null answer from the home yields false instead of
		// throwing; only the exact string "S" gives true, while "N", "s" or null give false.
		return "S".equals(check);
	}

	/**
	 * The password comparison happens inside the student home's checkUser; this method only
	 * returns that home's verdict for the course, student number and password.
	 */
	@Override
	public boolean checkUser(Integer codCurso, Long codAluno, String dsPass) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		return home.checkUser(codCurso, codAluno, dsPass);

	}

	/**
	 * Forwards cdDocente with the course and student keys to the enrolment home's count, and
	 * returns a primitive long.
	 */
	@Override
	public long countAllInscricoesAluno(Integer codCurso, Long codAluno, Integer cdDocente) throws SQLException
	{
		return InscricaoOracleHome.getHome().countAllInscricoesAluno(codCurso, codAluno, cdDocente);
	}

	/**
	 * Returns an Integer, whereas the seven-argument countAlunos below returns a primitive long.
	 * The two forms reach different countAlunos overloads of the student home. Their list partner
	 * is the four-argument getAlunos.
	 */
	@Override
	public Integer countAlunos(Integer curso, Long cdAluno, String nmAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().countAlunos(curso, cdAluno, nmAluno);
	}

	/**
	 * Counts students by school year, period, curricular year, unit, name and institution. The
	 * matching list comes from the eight-argument getAlunos, which takes the same filters plus an
	 * OrderByClause, so the two signatures should change together.
	 */
	@Override
	public long countAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip, String nomeAluno, Integer cdInstituic) throws SQLException
	{
		return AlunoOracleHome.getHome().countAlunos(codCurso, codLectivo, codDuracao, anoCurr, cdDiscip, nomeAluno, cdInstituic);
	}

	/**
	 * Count partner of getAlunosComExames: it takes the same sixteen filters in the same order,
	 * without the OrderByClause. Here cdAluno is an Integer, while the range bounds codigoAlunoDe
	 * and codigoAlunoA are Longs.
	 */
	@Override
	public Integer countAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus, Integer cdCurso, Integer cdAluno, String nmAluno,
			String dividaAluno, String statusExcluir, Long codigoDisciplina, Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes) throws SQLException
	{
		return AlunoOracleHome.getHome().countAlunosComExames(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdStatus, cdCurso, cdAluno, nmAluno, dividaAluno, statusExcluir, codigoDisciplina,
				codigoAlunoDe, codigoAlunoA, turma, turmaUnica, instituicoes);
	}

	/**
	 * Count partner of getAlunosPedidoRevisao. The home method it calls is named
	 * countAlunosPedidosRevisao, plural, while this method's name is singular.
	 */
	@Override
	public Long countAlunosPedidoRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada) throws SQLException
	{
		return AlunoOracleHome.getHome().countAlunosPedidosRevisao(dateInit, dateEnd, estado, notaAlterada);
	}

	/**
	 * Boxes course, plan and branch, then calls the Integer overload below.
	 */
	@Override
	public Long countCiclosAreas(int codCurso, int codPlano, int codRamo) throws SQLException
	{
		return countCiclosAreas(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo));
	}

	/**
	 * Counts the cycles and areas of one course, plan and branch through the plan-area home; the
	 * result is a boxed Long.
	 */
	@Override
	public Long countCiclosAreas(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException
	{

		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.countCiclosAreas(codCurso, codPlano, codRamo);
	}

	/**
	 * Boxes the unit code and calls the Long overload.
	 */
	@Override
	public Long countCursosPlanosDisciplina(long codDiscip) throws SQLException
	{
		return countCursosPlanosDisciplina(new Long(codDiscip));
	}

	/**
	 * Counts the course and plan combinations that contain the unit, through the plan-discipline
	 * home.
	 */
	@Override
	public Long countCursosPlanosDisciplina(Long codDiscip) throws SQLException
	{
		return PlanDiscOracleHome.getHome().countCursosPlanosDisciplina(codDiscip);
	}

	/**
	 * Boxes every numeric argument, codDiscipFiltro included, so this form can never send null for
	 * the unit-code filter; only the boxed overload can.
	 */
	@Override
	public Long countDiscipOptByDiscip(long codDiscip, int codCurso, int codPlano, int codRamo, long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException
	{

		return countDiscipOptByDiscip(new Long(codDiscip), new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Long(codDiscipFiltro), dsDiscipFiltro, duracaoFiltro);
	}

	/**
	 * Count partner of getDiscipOptByDiscip. That method takes these same filters plus an order
	 * and a school year; the school year does not reach this count.
	 */
	@Override
	public Long countDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException
	{
		return PlanDiscOracleHome.getHome().countDiscipOptByDiscip(codDiscip, codCurso, codPlano, codRamo, codDiscipFiltro, dsDiscipFiltro, duracaoFiltro);

	}

	/**
	 * Boxes the group and the unit-code filter, then calls the boxed overload.
	 */
	@Override
	public Long countDiscipOptByGrupo(int codGroup, long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException
	{
		return countDiscipOptByGrupo(new Integer(codGroup), new Long(codDiscipFiltro), dsDiscipFiltro, duracaoFiltro);
	}

	/**
	 * Count partner of getDiscipOptByGrupo. That list method also takes the set number conjunto,
	 * an order and a school year, and none of these three are passed to this count.
	 */
	@Override
	public Long countDiscipOptByGrupo(Integer codGroup, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro) throws SQLException
	{
		return PlanDiscOracleHome.getHome().countDiscipOptByGrupo(codGroup, codDiscipFiltro, dsDiscipFiltro, duracaoFiltro);

	}

	/**
	 * Boxes course, student, assessment group and season, then calls the boxed overload below.
	 */
	@Override
	public long countDisciplinas(int codCurso, long codAluno, String codLectivo, String codPeriodo, int codGruAva, int codEpAvaliacao) throws SQLException
	{
		return countDisciplinas(new Integer(codCurso), new Long(codAluno), codLectivo, codPeriodo, new Integer(codGruAva), new Integer(codEpAvaliacao));
	}

	/**
	 * Counts a student's units for one school year, period, assessment group and season through
	 * the unit home. getListaDisciplinas uses the same keys to build the list.
	 */
	@Override
	public long countDisciplinas(Integer codCurso, Long codAluno, String codLectivo, String codPeriodo, Integer codGruAva, Integer codEpAvaliacao) throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.countDisciplinas(codCurso, codAluno, codLectivo, codPeriodo, codGruAva, codEpAvaliacao);
	}

	public long countDisciplinas(Integer codDocente, String codAnoLectivo, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip)
			throws SQLException, ConfigurationException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.countDisciplinas(codDocente, codAnoLectivo, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip);
	}

	/**
	 * Student-side count whose argument order puts codAluno first and codCurso second, matching
	 * the home's countDisciplinas. Its list partner, the eight-argument getDisciplinasAluno,
	 * reorders its own arguments into this same order before calling the home.
	 */
	@Override
	public long countDisciplinas(Long codAluno, Integer codCurso, String duracao, String codLectivo, Integer codInstituic, Integer cdDiscip, String dsDiscip) throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.countDisciplinas(codAluno, codCurso, duracao, codLectivo, codInstituic, cdDiscip, dsDiscip);
	}

	/**
	 * Counts units whose description matches through the unit home; getDisciplinasByDescricao
	 * returns the matching list.
	 */
	@Override
	public long countDisciplinasByDescricao(String descricao) throws SQLException, ConfigurationException
	{
		return DisciplinaOracleHome.getHome().countDisciplinasByDescricao(descricao);
	}

	/**
	 * Count partner of getDisciplinasByFilter: it takes the same DisciplinaDataFilter without an
	 * order.
	 */
	@Override
	public long countDisciplinasByFilter(DisciplinaDataFilter filters) throws SQLException, ConfigurationException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.countDisciplinasByFilter(filters);
	}

	/**
	 * Count partner of getDisciplinasHorarioAluno, with the same seven filters in the same order.
	 */
	@Override
	public long countDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, Integer cdDiscip, String dsDiscip) throws SQLException
	{
		return DisciplinaOracleHome.getHome().countDisciplinasHorarioAluno(codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip);
	}

	/**
	 * Count partner of getDisciplinasHorarioDocente; the school year is named anoLect here and
	 * codAnoLectivo in the other teacher count.
	 */
	@Override
	public long countDisciplinasHorarioDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip)
			throws SQLException
	{
		return DisciplinaOracleHome.getHome().countDisciplinasHorarioDocente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip);
	}

	/**
	 * Count partner of getDisciplinasRamoDescricao, with the same course, plan, branch and
	 * description filters.
	 */
	@Override
	public long countDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String descricao) throws SQLException, ConfigurationException
	{
		return DisciplinaOracleHome.getHome().countDisciplinasRamoDescricao(codCurso, codPlano, codRamo, descricao);

	}

	/**
	 * Goes by the history home, not the enrolment home: the result is whatever
	 * calcAnosFrequentados computes for the student in the course.
	 */
	@Override
	public int countInscricoesAlunoCurso(Integer codCurso, Long codAluno) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.calcAnosFrequentados(codCurso, codAluno);
	}

	/**
	 * Sibling of countInscricoesAlunoCurso. It differs only in calling calcDifAnosFrequentados
	 * instead of calcAnosFrequentados.
	 */
	@Override
	public int countInscricoesAlunoCursoNrAnos(Integer codCurso, Long codAluno) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.calcDifAnosFrequentados(codCurso, codAluno);
	}

	/**
	 * Takes the institution and teacher codes as Strings, while countTurmasUnicasByDocenteHorario
	 * takes them as Integers. Its list partner is getTurmasUnicas, which adds an order.
	 */
	@Override
	public long countNumOfTurmasUnicas(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma) throws SQLException
	{
		return TurmaUnicaOracleHome.getHome().getNumOfTurmas(anoLectivo, codInstituicao, codDocente, nmCurso, nmTurma);
	}

	/**
	 * Count partner of getPautas, with the same eight filters and without the order.
	 */
	@Override
	public long countPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente)
			throws SQLException
	{
		PautaHome home = PautaOracleHome.getHome();
		return home.countPautas(codAnoLectivo, codDuracao, codGruAva, codAvalia, codDiscip, cdTurma, cdTurmaUnica, codDocente);
	}

	/**
	 * Takes an OrderByClause even though it returns a count, and forwards it to the home with the
	 * other ten filters. It is the count partner of the eleven-argument getAllPedidosRevisao.
	 */
	@Override
	public Long countPedidosRevisao(Integer nrPedido, Timestamp dataInicio, Timestamp dataFim, Integer curso, Integer disciplina, Integer estado, java.util.Date dtNota, Long aluno,
			String nomeAluno, Boolean notaAlterada, OrderByClause orderBy) throws SQLException
	{
		return PedidosRevisaoOracleHome.getHome().countPedidosRevisao(nrPedido, dataInicio, dataFim, curso, disciplina, estado, dtNota, aluno, nomeAluno, notaAlterada, orderBy);
	}

	/**
	 * Count partner of getAllPedidosRevisaoByDocente; the teacher code is a Long here.
	 */
	@Override
	public Long countPedidosRevisaoByDocente(Long docente, Integer nrPedido, Timestamp dateInit, Timestamp dateEnd, Integer curso, Integer disciplina, Integer estado) throws SQLException
	{
		return PedidosRevisaoOracleHome.getHome().countPedidosRevisaoByDocente(docente, nrPedido, dateInit, dateEnd, curso, disciplina, estado);
	}

	/**
	 * Boxes course, plan and unit, then calls the boxed overload.
	 */
	@Override
	public Long countRamosCursoPlanoDisciplina(int codCurso, int codPlano, long codDiscip) throws SQLException
	{
		return countRamosCursoPlanoDisciplina(new Integer(codCurso), new Integer(codPlano), new Long(codDiscip));
	}

	/**
	 * Counts the branches of one course plan that include the unit, through the plan-discipline
	 * home.
	 */
	@Override
	public Long countRamosCursoPlanoDisciplina(Integer codCurso, Integer codPlano, Long codDiscip) throws SQLException
	{
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.countRamosCursoPlanoDisciplina(codCurso, codPlano, codDiscip);
	}

	/**
	 * Boxes course and plan, then calls the boxed overload.
	 */
	@Override
	public long countRamosPlano(int cdCurso, int cdPlano) throws SQLException
	{
		return countRamosPlano(new Integer(cdCurso), new Integer(cdPlano));
	}

	/**
	 * Counts the branches of a plan through the branch home; countRamosPlanoNome narrows the same
	 * count by branch name.
	 */
	@Override
	public long countRamosPlano(Integer cdCurso, Integer cdPlano) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.countRamosPlano(cdCurso, cdPlano);
	}

	/**
	 * Boxes course and plan and keeps nmRamo as given, then calls the boxed overload.
	 */
	@Override
	public long countRamosPlanoNome(int cdCurso, int cdPlano, String nmRamo) throws SQLException
	{
		return countRamosPlanoNome(new Integer(cdCurso), new Integer(cdPlano), nmRamo);
	}

	/**
	 * Counts branches whose name matches nmRamo. Its list partner is the getRamos overload taking
	 * a name and an order.
	 */
	@Override
	public long countRamosPlanoNome(Integer cdCurso, Integer cdPlano, String nmRamo) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.countRamosPlanoNome(cdCurso, cdPlano, nmRamo);
	}

	/**
	 * Count partner of searchDadosPessoais, taking the same course, student and name filters
	 * without an order.
	 */
	@Override
	public long countSearchDadosPessoais(Integer codCurso, Long codAluno, String aluno) throws SQLException
	{
		return AlunoOracleHome.getHome().countSearchDadosPessoais(codCurso, codAluno, aluno);
	}

	/**
	 * Count partner of getTurmasUnicasByDocenteHorario; the institution and teacher codes are
	 * Integers here.
	 */
	@Override
	public long countTurmasUnicasByDocenteHorario(Integer codInstituicao, String anoLectivo, Integer codDocente, String tipoHorario) throws SQLException
	{
		return TurmaUnicaOracleHome.getHome().countByDocenteHorario(codInstituicao, anoLectivo, codDocente, tipoHorario);
	}

	/**
	 * Removes only the student's pending photo. findFotografia and updateFotografia pick pending
	 * or current photo with their boolean flag, and hasPendingFotografia reports on the pending
	 * one.
	 */
	@Override
	public void deleteFotografiaPendente(Integer codCurso, Long codAluno) throws SQLException
	{
		AlunoOracleHome.getHome().deleteFotografiaPendente(codCurso, codAluno);
	}

	/**
	 * Deletes the review request identified by year, student, course, period, assessment group,
	 * season and unit, the same fields insertPedidoRevisao stores.
	 */
	@Override
	public void deletePedidoRevisao(String lectivo, Long aluno, Integer curso, String duracao, Integer grupoAvaliacao, Integer avaliacao, Long disciplina) throws SQLException
	{
		PedidosRevisaoOracleHome.getHome().deletePedidoRevisao(lectivo, aluno, curso, duracao, grupoAvaliacao, avaliacao, disciplina);
	}

	/**
	 * Form without a Connection: the home receives only the seven key fields. The spelling
	 * deletetAvaliacao matches the home method and the interface.
	 */
	@Override
	public void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao) throws SQLException
	{
		AvaliacaoAlunoOracleHome.getHome().deletetAvaliacao(cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	/**
	 * Same delete, but it also hands the caller's Connection to the home so that the delete can
	 * run on that connection and in its transaction.
	 */
	@Override
	public void deletetAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao, Connection conn) throws SQLException
	{
		AvaliacaoAlunoOracleHome.getHome().deletetAvaliacao(cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao, conn);
	}

	/**
	 * Returns every degree record known to the degree home; getGrausCursoByDescription filters the
	 * same records by description.
	 */
	@Override
	public ArrayList<GrausCursoData> findAllGrausCurso() throws SQLException
	{
		return GrausCursoOracleHome.getHome().findAllGrausCurso();
	}

	/**
	 * Returns the truncated addresses of all students; findTruncatedMoradaByAluno returns one
	 * student's.
	 */
	@Override
	public ArrayList<String> findAllTruncatedMoradas() throws SQLException
	{
		return AlunoOracleHome.getHome().findAllTruncatedMoradas();
	}

	/**
	 * Passes false to findCurrentPeriodoLectivo; the Inscricao variant below passes true, and that
	 * flag is the only difference between the two. getAluno and getAlunos make the same false
	 * call.
	 */
	@Override
	public ArrayList<PeriodoData> findCurrentPeriodoLectivo() throws SQLException
	{
		return PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false);
	}

	/**
	 * Same lookup with the flag set to true, used for the enrolment period.
	 */
	@Override
	public ArrayList<PeriodoData> findCurrentPeriodoLectivoInscricao() throws SQLException
	{
		return PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(true);
	}

	/**
	 * Loads one course through the course home and forwards the flag apenasCursosDasInstituicoes
	 * unchanged.
	 */
	@Override
	public CursoData findCursoByIdAndInstituicao(Integer codCurso, Boolean apenasCursosDasInstituicoes) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.findCursoByIdAndInstituicao(codCurso, apenasCursosDasInstituicoes);
	}

	/**
	 * Forwards the array of class codes turmas and the order to the unit home without changing
	 * them.
	 */
	@Override
	public ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String[] turmas, OrderByClause orderBy) throws SQLException
	{
		return DisciplinaOracleHome.getHome().findDisciplinasByTurmaAluno(codCurso, codAluno, codAnoLectivo, turmas, orderBy);
	}

	/**
	 * Returns the photo as an InputStream. With pending true it reads the pending photo; with
	 * false, the current one.
	 */
	@Override
	public InputStream findFotografia(Integer codCurso, Long codAluno, boolean pending) throws SQLException
	{
		return AlunoOracleHome.getHome().findFotografia(codCurso, codAluno, pending);
	}

	/**
	 * Reads one student's truncated address. Note that the student code comes before the course
	 * code here, unlike most methods of this class.
	 */
	@Override
	public String findTruncatedMoradaByAluno(Long cdAluno, Integer cdCurso) throws SQLException
	{
		return AlunoOracleHome.getHome().findTruncatedMoradaByAluno(cdAluno, cdCurso);
	}

	/**
	 * Forwards twenty-three arguments in the same order to the class home. Most flags are Strings,
	 * so a change to the home signature must keep this order exactly.
	 */
	@Override
	public ArrayList<TurmaData> findTurmasVagasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina, String vagasEsclusivas, String activarTipoAlunoDisciplinaAtr,
			String tipoAluDisciplinaAtrasada, Integer cdCurso, Long cdAluno, String maximoInscritos, String utilizarCursoTurmas, String utilizarRegimeTurmas, String atribPrimeiraDisp,
			String atribTurmaDisAdiantadas, String atribTurmaDisAnoAluno, String turmaAcessoExclusiva, String tipoTurma1, String tipoTurma2, String turmaAcesso, String turmaUnica,
			String cdRegime, Integer anoSemestre, Integer anoSemestreCurDis, String baseAtribTurmas) throws SQLException
	{
		return TurmaOracleHome.getHome().findTurmasVagasDisciplina(cdLectivo, cdDuracao, cdDisciplina, vagasEsclusivas, activarTipoAlunoDisciplinaAtr, tipoAluDisciplinaAtrasada, cdCurso,
				cdAluno, maximoInscritos, utilizarCursoTurmas, utilizarRegimeTurmas, atribPrimeiraDisp, atribTurmaDisAdiantadas, atribTurmaDisAnoAluno, turmaAcessoExclusiva, tipoTurma1,
				tipoTurma2, turmaAcesso, turmaUnica, cdRegime, anoSemestre, anoSemestreCurDis, baseAtribTurmas);
	}

	/**
	 * Boxes the institution code and calls the String-grade overload, which wraps grauConf into a
	 * list.
	 */
	@Override
	public ArrayList<CursoData> getAgrupaListaCursosActivos(int codInstituic, String grauConf, String nomeCurso, String agrupaInst, String agrupaGrau, String cdBolonha, OrderByClause orderBy)
			throws SQLException
	{
		return getAgrupaListaCursosActivos(new Integer(codInstituic), grauConf, nomeCurso, agrupaInst, agrupaGrau, cdBolonha, orderBy);
	}

	/**
	 * List-of-grades form; the two other getAgrupaListaCursosActivos overloads build this list and
	 * end up in the same home call.
	 */
	@Override
	public ArrayList<CursoData> getAgrupaListaCursosActivos(Integer codInstituic, ArrayList<String> grauConf, String nomeCurso, String agrupaInst, String agrupaGrau, String cdBolonha,
			OrderByClause orderBy) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.findAgrupaListaCursosActivos(codInstituic, grauConf, nomeCurso, agrupaInst, agrupaGrau, cdBolonha, orderBy);
	}

	@Override
	public ArrayList<CursoData> getAgrupaListaCursosActivos(Integer codInstituic, String grauConf, String nomeCurso, String agrupaInst, String agrupaGrau, String cdBolonha,
			OrderByClause orderBy) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		// The list is built even when grauConf is null, in which case it holds one null entry;
		// getListaCursosActivos with a grade string leaves the list empty on null instead.
		ArrayList<String> graus = new ArrayList<String>();
		graus.add(grauConf);
		return home.findAgrupaListaCursosActivos(codInstituic, graus, nomeCurso, agrupaInst, agrupaGrau, cdBolonha, orderBy);
	}

	public ArrayList<PlanDiscData> getAgrupaListaDisciplinas(String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo) throws SQLException
	{
		// The boxed overload, with no filter on the active units (null).
		return getAgrupaListaDisciplinas(activa, new Long(cdAluno), new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), null);
	}

	/**
	 * Forwards the active flag, student, course, plan, branch and active-units filter to the
	 * plan-discipline home.
	 */
	@Override
	public ArrayList<PlanDiscData> getAgrupaListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String disciplinasActivas) throws SQLException
	{
		// The special plan code cdPEspecial is fixed at 0, as in most plan-discipline lookups
		// here; getObrigInscriDiscipAnosCurricAnteriores, getObrigInscriDiscipRamoComum and
		// getPrescricoesNivelDisciplinas take it from the caller instead.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAgrupaListaDisciplinas(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, disciplinasActivas);
	}

	/**
	 * Boxes the five numeric keys, area included, and calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getAgrupaListaDisciplinasArea(String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo, int cdArea) throws SQLException
	{
		return getAgrupaListaDisciplinasArea(activa, new Long(cdAluno), new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Integer(cdArea));
	}

	/**
	 * Area version of getAgrupaListaDisciplinas, with cdPEspecial fixed at 0 and cdArea added
	 * after it in the home call.
	 */
	@Override
	public ArrayList<PlanDiscData> getAgrupaListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException
	{
		Integer cdPEspecial = new Integer(0);
		return PlanDiscOracleHome.getHome().findAgrupaListaDisciplinasArea(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea);
	}

	/**
	 * Boxes student, course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getAgrupaListaRamosDisciplinas(String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo) throws SQLException
	{
		return getAgrupaListaRamosDisciplinas(activa, new Long(cdAluno), new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo));
	}

	/**
	 * Branch-grouped listing with cdPEspecial fixed at 0; unlike getAgrupaListaDisciplinas, it
	 * takes no active-units filter.
	 */
	@Override
	public ArrayList<PlanDiscData> getAgrupaListaRamosDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAgrupaListaRamosDisciplinas(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	/**
	 * Returns the active study regimes, described in the given language.
	 */
	@Override
	public ArrayList<RegimeEstudoData> getAllActiveRegimosEstudo(String language) throws SQLException
	{
		return RegimeEstudoOracleHome.getHome().findAllActive(language);
	}

	/**
	 * Returns the plans a student has been in for one course; getPlanosCurso merges the inactive
	 * ones into the course's plan list.
	 */
	@Override
	public ArrayList<PlanoData> getAllAlunoPlano(Integer cdCurso, Long cdAluno, String language) throws SQLException
	{
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findAllAlunoPlano(cdCurso, cdAluno, language);
	}

	/**
	 * Returns a student's branches in one course plan; getAllRamoActivosAluno merges the inactive
	 * ones into the plan's branch list.
	 */
	@Override
	public ArrayList<RamoData> getAllAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.findAllAlunoRamo(cdCurso, cdPlano, cdAluno, language);
	}

	/**
	 * Returns a student's assessments filtered by the date dtAvalia, through the
	 * student-assessment home.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAllAvaliacaoAluno(Integer codCurso, Long codAluno, java.util.Date dtAvalia) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(codCurso, codAluno, dtAvalia);
	}

	/**
	 * Takes course, plan, branch, season and group codes as Strings; onlyLastYear is forwarded as
	 * given.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getAllAvaliacaoByCurso(String codCurso, String codPlano, String codRamo, boolean onlyLastYear, String codAvalia, String codGruAva) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().findAllAvaliacaoByCurso(codCurso, codPlano, codRamo, onlyLastYear, codAvalia, codGruAva);
	}

	/**
	 * Boxes course, plan, branch and unit, then calls the boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaEquivalenciasData> getAllDiscipEquiv(int cdCurso, int cdPlano, int cdRamo, long cdDiscip) throws SQLException
	{
		return getAllDiscipEquiv(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Long(cdDiscip));
	}

	/**
	 * Returns the equivalences of one unit in a course plan branch; unlike the precedence lookup,
	 * no special plan code is passed.
	 */
	@Override
	public ArrayList<DisciplinaEquivalenciasData> getAllDiscipEquiv(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException
	{
		return DisciplinaEquivalenciasOracleHome.getHome().findAllDiscipEquiv(cdCurso, cdPlano, cdRamo, cdDiscip);
	}

	/**
	 * Boxes course, plan, branch and unit, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PrecedenciasData> getAllDiscipPrec(int cdCurso, int cdPlano, int cdRamo, long cdDiscip) throws SQLException
	{
		return getAllDiscipPrec(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Long(cdDiscip));
	}

	@Override
	public ArrayList<PrecedenciasData> getAllDiscipPrec(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException
	{
		// Precedences, unlike equivalences, are looked up with the special plan code 0 added after
		// the unit code.
		Integer cdPEspecial = new Integer(0);
		return PrecedenciasOracleHome.getHome().findAllDiscipPrec(cdCurso, cdPlano, cdRamo, cdDiscip, cdPEspecial);
	}

	/**
	 * Uses the teacher-class home from the csd package; insertPedidoRevisao makes the same call to
	 * choose a teacher for a new request.
	 */
	@Override
	public ArrayList<DocenteTurmaData> getAllDocenteByDiscip(String anoLect, String cdDuracao, Long cdDiscip) throws SQLException
	{
		return DocenteTurmaOracleHome.getHome().getDocenteDiscip(anoLect, cdDuracao, cdDiscip);
	}

	/**
	 * Returns every history record of the student in the course.
	 */
	@Override
	public ArrayList<HistAlunoData> getAllHistByCursoAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findAllByCursoAluno(codCurso, codAluno);
	}

	/**
	 * Returns a student's enrolments for one school year.
	 */
	@Override
	public ArrayList<InscricaoData> getAllInscricoesAluno(Integer codCurso, Long codAluno, String codLectivo) throws SQLException
	{
		return InscricaoOracleHome.getHome().findAllInscricoesAluno(codCurso, codAluno, codLectivo);
	}

	/**
	 * Eleven-argument form that filters on notaAlterada as well; countPedidosRevisao counts with
	 * the same arguments.
	 */
	@Override
	public ArrayList<PedidosRevisaoData> getAllPedidosRevisao(Integer nrPedido, Timestamp dataInicial, Timestamp dataFinal, Integer curso, Integer disciplina, Integer estado, Date dtNota,
			Long aluno, String nomeAluno, Boolean notaAlterada, OrderByClause orderBy) throws SQLException
	{
		return PedidosRevisaoOracleHome.getHome().findAllPedidosRevisao(nrPedido, dataInicial, dataFinal, curso, disciplina, estado, dtNota, aluno, nomeAluno, notaAlterada, orderBy);
	}

	/**
	 * Ten-argument form without notaAlterada; it reaches a different findAllPedidosRevisao
	 * overload of the home.
	 */
	@Override
	public ArrayList<PedidosRevisaoData> getAllPedidosRevisao(Integer nrPedido, Timestamp dataInicial, Timestamp dataFinal, Integer curso, Integer disciplina, Integer estado, Date dtNota,
			Long aluno, String nomeAluno, OrderByClause orderBy) throws SQLException
	{
		return PedidosRevisaoOracleHome.getHome().findAllPedidosRevisao(nrPedido, dataInicial, dataFinal, curso, disciplina, estado, dtNota, aluno, nomeAluno, orderBy);
	}

	/**
	 * Teacher-side list of review requests; countPedidosRevisaoByDocente counts with the same
	 * filters.
	 */
	@Override
	public ArrayList<PedidosRevisaoData> getAllPedidosRevisaoByDocente(Long docente, Integer nrPedido, Timestamp dateInit, Timestamp dateEnd, Integer curso, Integer disciplina, Integer estado,
			OrderByClause orderBy) throws SQLException
	{
		return PedidosRevisaoOracleHome.getHome().findAllPedidosRevisaoByDocente(docente, nrPedido, dateInit, dateEnd, curso, disciplina, estado, orderBy);
	}

	/**
	 * Returns every qualitative grade record from its home.
	 */
	@Override
	public ArrayList<QualitativaData> getAllQualitativa() throws SQLException
	{
		return QualitativaOracleHome.getHome().findAllQualitativa();
	}

	/**
	 * Builds the branch list offered to a student: every branch of the plan from getRamos,
	 * followed by each of the student's branches whose active flag is not "S", each code appended
	 * once. Branches of the student flagged "S" are not appended.
	 */
	@Override
	public ArrayList<RamoData> getAllRamoActivosAluno(Integer cdCurso, Integer cdPlano, Long cdAluno, String language) throws SQLException
	{
		// The three-argument getRamos goes through CSEFactoryHome's factory for an order clause
		// with zero properties before reaching the branch home.
		ArrayList<RamoData> ramos = getRamos(cdCurso, cdPlano, language);
		ArrayList<RamoData> ramosAlun = getAllAlunoRamo(cdCurso, cdPlano, cdAluno, language);
		// Holds the branch codes appended so far. Example: if the student has branch 2 inactive
		// twice and branch 3 active, branch 2 is appended once and branch 3 is not appended.
		ArrayList<String> listRamosInseridos = new ArrayList<String>();
		for (int i = 0; i < ramosAlun.size(); i++)
		{
			RamoData ramo = ramosAlun.get(i);
			// Null entries returned by the home are skipped.
			if (ramo != null)
			{
				// getCdActivo() must not be null here, since equals is called on it. The duplicate
				// check only covers codes appended in this loop, not codes already in the list
				// from getRamos.
				if (!ramo.getCdActivo().equals("S") && listRamosInseridos.indexOf(ramo.getCdRamo()) == -1)
				{
					ramos.add(ramo);
					listRamosInseridos.add(ramo.getCdRamo());
				}
			}
		}
		// Returns the list that getRamos produced, now extended in place.
		return ramos;

	}

	/**
	 * Returns all registration regimes, described in the given language.
	 */
	@Override
	public ArrayList<RegimeData> getAllRegimes(String language) throws SQLException
	{
		return RegimeOracleHome.getHome().findAll(language);
	}

	/**
	 * Returns all enrolment rules in a map keyed by String, as built by the rules home.
	 */
	@Override
	public HashMap<String, RegraInscricaoData> getAllRegras() throws SQLException
	{
		return RegraInscricaoOracleHome.getHome().findAllRegras();
	}

	/**
	 * Returns the enrolment rules of one unit in a course plan branch, in the given language.
	 */
	@Override
	public ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasDisciplina(Integer cdCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String language) throws SQLException
	{
		return RegrasInscricaoDisciplinaOracleHome.getHome().findAllRegrasDisciplina(cdCurso, codPlano, codRamo, cdDisciplina, language);
	}

	/**
	 * Forwards both cdCurso and codCurso, two separate Integer course codes, to the home in this
	 * order, so the two must not be swapped.
	 */
	@Override
	public ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasInscriNormal(String cdLectivo, String duracao, Integer codAsCur, Integer cdCurso, Long cdAluno, Integer codCurso,
			Integer codPlano, Integer codRamo, Long cdDisciplina, String regrasInvalidas, String language) throws SQLException
	{
		return RegrasInscricaoDisciplinaOracleHome.getHome()
				.findAllRegrasInscriNormal(cdLectivo, duracao, codAsCur, cdCurso, cdAluno, codCurso, codPlano, codRamo, cdDisciplina, regrasInvalidas, language);
	}

	/**
	 * Optional-unit counterpart of getAllRegrasInscriOpcao's normal sibling; it adds the
	 * registration, group, half-year and optional-unit codes to the filters.
	 */
	@Override
	public ArrayList<RegrasInscricaoDisciplinaData> getAllRegrasInscriOpcao(Integer codCurso, Integer codPlano, Integer codRamo, Long cdDisciplina, String regrasInvalidas, String cdLectivo,
			Long cdMatricula, Integer cdGrupo, Long cdAluno, Integer anoSemestre, Long disciplinaOpcao, String codeDuracao, String language) throws SQLException
	{
		return RegrasInscricaoDisciplinaOracleHome.getHome().findAllRegrasInscriOpcao(codCurso, codPlano, codRamo, cdDisciplina, regrasInvalidas, cdLectivo, cdMatricula, cdGrupo, cdAluno,
				anoSemestre, disciplinaOpcao, codeDuracao, language);
	}

	/**
	 * Returns all job situations from their home.
	 */
	@Override
	public ArrayList<SituacaoProfissionalData> getAllSituacoesProfissionais() throws SQLException
	{
		return SituacaoProfissionalOracleHome.getHome().findAllSituacoesProfissionais();
	}

	/**
	 * Returns all student types, described in the given language.
	 */
	@Override
	public ArrayList<TipoAlunoData> getAllTiposAluno(String language) throws SQLException
	{
		return TipoAlunoOracleHome.getHome().findAllTiposAluno(language);
	}

	/**
	 * Returns all school-type records from their home.
	 */
	@Override
	public ArrayList<TipoEstEnsinoData> getAllTiposEstabelecimentoEnsino() throws SQLException
	{
		return TipoEstEnsinoOracleHome.getHome().findAllTiposEstabelecimentoEnsino();
	}

	/**
	 * Plain lookup of one student by course and number; the overload below adds dynamic-group data
	 * for the current period.
	 */
	@Override
	public AlunoData getAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().findAluno(codCurso, codAluno);
	}

	/**
	 * Loads one student together with dynamic-group data for the current period. It returns null
	 * when processAlunos finds no such student.
	 */
	@Override
	public AlunoData getAluno(Integer cdCurso, Long cdAluno, HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException, ConfigurationException
	{
		ArrayList<PeriodoData> periodoLectivo = PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false);
		// When no current period exists, year and period stay null and processAlunos runs with
		// them, whereas getAlunos with a group map throws in that case.
		String anoLectivo = null;
		String duracao = null;
		if (!periodoLectivo.isEmpty())
		{
			// Only the first current period is used when the home returns several.
			PeriodoData periodoData = periodoLectivo.get(0);
			anoLectivo = periodoData.getCdLectivo();
			duracao = periodoData.getCdDuracao();
		}
		// The course and student codes narrow processAlunos to one student; getAlunos passes null
		// for both.
		ArrayList<AlunoData> aluno = AlunoOracleHome.getHome().processAlunos(anoLectivo, duracao, cdCurso, cdAluno, dynamicGroupSet);

		// Only the first result is returned; an empty list gives null.
		if (aluno.size() != 0)
		{
			return aluno.get(0);
		}
		return null;
	}

	/**
	 * Finds the student linked to a current-account number.
	 */
	@Override
	public AlunoData getAlunoByConta(Integer nrConta) throws SQLException
	{
		return AlunoOracleHome.getHome().findAlunoByConta(nrConta);
	}

	/**
	 * Returns a list, since the home may match more than one student to the username and password.
	 */
	@Override
	public ArrayList<AlunoData> getAlunoByUsername(String username, String password) throws SQLException
	{
		return AlunoOracleHome.getHome().findAlunoByUsername(username, password);
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public PlanoData getAlunoPlano(int cdCurso, long cdAluno) throws SQLException
	{
		return getAlunoPlano(new Integer(cdCurso), new Long(cdAluno));
	}

	/**
	 * Returns the plan the student is in for the course, through the plan home.
	 */
	@Override
	public PlanoData getAlunoPlano(Integer cdCurso, Long cdAluno) throws SQLException
	{
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findAlunoPlano(cdCurso, cdAluno);
	}

	/**
	 * Boxes course, plan and student, then calls the boxed overload.
	 */
	@Override
	public RamoData getAlunoRamo(int cdCurso, int cdPlano, long cdAluno) throws SQLException
	{
		return getAlunoRamo(new Integer(cdCurso), new Integer(cdPlano), new Long(cdAluno));
	}

	/**
	 * Returns the branch the student is in for the course plan, through the branch home.
	 */
	@Override
	public RamoData getAlunoRamo(Integer cdCurso, Integer cdPlano, Long cdAluno) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.findAlunoRamo(cdCurso, cdPlano, cdAluno);
	}

	/**
	 * Loads the student together with district, county and parish data through the student home.
	 */
	@Override
	public AlunoData getAlunoWithDistrConcFreg(Integer codCurso, Long codAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().findAlunoWithDistrConcFreg(codCurso, codAluno);
	}

	/**
	 * Loads students with dynamic-group data for the current period, and refuses to run without
	 * one.
	 */
	@Override
	public ArrayList<AlunoData> getAlunos(HashMap<String, HashSet<DynamicItemInfo>> dynamicGroupSet) throws SQLException, ConfigurationException
	{
		ArrayList<PeriodoData> periodoLectivo = PeriodoOracleHome.getHome().findCurrentPeriodoLectivo(false);
		if (periodoLectivo.size() == 0)
		{
			// The missing period is reported as an SQLException carrying only this message, so
			// callers handle it like a database error.
			throw new SQLException(" No existe ano lectivo definido!");
		}
		PeriodoData periodoData = periodoLectivo.get(0);
		// Passes null for course and student, where getAluno passes one student's keys.
		return AlunoOracleHome.getHome().processAlunos(periodoData.getCdLectivo(), periodoData.getCdDuracao(), null, null, dynamicGroupSet);
	}

	/**
	 * Searches students by course, number and name, sorted by orderBy; countAlunos with the same
	 * three filters gives the total.
	 */
	@Override
	public ArrayList<AlunoData> getAlunos(Integer curso, Long cdAluno, String nmAluno, OrderByClause orderBy) throws SQLException
	{
		return AlunoOracleHome.getHome().findAlunos(curso, cdAluno, nmAluno, orderBy);
	}

	/**
	 * Search partner of the seven-argument countAlunos, adding the order.
	 */
	@Override
	public ArrayList<AlunoData> getAlunos(Integer codCurso, String codLectivo, String codDuracao, Integer anoCurr, Integer cdDiscip, String nomeAluno, Integer cdInstituic, OrderByClause orderBy)
			throws SQLException
	{
		return AlunoOracleHome.getHome().findAlunos(codCurso, codLectivo, codDuracao, anoCurr, cdDiscip, nomeAluno, cdInstituic, orderBy);
	}

	/**
	 * Returns the students of one class of a unit in a school year and period.
	 */
	@Override
	public ArrayList<AlunoData> getAlunosByDisciplinaTurma(String cdLectivo, String cdDuracao, Long cdDiscip, String cdTurma) throws SQLException
	{
		return AlunoOracleHome.getHome().findByDisciplinaturma(cdLectivo, cdDuracao, cdDiscip, cdTurma);
	}

	/**
	 * Returns every student whose e-mail matches dsMail; a list, since the address need not be
	 * unique.
	 */
	@Override
	public ArrayList<AlunoData> getAlunosByMail(String dsMail) throws SQLException
	{
		return AlunoOracleHome.getHome().getAlunosByMail(dsMail);
	}

	/**
	 * Returns the students of a shared class, filtered by type and regime.
	 */
	@Override
	public ArrayList<AlunoData> getAlunosByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException
	{
		return AlunoOracleHome.getHome().findByTurmaUnica(cdLectivo, cdDuracao, tipoTurma, turmaUnica, cdRegime);
	}

	/**
	 * List partner of countAlunosComExames: the same sixteen filters plus the order, in the same
	 * positions.
	 */
	@Override
	public ArrayList<AlunoData> getAlunosComExames(String cdLectivo, String cdDuracao, Integer cdGruAva, Integer cdAvalia, Integer cdStatus, Integer cdCurso, Integer cdAluno, String nmAluno,
			String dividaAluno, String statusExcluir, Long codigoDisciplina, Long codigoAlunoDe, Long codigoAlunoA, String turma, String turmaUnica, String instituicoes, OrderByClause orderBy)
			throws SQLException
	{
		return AlunoOracleHome.getHome().findAlunosComExames(cdLectivo, cdDuracao, cdGruAva, cdAvalia, cdStatus, cdCurso, cdAluno, nmAluno, dividaAluno, statusExcluir, codigoDisciplina,
				codigoAlunoDe, codigoAlunoA, turma, turmaUnica, instituicoes, orderBy);
	}

	/**
	 * List partner of countAlunosPedidoRevisao, adding the order.
	 */
	@Override
	public ArrayList<AlunoData> getAlunosPedidoRevisao(Timestamp dateInit, Timestamp dateEnd, Integer estado, Boolean notaAlterada, OrderByClause orderBy) throws SQLException
	{
		return AlunoOracleHome.getHome().findAllAlunosPedidosRevisao(dateInit, dateEnd, estado, notaAlterada, orderBy);
	}

	/**
	 * Boxes course, plan, branch and curricular year, then calls the boxed overload.
	 */
	@Override
	public ControloItemsData getAnoAgravamento(int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao) throws SQLException
	{
		return getAnoAgravamento(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Integer(codAsCur), codDuracao);
	}

	/**
	 * Reads the aggravation-year control data for one curricular year and period through the
	 * control-items home.
	 */
	@Override
	public ControloItemsData getAnoAgravamento(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao) throws SQLException
	{
		return ControloItemsOracleHome.getHome().findAnoAgravamento(codCurso, codPlano, codRamo, codAsCur, codDuracao);

	}

	/**
	 * Finds the school year that contains the given timestamp for the institution.
	 */
	@Override
	public AnoLectivoData getAnoLectivo(Integer cdInstituicao, Timestamp date) throws SQLException
	{
		return AnoLectivoOracleHome.getHome().findByDate(cdInstituicao, date);
	}

	/**
	 * Finds one school year by its code.
	 */
	@Override
	public AnoLectivoData getAnoLectivo(String anoLect) throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findById(anoLect);
	}

	/**
	 * Returns the school years of one institution.
	 */
	@Override
	public ArrayList<AnoLectivoData> getAnoLectivoByInstituicao(Integer _cdInstituicao) throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByInstituicao(_cdInstituicao);
	}

	/**
	 * Returns every school year.
	 */
	@Override
	public ArrayList<AnoLectivoData> getAnoLectivos() throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findAll();
	}

	/**
	 * Returns the school years in which the student has records for the course.
	 */
	@Override
	public ArrayList<AnoLectivoData> getAnoLectivos(Integer codCurso, Long codAluno) throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByCursoAndAluno(codCurso, codAluno);
	}

	/**
	 * limiteAnoCur is forwarded as given to the plan-discipline home's curricular-year lookup.
	 */
	@Override
	public ArrayList<PlanDiscData> getAnosCurriculares(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoSemLectivo, boolean limiteAnoCur) throws SQLException
	{
		return PlanDiscOracleHome.getHome().findAllAnosCurriculares(cdCurso, cdPlano, cdRamo, anoSemLectivo, limiteAnoCur);
	}

	/**
	 * Returns the school years in which the teacher, given as a String code, has grade sheets.
	 */
	@Override
	public ArrayList<AnoLectivoData> getAnosLectivosByDocenteOfPauta(String _cdDocente) throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByDocenteOfPauta(_cdDocente);
	}

	@Override
	public ArrayList<Integer> getAnosPlanoEstudos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{
		// Special plan code 0 again; the home returns the list of curricular years as Integers.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAnosPlanoEstudos(cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	/**
	 * Boxes course, student, unit, group and season, then calls the boxed overload.
	 */
	@Override
	public AvaliacaoAlunoData getAvaliacao(String codLectivo, int codCurso, long codAluno, long codDiscip, String codDuracao, int codGruAva, int codAvalia) throws SQLException
	{
		return getAvaliacao(codLectivo, new Integer(codCurso), new Long(codAluno), new Long(codDiscip), codDuracao, new Integer(codGruAva), new Integer(codAvalia));
	}

	/**
	 * Calls findAvaliacaoById, while the seven-argument getAvaliacaoAluno with the same keys calls
	 * findAvaliacaoAlunoById; the two home methods differ.
	 */
	@Override
	public AvaliacaoAlunoData getAvaliacao(String codLectivo, Integer codCurso, Long codAluno, Long codDiscip, String codDuracao, Integer codGruAva, Integer codAvalia) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacaoById(codLectivo, codCurso, codAluno, codDiscip, codDuracao, codGruAva, codAvalia);
	}

	/**
	 * Boxes course and student, then calls the boxed two-argument overload.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(int codCurso, long codAluno) throws SQLException
	{
		return getAvaliacaoAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Boxes course, student and unit, then calls the boxed five-argument overload.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(int codCurso, long codAluno, String codLectivo, long codDiscip, String codDuracao) throws SQLException
	{
		return getAvaliacaoAluno(new Integer(codCurso), new Long(codAluno), codLectivo, new Long(codDiscip), codDuracao);
	}

	/**
	 * Returns every assessment of the student in the course.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(codCurso, codAluno);
	}

	/**
	 * Unlike its siblings, returns a HashMap keyed by String for one school year, as built by the
	 * home.
	 */
	@Override
	public HashMap<String, AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(codCurso, codAluno, codLectivo);
	}

	/**
	 * Narrows the assessments to one year, unit and period; totalAvaliacaoAluno with the same keys
	 * counts them.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, Long codDiscip, String codDuracao) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(codCurso, codAluno, codLectivo, codDiscip, codDuracao);
	}

	/**
	 * Filters by unit name and sorts by orderBy.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, String nomeDiscip, OrderByClause orderBy) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(codCurso, codAluno, codLectivo, nomeDiscip, orderBy);
	}

	/**
	 * Takes a map of periods keyed by String and forwards it with the group and season codes.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoAluno(String codLectivo, HashMap<String, String> periodos, Integer codCurso, Long codAluno, Integer codGruAva, Integer codAvalia)
			throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAllAvaliacaoAluno(codLectivo, periodos, codCurso, codAluno, codGruAva, codAvalia);
	}

	/**
	 * Single-record lookup through findAvaliacaoAlunoById; see getAvaliacao for the other lookup
	 * with the same keys.
	 */
	@Override
	public AvaliacaoAlunoData getAvaliacaoAluno(String codLectivo, Integer codCurso, Long codAluno, Long codDiscip, String codDuracao, Integer codGruAva, Integer codAvalia) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacaoAlunoById(codLectivo, codCurso, codAluno, codDiscip, codDuracao, codGruAva, codAvalia);
	}

	/**
	 * List partner of the nine-argument totalAvaliacaoAluno. codStatus is an array, so several
	 * statuses can be passed at once.
	 */
	@Override
	public ArrayList<AvaliacaoAlunoData> getAvaliacaoInscricaoAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr, Integer[] codStatus, String nomeDisc,
			Long codDiscip, String mostraNotaNaoValidada, OrderByClause orderBy) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().findAvaliacaoInscricaoAluno(codCurso, codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc, codDiscip, mostraNotaNaoValidada, orderBy);
	}

	/**
	 * Looks up one class assessment with every key given as a String.
	 */
	@Override
	public AvaliacaoTurmaData getAvaliacaoTurma(String codLectivo, String codDuracao, String codDiscip, String codTurma, String codGruAva, String codAvalia) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().findAvaliacaoById(codLectivo, codDuracao, codDiscip, codTurma, codGruAva, codAvalia);
	}

	/**
	 * Returns a student's assessments in one unit and class as a map keyed by String.
	 */
	@Override
	public HashMap<String, AvaliacaoAlunoData> getAvaliacoesAlunoByDiscipTurma(String codCurso, String codPlano, String codRamo, String codAluno, String codTurma, String codDiscip, String codeLectivo,
			boolean onlyLastYear) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().getAvaliacoesAlunoByDiscipTurma(codCurso, codPlano, codRamo, codAluno, codTurma, codDiscip, codeLectivo, onlyLastYear);
	}

	/**
	 * Returns a course's class assessments for one year, season and class, with all codes as
	 * Strings.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByCursoTurma(String codCurso, String codPlano, String codRamo, String codLectivo, String codAvalia, String codGruAva, String codTurma)
			throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().getAvaliacoesByCursoTurma(codCurso, codPlano, codRamo, codLectivo, codAvalia, codGruAva, codTurma);
	}

	/**
	 * Returns a unit's class assessments; the unit code is a String here.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplina(String codDisciplina, boolean onlyLastYear) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().findAvaliacoesByDisciplina(codDisciplina, onlyLastYear);
	}

	/**
	 * Class assessments of one unit and class in a course; the course code is an Integer while the
	 * unit and class codes are Strings.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getAvaliacoesByDisciplinaTurma(Integer codeCurso, String codDisciplina, String codTurma, String codeLectivo, boolean onlyLastYear) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().getAvaliacoesByDisciplinaTurma(codeCurso, codDisciplina, codTurma, codeLectivo, onlyLastYear);
	}

	/**
	 * Returns a student's grants, sorted by orderBy.
	 */
	@Override
	public ArrayList<BolsasData> getBolsasAlunoId(Integer cdCurso, Long cdAluno, OrderByClause orderBy) throws SQLException
	{
		return BolsasOracleHome.getHome().findBolsasAlunoId(cdCurso, cdAluno, orderBy);
	}

	/**
	 * Returns the school years found in the teacher's history.
	 */
	@Override
	public ArrayList<AnoLectivoData> getByHistDocente(String _cdDocente) throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findByHistDocente(_cdDocente);
	}

	/**
	 * Returns the school years in which the unit has a timetable of the given type at the
	 * institution.
	 */
	@Override
	public ArrayList<AnoLectivoData> getByInstituicaoDisciplina(Integer codInstituicao, Long codDiscip, String tipoHorario) throws SQLException
	{
		return AnoLectivoOracleHome.getHome().findByInstituicaoDisciplina(codInstituicao, codDiscip, tipoHorario);
	}

	/**
	 * Returns the school years in which the teacher has a timetable of the given type.
	 */
	@Override
	public ArrayList<AnoLectivoData> getByInstituicaoDocente(Integer codInstituicao, Integer codDocente, String tipoHorario) throws SQLException
	{
		return AnoLectivoOracleHome.getHome().findByInstituicaoDocente(codInstituicao, codDocente, tipoHorario);
	}

	/**
	 * Returns the school years in which the shared class of the course has a timetable of the
	 * given type.
	 */
	@Override
	public ArrayList<AnoLectivoData> getByInstituicaoTurmaUnica(Integer codInstituicao, Integer codCurso, String turmaUnica, String tipoHorario) throws SQLException
	{
		return AnoLectivoOracleHome.getHome().findByInstituicaoTurmaUnica(codInstituicao, codCurso, turmaUnica, tipoHorario);
	}

	/**
	 * Returns the school years that have a timetable of the given type at the institution.
	 */
	@Override
	public ArrayList<AnoLectivoData> getByInstituicaoWithHorario(Integer codInstituicao, String tipoHorario) throws SQLException
	{
		return AnoLectivoOracleHome.getHome().findByInstituicaoWithHorario(codInstituicao, tipoHorario);
	}

	/**
	 * Reads the module configuration record.
	 */
	@Override
	public CSEConfigurationData getCSEConfigurations() throws SQLException
	{
		return CSEConfigurationOracleHome.getHome().findCSEConfigurations();
	}

	/**
	 * The four getCodFreguesia methods differ only in which student-home finder they call; each
	 * returns a single parish code String.
	 */
	@Override
	public String getCodFreguesia(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodFreguesia(codCurso, codAluno, _orderBy);
	}

	/**
	 * Counterpart reading the parish code through findCodFreguesiaFr.
	 */
	@Override
	public String getCodFreguesiaFr(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodFreguesiaFr(codCurso, codAluno, _orderBy);
	}

	/**
	 * Counterpart reading the parish code through findCodFreguesiaIng.
	 */
	@Override
	public String getCodFreguesiaIng(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodFreguesiaIng(codCurso, codAluno, _orderBy);
	}

	/**
	 * Counterpart reading the code through findCodNatFreguesia.
	 */
	@Override
	public String getCodNatFreguesia(Integer codCurso, Long codAluno, OrderByClause _orderBy) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		return home.findCodNatFreguesia(codCurso, codAluno, _orderBy);
	}

	/**
	 * Looks up one season configuration by its String id.
	 */
	@Override
	public ConfigEpoAvaData getConfigEpoAvaById(String id) throws SQLException
	{

		return ConfigEpoAvaOracleHome.getHome().findConfigEpoAvaById(id);
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public AlunoData getContactosAluno(int codCurso, long codAluno) throws SQLException
	{
		return getContactosAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Loads the student's contact fields and stamps the record with the keys used for the lookup.
	 */
	@Override
	public AlunoData getContactosAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findContactos(codCurso, codAluno);
		if (aluno != null)
		{
			// The keys are written back as Strings, for example course 12 and student 3456 become
			// "12" and "3456". Both arguments must be non-null when a record is found, since
			// toString is called on them.
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}
		return aluno;
	}

	/**
	 * Returns the control records for one curricular year of a course plan branch.
	 */
	@Override
	public ArrayList<ControloItemsData> getControloData(Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdAsCur) throws SQLException
	{
		return ControloItemsOracleHome.getHome().findControloData(cdCurso, cdPlano, cdRamo, cdAsCur);
	}

	/**
	 * Boxes every numeric key, item and index included, then calls the boxed overload.
	 */
	@Override
	public ControloFCursoData getControloFCurso(int codCurso, int codPlano, int codRamo, String codCiclo, int codItem, int codIndex) throws SQLException
	{
		return getControloFCurso(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), codCiclo, new Integer(codItem), new Integer(codIndex));
	}

	/**
	 * Looks up one end-of-course control item by course, plan, branch, cycle, item and index.
	 */
	@Override
	public ControloFCursoData getControloFCurso(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo, Integer codItem, Integer codIndex) throws SQLException
	{
		ControloFCursoHome home = ControloFCursoOracleHome.getHome();
		return home.findControloFCursoById(codCurso, codPlano, codRamo, codCiclo, codItem, codIndex);
	}

	/**
	 * Boxes every numeric key, then calls the boxed overload.
	 */
	@Override
	public ControloItemsData getControloItem(int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao, int codItem, int codIndex) throws SQLException
	{
		return getControloItem(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Integer(codAsCur), codDuracao, new Integer(codItem), new Integer(codIndex));
	}

	/**
	 * Looks up one control item by course, plan, branch, curricular year, period, item and index.
	 */
	@Override
	public ControloItemsData getControloItem(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao, Integer codItem, Integer codIndex) throws SQLException
	{
		ControloItemsHome home = ControloItemsOracleHome.getHome();
		return home.findControloItemById(codCurso, codPlano, codRamo, codAsCur, codDuracao, codItem, codIndex);
	}

	/**
	 * Boxes the four numeric keys, then calls the boxed overload that takes tipoAplicacao.
	 */
	@Override
	public HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao, String tipoAplicacao) throws SQLException
	{
		return getControloItemByAnoPeriodo(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Integer(codAsCur), codDuracao, tipoAplicacao);
	}

	/**
	 * Passes tipoAplicacao and null for language. Its sibling below passes null for tipoAplicacao
	 * and a language; both call the same home method.
	 */
	@Override
	public HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao, String tipoAplicacao)
			throws SQLException
	{
		return ControloItemsOracleHome.getHome().findControloItemByAnoPeriodo(codCurso, codPlano, codRamo, codAsCur, codDuracao, tipoAplicacao, null);
	}

	/**
	 * The String language sits fourth here, before codAsCur, which is what tells this overload
	 * apart from the previous one. Swapping them would select the other overload or fail to
	 * compile.
	 */
	@Override
	public HashMap<String, ControloItemsData> getControloItemByAnoPeriodo(Integer codCurso, Integer codPlano, Integer codRamo, String language, Integer codAsCur, String codDuracao)
			throws SQLException
	{

		return ControloItemsOracleHome.getHome().findControloItemByAnoPeriodo(codCurso, codPlano, codRamo, codAsCur, codDuracao, null, language);
	}

	/**
	 * Boxes the course code, then calls the boxed overload.
	 */
	@Override
	public CursoData getCurso(int codCurso) throws SQLException
	{
		return getCurso(new Integer(codCurso));
	}

	/**
	 * Finds one course by its code through the course home.
	 */
	@Override
	public CursoData getCurso(Integer codCurso) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.findCursoById(codCurso);
	}

	/**
	 * Returns the courses of a shared class, filtered by type and regime.
	 */
	@Override
	public ArrayList<CursoData> getCursoByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException
	{
		return CursoOracleHome.getHome().findCursosByTurmaUnica(cdLectivo, cdDuracao, tipoTurma, turmaUnica, cdRegime);
	}

	/**
	 * Boxes unit, course and plan, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getCursoPlanoRamos(long codDiscip, int codCurso, int codPlano) throws SQLException
	{
		return getCursoPlanoRamos(new Long(codDiscip), new Integer(codCurso), new Integer(codPlano));
	}

	/**
	 * Shared lookup behind getCursoPlanoRamosByDiscip and getPlanoRamosByDiscipCurso, which pass
	 * nulls for the keys they omit.
	 */
	@Override
	public ArrayList<PlanDiscData> getCursoPlanoRamos(Long codDiscip, Integer codCurso, Integer codPlano) throws SQLException
	{
		return PlanDiscOracleHome.getHome().findCursoPlanoRamo(codDiscip, codCurso, codPlano);
	}

	/**
	 * Boxes the unit code, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getCursoPlanoRamosByDiscip(long codDiscip) throws SQLException
	{
		return getCursoPlanoRamosByDiscip(new Long(codDiscip));
	}

	@Override
	public ArrayList<PlanDiscData> getCursoPlanoRamosByDiscip(Long codDiscip) throws SQLException
	{
		// Passes null for both course and plan to the shared lookup.
		return getCursoPlanoRamos(codDiscip, null, null);
	}

	/**
	 * Returns courses by their active flag, sorted by orderBy.
	 */
	@Override
	public ArrayList<CursoData> getCursosByActivo(String activo, OrderByClause orderBy) throws SQLException
	{
		return CursoOracleHome.getHome().getCursosByActivo(activo, orderBy);
	}

	/**
	 * Returns the courses a teacher teaches in one school year and period.
	 */
	@Override
	public ArrayList<CursoData> getCursosByDocente(String anoLectivo, String periodo, Integer codDocente) throws SQLException
	{
		return CursoOracleHome.getHome().findByDocente(anoLectivo, periodo, codDocente);
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public AlunoData getDadosCurricularesAluno(int codCurso, long codAluno) throws SQLException
	{
		return getDadosCurricularesAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Loads the student's curricular data and stamps the record with the lookup keys as Strings,
	 * like getContactosAluno.
	 */
	@Override
	public AlunoData getDadosCurricularesAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findDadosCurriculares(codCurso, codAluno);
		if (aluno != null)
		{
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}

		return aluno;
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public AlunoData getDadosPessoaisAluno(int codCurso, long codAluno) throws SQLException
	{
		return getDadosPessoaisAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Loads personal data and stamps the lookup keys as Strings; both keys must be non-null when a
	 * record is found.
	 */
	@Override
	public AlunoData getDadosPessoaisAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findDadosPessoais(codCurso, codAluno);
		if (aluno != null)
		{
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}

		return aluno;
	}

	/**
	 * Returns the personal data of the students of one course.
	 */
	@Override
	public ArrayList<AlunoData> getDadosPessoaisAlunoByCurso(Integer codCurso) throws SQLException
	{
		return AlunoOracleHome.getHome().findDadosPessoaisByCurso(codCurso);
	}

	/**
	 * Looks up by identity-card number and, unlike the course/student lookups, does not stamp any
	 * keys on the record.
	 */
	@Override
	public AlunoData getDadosPessoaisAlunoByNrBI(String nrBI) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findDadosPessoaisByNrBI(nrBI);

		return aluno;
	}

	/**
	 * Looks up personal data by identification id.
	 */
	@Override
	public AlunoData getDadosPessoaisIdIdentificacao(Long idIdentificacao) throws SQLException
	{
		return AlunoOracleHome.getHome().findDadosPessoaisIdIdentificacao(idIdentificacao);
	}

	/**
	 * Boxes the course code, then calls the boxed overload.
	 */
	@Override
	public PlanoData getDefaultPlano(int cdCurso) throws SQLException
	{
		return getDefaultPlano(new Integer(cdCurso));
	}

	/**
	 * Returns the course's default plan through the plan home.
	 */
	@Override
	public PlanoData getDefaultPlano(Integer cdCurso) throws SQLException
	{
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findDefaultPlano(cdCurso);
	}

	/**
	 * Boxes course and plan, then calls the boxed overload.
	 */
	@Override
	public RamoData getDefaultRamo(int cdCurso, int cdPlano) throws SQLException
	{
		return getDefaultRamo(new Integer(cdCurso), new Integer(cdPlano));
	}

	/**
	 * Returns the plan's default branch through the branch home.
	 */
	@Override
	public RamoData getDefaultRamo(Integer cdCurso, Integer cdPlano) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.findDefaultRamo(cdCurso, cdPlano);
	}

	/**
	 * Looks up one student type's description by String id and language.
	 */
	@Override
	public TipoAlunoData getDescTiposAluno(String id, String language) throws SQLException
	{
		return TipoAlunoOracleHome.getHome().findDescTiposAluno(id, language);
	}

	/**
	 * Takes the unit code as an Integer, while most unit lookups here use Long.
	 */
	@Override
	public String getDescricaoDisciplina(Integer codigoDisciplina) throws SQLException
	{
		return DisciplinaOracleHome.getHome().findDescricaoDisciplina(codigoDisciplina);
	}

	/**
	 * Declares ConfigurationException as well, so the primitive group overload below has to wrap
	 * that exception.
	 */
	@Override
	public ArrayList<PlanDiscData> getDiscipOptByDiscip(Long codDiscip, Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro,
			OrderByClause orderBy, String anoLectivo) throws SQLException, ConfigurationException
	{
		return PlanDiscOracleHome.getHome().findDiscipOptByDiscip(codDiscip, codCurso, codPlano, codRamo, codDiscipFiltro, dsDiscipFiltro, duracaoFiltro, orderBy, anoLectivo);

	}

	/**
	 * Primitive form of getDiscipOptByGrupo; conjunto and orderBy are passed through as given.
	 */
	@Override
	public ArrayList<PlanDiscData> getDiscipOptByGrupo(int codGrupo, long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, Long conjunto, OrderByClause orderBy) throws SQLException
	{
		// The boxed overload, with no school year (null); this one declares only SQLException.
		try
		{
			return getDiscipOptByGrupo(new Integer(codGrupo), new Long(codDiscipFiltro), dsDiscipFiltro, duracaoFiltro, conjunto, orderBy, null);
		}
		catch (ConfigurationException e)
		{
			// The ConfigurationException becomes the cause of a new SQLException, so callers
			// handle it like a database error yet can still read the original through getCause.
			throw new SQLException(e);
		}
	}

	/**
	 * Forwards the group, filters, set number, order and school year to the plan-discipline home.
	 */
	@Override
	public ArrayList<PlanDiscData> getDiscipOptByGrupo(Integer codGrupo, Long codDiscipFiltro, String dsDiscipFiltro, String duracaoFiltro, Long conjunto, OrderByClause orderBy, String anoLectivo)
			throws SQLException, ConfigurationException
	{
		return PlanDiscOracleHome.getHome().findDiscipOptByGrupo(codGrupo, codDiscipFiltro, dsDiscipFiltro, duracaoFiltro, conjunto, orderBy, anoLectivo);

	}

	/**
	 * Passes null for language to the two-argument lookup.
	 */
	@Override
	public DisciplinaData getDisciplina(Long codDiscip) throws SQLException
	{
		return getDisciplina(codDiscip, null);
	}

	/**
	 * Finds one unit by code, described in the given language, through the unit home.
	 */
	@Override
	public DisciplinaData getDisciplina(Long codDiscip, String language) throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findDisciplinaById(codDiscip, language);
	}

	/**
	 * Boxes every numeric key, then calls the boxed overload.
	 */
	@Override
	public DisciplinaEquivalenciasData getDisciplinaEquivalencias(int cdCurso, int cdPlano, int cdRamo, long cdDiscip, int nrConjunt, int cdNivel) throws SQLException
	{
		return getDisciplinaEquivalencias(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Long(cdDiscip), new Integer(nrConjunt), new Integer(cdNivel));
	}

	/**
	 * Looks up one equivalence by course, plan, branch, unit, set and level.
	 */
	@Override
	public DisciplinaEquivalenciasData getDisciplinaEquivalencias(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) throws SQLException
	{
		DisciplinaEquivalenciasHome home = DisciplinaEquivalenciasOracleHome.getHome();
		return home.findDisciplinaEquivalenciasById(cdCurso, cdPlano, cdRamo, cdDiscip, nrConjunt, cdNivel);
	}

	/**
	 * Deprecated primitive form; boxes group and unit, then calls the boxed overload.
	 */
	@Override
	@Deprecated
	public DisciplinaOpcaoData getDisciplinaOpcao(int codGrupo, long codDiscip) throws SQLException
	{
		return getDisciplinaOpcao(new Integer(codGrupo), new Long(codDiscip));
	}

	/**
	 * Deprecated; looks up one option-unit record by group and unit.
	 */
	@Override
	@Deprecated
	public DisciplinaOpcaoData getDisciplinaOpcao(Integer codGrupo, Long codDiscip) throws SQLException
	{
		DisciplinaOpcaoHome home = DisciplinaOpcaoOracleHome.getHome();
		return home.findDisciplinaOpcaoById(codGrupo, codDiscip);
	}

	/**
	 * Boxes course, plan, branch and unit, then calls the boxed overload.
	 */
	@Override
	public DisciplinaData getDisciplinaRamo(int codCurso, int codPlano, int codRamo, long codDiscip) throws SQLException, ConfigurationException
	{
		return getDisciplinaRamo(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Long(codDiscip));
	}

	/**
	 * Reads one unit as defined in a course plan branch; it may throw ConfigurationException as
	 * well.
	 */
	@Override
	public DisciplinaData getDisciplinaRamo(Integer codCurso, Integer codPlano, Integer codRamo, Long codDiscip) throws SQLException, ConfigurationException
	{
		return DisciplinaOracleHome.getHome().findDisciplinaRamo(codCurso, codPlano, codRamo, codDiscip);
	}

	/**
	 * Boxes the numeric keys, including unit code and institution, then calls the eight-argument
	 * boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasAluno(int codCurso, long codAluno, String codAnoLectivo, String codDuracao, int codInstituic, int cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException
	{
		return getDisciplinasAluno(new Integer(codCurso), new Long(codAluno), codAnoLectivo, codDuracao, new Integer(codInstituic), new Integer(cdDiscip), dsDiscip, discOrderBy);
	}

	/**
	 * Boxes course, student and institution, then calls the six-argument boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasAluno(int codCurso, long codAluno, String codAnoLectivo, String codDuracao, int codInstituic, OrderByClause orderBy) throws SQLException
	{
		return getDisciplinasAluno(new Integer(codCurso), new Long(codAluno), codAnoLectivo, codDuracao, new Integer(codInstituic), orderBy);
	}

	/**
	 * Returns all units of the student in the course, sorted by orderBy.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException
	{
		return DisciplinaOracleHome.getHome().findByCursoAndAluno(codCurso, codAluno, orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, Integer cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// The home takes student before course and period before year, the reverse of this
		// method's parameters; the swapped order here is what keeps each value in its place.
		return home.findByCursoAndAluno(codAluno, codCurso, codDuracao, codAnoLectivo, codInstituic, cdDiscip, dsDiscip, discOrderBy);
	}

	@Override
	public ArrayList<DisciplinaData> getDisciplinasAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, OrderByClause orderBy) throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		// Same reordering as the eight-argument form: student, course, period, then year.
		return home.findByCursoAndAluno(codAluno, codCurso, codDuracao, codAnoLectivo, codInstituic, orderBy);
	}

	/**
	 * Returns units whose description matches, sorted by orderBy.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasByDescricao(String descricao, OrderByClause orderBy) throws SQLException, ConfigurationException
	{
		return DisciplinaOracleHome.getHome().findDisciplinaByDescricao(descricao, orderBy);
	}

	/**
	 * Returns units matching the DisciplinaDataFilter; countDisciplinasByFilter counts them.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasByFilter(DisciplinaDataFilter filters, OrderByClause orderBy) throws SQLException, ConfigurationException
	{

		return DisciplinaOracleHome.getHome().findDisciplinasByFilter(filters, orderBy);
	}

	/**
	 * Boxes teacher, institution and unit code, then calls the eight-argument boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente, String anoLect, String codDuracao, int codInstituic, String cdTurma, int cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException, ConfigurationException
	{
		return getDisciplinasDocente(new Integer(codDocente), anoLect, codDuracao, new Integer(codInstituic), cdTurma, new Integer(cdDiscip), dsDiscip, discOrderBy);
	}

	/**
	 * Boxes teacher and institution, then calls the six-argument boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente, String anoLect, String codDuracao, int codInstituic, String cdTurma, OrderByClause discOrderBy) throws SQLException,
			ConfigurationException
	{
		return getDisciplinasDocente(new Integer(codDocente), anoLect, codDuracao, new Integer(codInstituic), cdTurma, discOrderBy);
	}

	/**
	 * Boxes the teacher code, then calls the four-argument boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasDocente(int codDocente, String anoLect, String codDuracao, String cdTurma) throws SQLException, ConfigurationException
	{
		return getDisciplinasDocente(new Integer(codDocente), anoLect, codDuracao, cdTurma);
	}

	/**
	 * Returns the teacher's units matching all filters; the count form is the seven-argument
	 * countDisciplinas taking a teacher.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException, ConfigurationException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByDocente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip, discOrderBy);
	}

	/**
	 * Same teacher listing without the unit code and description filters.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, OrderByClause discOrderBy)
			throws SQLException, ConfigurationException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByDocente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, discOrderBy);
	}

	/**
	 * Narrowest teacher listing: year, period and class only, with no institution and no order.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasDocente(Integer codDocente, String anoLect, String codDuracao, String cdTurma) throws SQLException, ConfigurationException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByDocente(codDocente, anoLect, codDuracao, cdTurma);
	}

	/**
	 * Forwards the student's history record and the improvement-overlap flag to the
	 * class-assessment home.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getDisciplinasEpocaInscricao(Integer cdCurso, Long cdAluno, String cdLectivo, Integer cdGruAva, Integer cdAvalia, boolean inscricaoMelhoriasCoicidencias,
			HistAlunoData historicoAluno) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().findDisciplinasEpocaInscricao(cdCurso, cdAluno, cdLectivo, cdGruAva, cdAvalia, inscricaoMelhoriasCoicidencias, historicoAluno);
	}

	/**
	 * List partner of countDisciplinasHorarioAluno.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codInstituic, Integer cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException
	{
		return DisciplinaOracleHome.getHome().findDisciplinasHorarioAluno(codCurso, codAluno, codAnoLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip, discOrderBy);
	}

	/**
	 * List partner of countDisciplinasHorarioDocente.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasHorarioDocente(Integer codDocente, String anoLect, String codDuracao, Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip,
			OrderByClause discOrderBy) throws SQLException
	{
		return DisciplinaOracleHome.getHome().findDisciplinasHorarioDocente(codDocente, anoLect, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip, discOrderBy);
	}

	/**
	 * Returns the units a student is enrolled in for a year, described in the given language.
	 */
	@Override
	public ArrayList<InscricaoData> getDisciplinasInscritas(Integer cdCursoAluno, Long cdAluno, String codLectivo, String language) throws SQLException
	{
		return InscricaoOracleHome.getHome().findDisciplinasInscritas(cdCursoAluno, cdAluno, codLectivo, language);
	}

	/**
	 * Deprecated primitive form; boxes student, course and curricular year, then calls the boxed
	 * overload.
	 */
	@Override
	@Deprecated
	public ArrayList<DisciplinaData> getDisciplinasMatricula(long codAluno, int codCurso, int codASCur, String codLectivo) throws SQLException
	{
		return getDisciplinasMatricula(new Long(codAluno), new Integer(codCurso), new Integer(codASCur), codLectivo);
	}

	/**
	 * Deprecated; returns the units of the student's registration for one curricular year and
	 * school year.
	 */
	@Override
	@Deprecated
	public ArrayList<DisciplinaData> getDisciplinasMatricula(Long codAluno, Integer codCurso, Integer codASCur, String codLectivo) throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findDisciplinas(codAluno, codCurso, codASCur, codLectivo);
	}

	/**
	 * List partner of countDisciplinasRamoDescricao, adding the order.
	 */
	@Override
	public ArrayList<DisciplinaData> getDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String descricao, OrderByClause orderBy) throws SQLException,
			ConfigurationException
	{
		return DisciplinaOracleHome.getHome().findDisciplinasRamoDescricao(codCurso, codPlano, codRamo, descricao, orderBy);
	}

	/**
	 * Always asks the home to load the document itself by passing true for loadDoc.
	 */
	@Override
	public DocumentosAlunoData getDocumentosAlunoById(String anolectivo, Long cdAluno, Integer cdCurso, String id) throws SQLException
	{
		return DocumentosAlunoOracleHome.getHome().findDocumentosAlunoById(anolectivo, cdAluno, cdCurso, id, true);
	}

	/**
	 * Lets the caller pass false for loadDoc, so the home can return the record without its
	 * document content.
	 */
	@Override
	public DocumentosAlunoData getDocumentosAlunoById(String anolectivo, Long cdAluno, Integer cdCurso, String id, boolean loadDoc) throws SQLException
	{
		return DocumentosAlunoOracleHome.getHome().findDocumentosAlunoById(anolectivo, cdAluno, cdCurso, id, loadDoc);
	}

	/**
	 * Returns the enrolment periods of a course plan branch.
	 */
	@Override
	public ArrayList<PlanDiscData> getDuracaoesInscricaoPlano(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{
		return PlanDiscOracleHome.getHome().findDuracaoesInscricaoPlano(cdCurso, cdPlano, cdRamo);
	}

	/**
	 * Boxes the unit code, then calls the boxed overload.
	 */
	@Override
	public ArrayList<String> getDuracoesDisciplina(long codDiscip) throws SQLException
	{
		return getDuracoesDisciplina(new Long(codDiscip));
	}

	/**
	 * Returns the period codes in which the unit appears in plans, as Strings.
	 */
	@Override
	public ArrayList<String> getDuracoesDisciplina(Long codDiscip) throws SQLException
	{
		return PlanDiscOracleHome.getHome().getDuracoesDisciplina(codDiscip);
	}

	/**
	 * Returns the student's final ECTS credits for one year as a Double.
	 */
	@Override
	public Double getECTSDefinitivos(Long cd_aluno, Integer cdCurso, String cdLectivo) throws SQLException
	{

		return InscricaoOracleHome.getHome().findECTSDefinitivos(cd_aluno, cdCurso, cdLectivo);
	}

	/**
	 * Per-period counterpart of getECTSDefinitivos, returning enrolment records instead of one
	 * total.
	 */
	@Override
	public ArrayList<InscricaoData> getECTSDefinitivosPorPeriodo(Long cd_aluno, Integer cdCurso, String cdLectivo) throws SQLException
	{

		return InscricaoOracleHome.getHome().findECTSDefinitivosPorPeriodo(cd_aluno, cdCurso, cdLectivo);
	}

	/**
	 * Boxes group and season, then calls the boxed overload.
	 */
	@Override
	public EpocaAvaliacaoData getEpocaAvaliacao(int cdGruAva, int cdAvalia) throws SQLException
	{
		return getEpocaAvaliacao(new Integer(cdGruAva), new Integer(cdAvalia));
	}

	/**
	 * Looks up one assessment season by group and season codes.
	 */
	@Override
	public EpocaAvaliacaoData getEpocaAvaliacao(Integer cdGruAva, Integer cdAvalia) throws SQLException
	{
		EpocaAvaliacaoHome home = EpocaAvaliacaoOracleHome.getHome();
		return home.findById(cdGruAva, cdAvalia);
	}

	/**
	 * Returns every assessment season.
	 */
	@Override
	public ArrayList<EpocaAvaliacaoData> getEpocasAvaliacao() throws SQLException
	{
		EpocaAvaliacaoHome home = EpocaAvaliacaoOracleHome.getHome();
		return home.findAll();
	}

	/**
	 * Returns the assessment seasons of a student for one year and period.
	 */
	@Override
	public ArrayList<EpocaAvaliacaoData> getEpocasAvaliacao(Integer codCurso, Long codAluno, String codAnoLectivo, String codPeriodo) throws SQLException
	{
		EpocaAvaliacaoHome home = EpocaAvaliacaoOracleHome.getHome();
		return home.findByCursoAndAluno(codCurso, codAluno, codAnoLectivo, codPeriodo);
	}

	/**
	 * The course and student codes are Strings here, and the periods arrive as a Map rather than a
	 * HashMap.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getEpocasAvaliacaoAvailable(String cdLectivo, String codeCurso, String codeAluno, Map<String, String> periodos) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().findEpocasAvaliacaoAvailable(cdLectivo, codeCurso, codeAluno, periodos);
	}

	/**
	 * Returns a course's seasons with codes as Strings and the onlyLastYear flag forwarded.
	 */
	@Override
	public ArrayList<AvaliacaoTurmaData> getEpocasAvaliacaoByCurso(String codCurso, String codPlano, String codRamo, boolean onlyLastYear) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().findEpocasAvaliacaoByCurso(codCurso, codPlano, codRamo, onlyLastYear);
	}

	/**
	 * Looks up one review-request status by code.
	 */
	@Override
	public EstadosPedidoRevisaoData getEstadoPedidoRevisao(Integer cdEstado) throws SQLException
	{
		return EstadosPedidoRevisaoOracleHome.getHome().findById(cdEstado);
	}

	/**
	 * Returns every review-request status; getEstadosPedidoRevisaoForDocentes returns the
	 * teachers' subset through findAllDocente.
	 */
	@Override
	public ArrayList<EstadosPedidoRevisaoData> getEstadosPedidoRevisao() throws SQLException
	{
		return EstadosPedidoRevisaoOracleHome.getHome().findAll();
	}

	/**
	 * Returns the statuses that findAllDocente selects for teachers.
	 */
	@Override
	public ArrayList<EstadosPedidoRevisaoData> getEstadosPedidoRevisaoForDocentes() throws SQLException
	{
		return EstadosPedidoRevisaoOracleHome.getHome().findAllDocente();
	}

	/**
	 * Returns the plan home's flag that says whether the plan's rules run.
	 */
	@Override
	public boolean getExecutePlanoRegras(Integer cdCurso, Integer cdPlano) throws SQLException
	{

		return PlanoOracleHome.getHome().findExecutePlanoRegras(cdCurso, cdPlano);
	}

	/**
	 * Boxes course and plan, then calls the boxed overload.
	 */
	@Override
	public String getFormulaDesc(int codCurso, int codPlano) throws SQLException
	{
		return getFormulaDesc(new Integer(codCurso), new Integer(codPlano));
	}

	/**
	 * Returns the plan's formula description through getDescFormula.
	 */
	@Override
	public String getFormulaDesc(Integer codCurso, Integer codPlano) throws SQLException
	{
		return PlanoOracleHome.getHome().getDescFormula(codCurso, codPlano);
	}

	/**
	 * Returns the degrees whose description matches.
	 */
	@Override
	public ArrayList<GrausCursoData> getGrausCursoByDescription(String description) throws SQLException
	{
		return GrausCursoOracleHome.getHome().findGrausCursoByDescription(description);
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public HistAlunoData getHistAluno(String codLectivo, int codCurso, long codAluno) throws SQLException
	{
		return getHistAluno(codLectivo, new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Looks up the student's history record for one school year.
	 */
	@Override
	public HistAlunoData getHistAluno(String codLectivo, Integer codCurso, Long codAluno) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findHistAlunoById(codLectivo, codCurso, codAluno);
	}

	/**
	 * Takes a list of plan-unit records and returns the home's map of extra data keyed by String.
	 */
	@Override
	public HashMap<String, PlanDiscData> getInfoDisciplinas(ArrayList<PlanDiscData> listPlanDisc) throws SQLException
	{
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findInfoDisciplinas(listPlanDisc);
	}

	/**
	 * Option-unit counterpart of getInfoDisciplinas, returning a map keyed by String.
	 */
	@Override
	public HashMap<String, DisciplinaOpcaoData> getInfoDisciplinasOpcao(ArrayList<DisciplinaOpcaoData> listDiscOpc) throws SQLException
	{
		DisciplinaOpcaoHome home = DisciplinaOpcaoOracleHome.getHome();
		return home.findInfoDisciplinas(listDiscOpc);

	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public AlunoData getInformacoesAluno(int codCurso, long codAluno) throws SQLException
	{
		return getInformacoesAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Loads the student's information fields and stamps the lookup keys as Strings, like
	 * getContactosAluno.
	 */
	@Override
	public AlunoData getInformacoesAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findInformacoes(codCurso, codAluno);
		if (aluno != null)
		{
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}

		return aluno;
	}

	/**
	 * Loads the student's situation information and stamps the keys the same way; there is no
	 * primitive form.
	 */
	@Override
	public AlunoData getInformacoesSituacaoAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		AlunoData aluno = home.findInformacoesSituacao(codCurso, codAluno);
		if (aluno != null)
		{
			aluno.setCdCurso(codCurso.toString());
			aluno.setCdAluno(codAluno.toString());
		}

		return aluno;
	}

	/**
	 * Boxes unit, course and student, then calls the boxed overload.
	 */
	@Override
	public InscricaoData getInscricao(String codLectivo, String codDuracao, long codDiscip, int codCurso, long codAluno) throws SQLException
	{
		return getInscricao(codLectivo, codDuracao, new Long(codDiscip), new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Looks up one enrolment by year, period, unit, course and student.
	 */
	@Override
	public InscricaoData getInscricao(String codLectivo, String codDuracao, Long codDiscip, Integer codCurso, Long codAluno) throws SQLException
	{
		InscricaoHome home = InscricaoOracleHome.getHome();
		return home.findInscricaoById(codLectivo, codDuracao, codDiscip, codCurso, codAluno);
	}

	/**
	 * Boxes course and student, then calls the two-argument boxed overload.
	 */
	@Override
	public ArrayList<InscricaoData> getInscricoesAluno(int codCurso, long codAluno) throws SQLException
	{
		return getInscricoesAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Boxes the numeric filters and wraps hasFinalGrade in a Boolean, so this form never passes
	 * null for them.
	 */
	@Override
	public ArrayList<InscricaoData> getInscricoesAluno(int codCurso, long codAluno, String codLectivo, String codDuracao, int anoCurr, int codStatus, String nomeDisc, boolean hasFinalGrade,
			OrderByClause orderBy) throws SQLException
	{
		return getInscricoesAluno(new Integer(codCurso), new Long(codAluno), codLectivo, codDuracao, new Integer(anoCurr), new Integer(codStatus), nomeDisc, new Boolean(hasFinalGrade), orderBy);
	}

	/**
	 * Returns every enrolment of the student in the course.
	 */
	@Override
	public ArrayList<InscricaoData> getInscricoesAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		return InscricaoOracleHome.getHome().findAllInscricoesAluno(codCurso, codAluno);
	}

	/**
	 * Filtered enrolment list; the filters pass to the home in the same order.
	 */
	@Override
	public ArrayList<InscricaoData> getInscricoesAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr, Integer codStatus, String nomeDisc, Boolean hasFinalGrade,
			OrderByClause orderBy) throws SQLException
	{
		return InscricaoOracleHome.getHome().findAllInscricoesAluno(codCurso, codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc, hasFinalGrade, orderBy);
	}

	/**
	 * Returns the enrolments of one unit for the student and year, across periods.
	 */
	@Override
	public ArrayList<InscricaoData> getInscricoesById(String codLectivo, Long codDiscip, Integer codCurso, Long codAluno) throws SQLException
	{
		return InscricaoOracleHome.getHome().findInscricoesById(codLectivo, codDiscip, codCurso, codAluno);
	}

	/**
	 * Returns precedence records found invalid for the student's enrolments; incluirPInsc is
	 * forwarded as given.
	 */
	@Override
	public ArrayList<PrecedenciasData> getInscricoesComPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdAluno, Integer anoSemestre,
			String incluirPInsc, String language) throws SQLException
	{
		return PrecedenciasOracleHome.getHome().findPrecedenciasInvalidas(cdLectivo, cdDuracao, cdCurso, cdPlano, cdRamo, cdAluno, anoSemestre, incluirPInsc, language);
	}

	/**
	 * Returns the plan-discipline home's flag that says whether the branch uses credits.
	 */
	@Override
	public boolean getIsCreditos(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{

		return PlanDiscOracleHome.getHome().findIsCreditos(cdCurso, cdPlano, cdRamo);
	}

	/**
	 * Returns the last school year with tuition data for the current account.
	 */
	@Override
	public AnoLectivoData getLastAnoLectivoWithPropinas(Long codConta) throws SQLException
	{
		AnoLectivoHome home = AnoLectivoOracleHome.getHome();
		return home.findLastAnoLectivoWithPropinas(codConta);
	}

	/**
	 * Returns the code of the student's last school year in the course.
	 */
	@Override
	public String getLastLectivo(Integer codCurso, Long codAluno) throws SQLException
	{
		return AnoLectivoOracleHome.getHome().findLastLectivo(codCurso, codAluno);
	}

	/**
	 * Returns all curricular-year records from the history home.
	 */
	@Override
	public ArrayList<HistAlunoData> getListaAllAsCur() throws SQLException
	{
		return HistAlunoOracleHome.getHome().findAllAsCur();
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<ControloItemsData> getListaAnosCurr(int codCurso, int codPlano, int codRamo, String tipoAplicacao) throws SQLException
	{
		return getListaAnosCurr(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), tipoAplicacao);
	}

	/**
	 * Returns the curricular years and periods of a branch, filtered by tipoAplicacao;
	 * totalAnosCurr counts them.
	 */
	@Override
	public ArrayList<ControloItemsData> getListaAnosCurr(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao) throws SQLException
	{
		return ControloItemsOracleHome.getHome().findAllAnosPeriodos(codCurso, codPlano, codRamo, tipoAplicacao);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getListaAnosCurrPlanoRamo(int cdCurso, int cdPlano, int cdRamo) throws SQLException
	{
		return getListaAnosCurrPlanoRamo(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo));
	}

	@Override
	public ArrayList<PlanDiscData> getListaAnosCurrPlanoRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{
		// Special plan code 0; the home returns plan-unit records grouped by curricular year.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findAnosCurrByPlanoRamo(cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public ArrayList<InscricaoData> getListaAsCurAluno(int codCurso, long codAluno) throws SQLException
	{
		return getListaAsCurAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Returns the student's enrolments by curricular year.
	 */
	@Override
	public ArrayList<InscricaoData> getListaAsCurAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		return InscricaoOracleHome.getHome().findAllAsCurAluno(codCurso, codAluno);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<ControloFCursoData> getListaCiclos(int codCurso, int codPlano, int codRamo) throws SQLException
	{
		return getListaCiclos(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo));
	}

	/**
	 * Returns the end-of-course cycles of a branch; getTotalCiclos counts them.
	 */
	@Override
	public ArrayList<ControloFCursoData> getListaCiclos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException
	{
		return ControloFCursoOracleHome.getHome().findAllCiclos(codCurso, codPlano, codRamo);
	}

	/**
	 * Filters by department and forwards usarInstituicoesConfiguradas; totalCursosActivos with a
	 * department counts the same list.
	 */
	@Override
	public ArrayList<CursoData> getListaCursosActivos(Integer codInstituic, Integer depart, String nomeCurso, OrderByClause orderBy, Boolean usarInstituicoesConfiguradas) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.findListaCursosActivos(codInstituic, depart, nomeCurso, orderBy, usarInstituicoesConfiguradas);
	}

	@Override
	public ArrayList<CursoData> getListaCursosActivos(Integer codInstituic, String grauConf, String nomeCurso, String cdBolonha, OrderByClause orderBy) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		ArrayList<String> graus = new ArrayList<String>();
		// Only a non-null grade is added, so a null grauConf reaches the home as an empty list
		// rather than a list with one null entry.
		if (grauConf != null)
		{
			graus.add(grauConf);
		}
		return home.findListaCursosActivos(codInstituic, graus, nomeCurso, cdBolonha, orderBy);
	}

	/**
	 * Boxes course, student, group and season, then calls the boxed overload.
	 */
	@Override
	public ArrayList<DisciplinaData> getListaDisciplinas(int codCurso, long codAluno, String codAnoLectivo, String codDuracao, int codGruAva, int codAvalia, OrderByClause orderBy)
			throws SQLException
	{
		return getListaDisciplinas(new Integer(codCurso), new Long(codAluno), codAnoLectivo, codDuracao, new Integer(codGruAva), new Integer(codAvalia), orderBy);
	}

	/**
	 * Calls the findByCursoAndAluno overload that takes course before student, unlike
	 * getDisciplinasAluno, which reorders them.
	 */
	@Override
	public ArrayList<DisciplinaData> getListaDisciplinas(Integer codCurso, Long codAluno, String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, OrderByClause orderBy)
			throws SQLException
	{
		DisciplinaHome home = DisciplinaOracleHome.getHome();
		return home.findByCursoAndAluno(codCurso, codAluno, codAnoLectivo, codDuracao, codGruAva, codAvalia, orderBy);
	}

	/**
	 * Special plan code 0; getTotalDisciplinas counts this list with the same filters.
	 */
	@Override
	public ArrayList<PlanDiscData> getListaDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur, String nomeDiscip, Integer codStatus,
			String disciplinasActivas, OrderByClause orderBy) throws SQLException
	{
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findListaDisciplinas(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, anoCur, nomeDiscip, codStatus, disciplinasActivas, orderBy);
	}

	public ArrayList<PlanDiscData> getListaDisciplinasArea(String activa, long cdAluno, int cdCurso, int cdPlano, int cdRamo, int cdArea, int anoCur, String nomeDiscip, int codStatus,
			OrderByClause orderBy) throws SQLException
	{
		// The boxed overload, with no filter on the active units (null).
		return getListaDisciplinasArea(activa, new Long(cdAluno), new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Integer(cdArea), new Integer(anoCur),
				nomeDiscip, new Integer(codStatus), null, orderBy);
	}

	/**
	 * Special plan code 0 with cdArea after it; getTotalListaDisciplinasArea counts this list.
	 */
	@Override
	public ArrayList<PlanDiscData> getListaDisciplinasArea(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea, Integer anoCur, String nomeDiscip,
			Integer codStatus, String disciplinasActivas, OrderByClause orderBy) throws SQLException
	{
		Integer cdPEspecial = new Integer(0);
		return PlanDiscOracleHome.getHome().findListaDisciplinasArea(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea, anoCur, nomeDiscip, codStatus, disciplinasActivas, orderBy);
	}

	/**
	 * Returns every period type through the duration home.
	 */
	@Override
	public ArrayList<DuracaoData> getListaDuracoes() throws SQLException
	{
		return DuracaoOracleHome.getHome().findAll();
	}

	/**
	 * Returns the active courses grouped by degree; totalGrauConfCursoAct counts them.
	 */
	@Override
	public ArrayList<CursoData> getListaGrauConfCursoAct() throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.findAllGrauConfCursoAct();
	}

	/**
	 * Boxes course, student, plan and curricular year, then calls the boxed overload.
	 */
	@Override
	public ArrayList<HistAlunoData> getListaMatriculas(int codCurso, long codAluno, int codPlano, int cdASCur) throws SQLException
	{
		return getListaMatriculas(new Integer(codCurso), new Long(codAluno), new Integer(codPlano), new Integer(cdASCur));
	}

	/**
	 * Boxes the same keys plus the branch, then calls the five-argument boxed overload.
	 */
	@Override
	public ArrayList<HistAlunoData> getListaMatriculas(int codCurso, long codAluno, int codPlano, int cdASCur, int Ramo) throws SQLException
	{
		return getListaMatriculas(new Integer(codCurso), new Long(codAluno), new Integer(codPlano), new Integer(cdASCur), new Integer(Ramo));
	}

	/**
	 * Returns the student's registrations for a plan and curricular year.
	 */
	@Override
	public ArrayList<HistAlunoData> getListaMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findAllMatriculas(codCurso, codAluno, codPlano, cdASCur);
	}

	/**
	 * Same lookup narrowed by branch, through another findAllMatriculas overload.
	 */
	@Override
	public ArrayList<HistAlunoData> getListaMatriculas(Integer codCurso, Long codAluno, Integer codPlano, Integer cdASCur, Integer Ramo) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.findAllMatriculas(codCurso, codAluno, codPlano, cdASCur, Ramo);
	}

	/**
	 * Boxes student, course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanAreaData> getListaPlanArea(long codAluno, int codCurso, int codPlano, int codRamo) throws SQLException
	{
		return getListaPlanArea(new Long(codAluno), new Integer(codCurso), new Integer(codPlano), new Integer(codRamo));
	}

	/**
	 * Returns the student's plan areas through the plan-area home.
	 */
	@Override
	public ArrayList<PlanAreaData> getListaPlanArea(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException
	{
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.findAllPlanArea(codAluno, codCurso, codPlano, codRamo);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<ControloFCursoData> getListaRegrasTerminarCurso(int codCurso, int codPlano, int codRamo, String codCiclo) throws SQLException
	{
		return getListaRegrasTerminarCurso(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), codCiclo);
	}

	/**
	 * Returns the end-of-course rules for one cycle.
	 */
	@Override
	public ArrayList<ControloFCursoData> getListaRegrasTerminarCurso(Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo) throws SQLException
	{
		return ControloFCursoOracleHome.getHome().findRegrasTCursoByCiclo(codCurso, codPlano, codRamo, codCiclo);
	}

	/**
	 * Student-specific form of the end-of-course rules, adding the curricular year and school
	 * year.
	 */
	@Override
	public ArrayList<ControloFCursoData> getListaRegrasTerminarCursoAluno(Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, String codCiclo, String asCurricular, String codeLectivo)
			throws SQLException
	{
		return ControloFCursoOracleHome.getHome().findRegrasTCursoAlunoByCiclo(codAluno, codCurso, codPlano, codRamo, codCiclo, asCurricular, codeLectivo);

	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public ArrayList<InscricaoData> getListaStatusAluno(int codCurso, long codAluno) throws SQLException
	{
		return getListaStatusAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Returns the statuses of the student's enrolments.
	 */
	@Override
	public ArrayList<InscricaoData> getListaStatusAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		InscricaoHome home = InscricaoOracleHome.getHome();
		return home.findAllStatusAluno(codCurso, codAluno);
	}

	/**
	 * Returns the student's exam location for one school year.
	 */
	@Override
	public LocalExameData getLocalExameByAluno(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException
	{
		return LocalExameOracleHome.getHome().findByAluno(cdLectivo, cdCurso, cdAluno);
	}

	/**
	 * Boxes course, plan and student, then calls the boxed overload.
	 */
	@Override
	public Float getMediaFinalAluno(int codCurso, int codPlano, long codAluno) throws SQLException
	{
		return getMediaFinalAluno(new Integer(codCurso), new Integer(codPlano), new Long(codAluno));
	}

	/**
	 * Returns the student home's final average as a Float.
	 */
	@Override
	public Float getMediaFinalAluno(Integer codCurso, Integer codPlano, Long codAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().getMediaFinal(codCurso, codPlano, codAluno);
	}

	/**
	 * Reads the configuration record that holds the unvalidated-grade display setting.
	 */
	@Override
	public CSEConfigurationData getMostraNotaNaoValidada() throws SQLException
	{
		return CSEConfigurationOracleHome.getHome().findMostraNotaNaoValidada();
	}

	/**
	 * The only place this class builds an order clause; getRamos with a language calls it with 0
	 * through CSEFactoryHome.
	 */
	@Override
	public OrderByClause getNewOrderByClause(int maxProps)
	{
		return new OracleOrderByClause(maxProps);
	}

	/**
	 * Takes the special plan code from the caller, unlike most plan-discipline calls here, which
	 * fix it at 0.
	 */
	@Override
	public ArrayList<PlanDiscData> getObrigInscriDiscipAnosCurricAnteriores(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String cdLectivo,
			String cdDuracao, Integer anoCurricular, String language) throws SQLException
	{
		return PlanDiscOracleHome.getHome().findObrigInscriDiscipAnosCurricAnteriores(cdMatricula, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdLectivo, cdDuracao, anoCurricular, language);
	}

	/**
	 * Also takes cdPEspecial from the caller; note that the curricular year comes before the
	 * school year here.
	 */
	@Override
	public ArrayList<PlanDiscData> getObrigInscriDiscipRamoComum(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, Integer anoCurricular,
			String cdLectivo, String language) throws SQLException
	{
		return PlanDiscOracleHome.getHome().findObrigInscriDiscipRamoComum(cdMatricula, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, anoCurricular, cdLectivo, language);
	}

	/**
	 * Loads the student's fiscal-country data; updatePaisFiscal writes it.
	 */
	@Override
	public AlunoData getPaisFiscalAluno(Integer cdCurso, Long cdAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().findPaisFiscalAluno(cdCurso, cdAluno);
	}

	/**
	 * List partner of countPautas, adding the order.
	 */
	@Override
	public ArrayList<PautaData> getPautas(String codAnoLectivo, String codDuracao, Integer codGruAva, Integer codAvalia, Long codDiscip, String cdTurma, String cdTurmaUnica, Integer codDocente,
			OrderByClause orderBy) throws SQLException
	{
		PautaHome home = PautaOracleHome.getHome();
		return home.findPautas(codAnoLectivo, codDuracao, codGruAva, codAvalia, codDiscip, cdTurma, cdTurmaUnica, codDocente, orderBy);
	}

	/**
	 * Looks up one review request by its number and school year.
	 */
	@Override
	public PedidosRevisaoData getPedidoRevisaoById(Integer nrPedido, String lectivo) throws SQLException
	{
		return PedidosRevisaoOracleHome.getHome().findPedidoRevisao(nrPedido, lectivo);
	}

	/**
	 * Returns the periods of the student in a school year.
	 */
	@Override
	public ArrayList<PeriodoData> getPeriodo(Integer codCurso, Long codAluno, String anoLect) throws SQLException
	{
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findByCursoAndAlunoAndLectivo(codCurso, codAluno, anoLect);
	}

	/**
	 * Returns the periods of a school year.
	 */
	@Override
	public ArrayList<PeriodoData> getPeriodo(String anoLect) throws SQLException
	{
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findByLectivo(anoLect);
	}

	/**
	 * Looks up one period of a school year.
	 */
	@Override
	public PeriodoData getPeriodo(String codLectivo, String codDuracao) throws SQLException
	{
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findPeriodoById(codLectivo, codDuracao);
	}

	/**
	 * Looks up a period by its period code alone, through a one-argument findPeriodoById overload.
	 */
	@Override
	public PeriodoData getPeriodoById(String codDuracao) throws SQLException
	{
		return PeriodoOracleHome.getHome().findPeriodoById(codDuracao);
	}

	/**
	 * Returns a school year's periods, described in the given language.
	 */
	@Override
	public ArrayList<PeriodoData> getPeriodoByPeriodoLectivo(String codLectivo, String language) throws SQLException
	{
		PeriodoHome home = PeriodoOracleHome.getHome();
		return home.findByPeriodoLectivo(codLectivo, language);
	}

	/**
	 * Reads the school-year dates as a PeriodoData.
	 */
	@Override
	public PeriodoData getPeriodoDateOfAnoLectivo() throws SQLException
	{
		return PeriodoOracleHome.getHome().findAnoLectivoDate();
	}

	/**
	 * Boxes course, plan, branch and curricular year, then calls the boxed overload.
	 */
	@Override
	public ArrayList<ControloItemsData> getPeriodosByAno(int codCurso, int codPlano, int codRamo, String tipoAplicacao, int codAsCur) throws SQLException
	{
		return getPeriodosByAno(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), tipoAplicacao, new Integer(codAsCur));
	}

	/**
	 * Returns the periods of one curricular year, filtered by tipoAplicacao.
	 */
	@Override
	public ArrayList<ControloItemsData> getPeriodosByAno(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao, Integer codAsCur) throws SQLException
	{
		ControloItemsHome home = ControloItemsOracleHome.getHome();
		return home.findAllPeriodosByAno(codCurso, codPlano, codRamo, tipoAplicacao, codAsCur);

	}

	/**
	 * Boxes course, plan, branch and area, then calls the boxed overload.
	 */
	@Override
	public PlanAreaData getPlanArea(int codCurso, int codPlano, int codRamo, int codArea, String codCiclo) throws SQLException
	{
		return getPlanArea(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Integer(codArea), codCiclo);
	}

	/**
	 * Looks up one plan area by course, plan, branch, area and cycle.
	 */
	@Override
	public PlanAreaData getPlanArea(Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, String codCiclo) throws SQLException
	{
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.findPlanAreaById(codCurso, codPlano, codRamo, codArea, codCiclo);
	}

	/**
	 * Boxes course and plan, then calls the boxed overload with checkPublico as given.
	 */
	@Override
	public PlanoData getPlano(int cdCurso, int cdPlano, boolean checkPublico, String language) throws SQLException
	{
		return getPlano(new Integer(cdCurso), new Integer(cdPlano), checkPublico, language);
	}

	/**
	 * Fixes checkPublico at true.
	 */
	@Override
	public PlanoData getPlano(int cdCurso, int cdPlano, String language) throws SQLException
	{
		return getPlano(new Integer(cdCurso), new Integer(cdPlano), true, language);
	}

	/**
	 * Looks up a plan and forwards checkPublico and the language to the plan home.
	 */
	@Override
	public PlanoData getPlano(Integer cdCurso, Integer cdPlano, boolean checkPublico, String language) throws SQLException
	{
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findPlanoById(cdCurso, cdPlano, checkPublico, language);
	}

	/**
	 * Boxes course, plan, branch and unit, then calls the boxed overload.
	 */
	@Override
	public PlanDiscData getPlanoDisciplina(int cdCurso, int cdPlano, int cdRamo, long cdDiscip) throws SQLException
	{
		return getPlanoDisciplina(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Long(cdDiscip));
	}

	@Override
	public PlanDiscData getPlanoDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip) throws SQLException
	{
		// Special plan code 0 for the single plan-unit lookup.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findPlanDiscById(cdCurso, cdPlano, cdRamo, cdDiscip, cdPEspecial);
	}

	/**
	 * Boxes unit and course, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getPlanoRamosByDiscipCurso(long codDiscip, int codCurso) throws SQLException
	{
		return getPlanoRamosByDiscipCurso(new Long(codDiscip), new Integer(codCurso));

	}

	@Override
	public ArrayList<PlanDiscData> getPlanoRamosByDiscipCurso(Long codDiscip, Integer codCurso) throws SQLException
	{
		// Passes null for the plan to the shared getCursoPlanoRamos lookup.
		return getCursoPlanoRamos(codDiscip, codCurso, null);
	}

	/**
	 * Boxes the course code, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanoData> getPlanos(int cdCurso, String nmPlano, OrderByClause orderBy) throws SQLException
	{
		return getPlanos(new Integer(cdCurso), nmPlano, orderBy);
	}

	/**
	 * Returns plans whose name matches nmPlano; totalPlanos counts them.
	 */
	@Override
	public ArrayList<PlanoData> getPlanos(Integer cdCurso, String nmPlano, OrderByClause orderBy) throws SQLException
	{
		return PlanoOracleHome.getHome().findPlanosByNome(cdCurso, nmPlano, orderBy);
	}

	/**
	 * Passes null for the order when it calls the merging overload.
	 */
	@Override
	public ArrayList<PlanoData> getPlanosCurso(int cdCurso, long codAluno, String language) throws SQLException
	{
		return getPlanosCurso(new Integer(cdCurso), new Long(codAluno), null, language);
	}

	/**
	 * Boxes the course code, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanoData> getPlanosCurso(int cdCurso, OrderByClause orderBy, String language) throws SQLException
	{
		return getPlanosCurso(new Integer(cdCurso), orderBy, language);
	}

	/**
	 * Same merge as getAllRamoActivosAluno, for plans: every plan of the course, followed by each
	 * of the student's plans whose active flag is not "S", each plan code appended once.
	 */
	@Override
	public ArrayList<PlanoData> getPlanosCurso(Integer cdCurso, Long codAluno, OrderByClause orderBy, String language) throws SQLException
	{
		ArrayList<PlanoData> plans = getPlanosCurso(cdCurso, orderBy, language);
		// The student's plans come from getAllAlunoPlano in the same language.
		ArrayList<PlanoData> planAlun = getAllAlunoPlano(cdCurso, codAluno, language);
		ArrayList<String> listPlanosInseridos = new ArrayList<String>();
		for (int i = 0; i < planAlun.size(); i++)
		{
			PlanoData plano = planAlun.get(i);
			if (plano != null)
			{
				// getCdActivo() must not be null here. Duplicates are checked only against codes
				// appended in this loop; for example, an inactive plan 1 listed twice for the
				// student is appended once.
				if (!plano.getCdActivo().equals("S") && listPlanosInseridos.indexOf(plano.getCdPlano()) == -1)
				{
					plans.add(plano);
					listPlanosInseridos.add(plano.getCdPlano());
				}
			}
		}
		// Returns the course's plan list, extended in place.
		return plans;
	}

	/**
	 * Returns the plans of the course through the plan home.
	 */
	@Override
	public ArrayList<PlanoData> getPlanosCurso(Integer cdCurso, OrderByClause orderBy, String language) throws SQLException
	{
		PlanoHome home = PlanoOracleHome.getHome();
		return home.findPlanoByCurso(cdCurso, orderBy, language);
	}

	/**
	 * Boxes the unit code, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getPlanosDisciplina(long cdDiscip) throws SQLException
	{
		return getPlanosDisciplina(new Long(cdDiscip));
	}

	@Override
	public ArrayList<PlanDiscData> getPlanosDisciplina(Long cdDiscip) throws SQLException
	{
		// Special plan code 0; returns the plans that contain the unit.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.findPlanosDiscip(cdDiscip, cdPEspecial);

	}

	/**
	 * Boxes every numeric key, then calls the boxed overload.
	 */
	@Override
	public PrecedenciasData getPrecedencia(int cdCurso, int cdPlano, int cdRamo, long cdDiscip, int nrConjunt, int cdNivel) throws SQLException
	{
		return getPrecedencia(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Long(cdDiscip), new Integer(nrConjunt), new Integer(cdNivel));
	}

	/**
	 * Looks up one precedence by course, plan, branch, unit, set and level.
	 */
	@Override
	public PrecedenciasData getPrecedencia(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip, Integer nrConjunt, Integer cdNivel) throws SQLException
	{
		PrecedenciasHome home = PrecedenciasOracleHome.getHome();
		return home.findDisciplinaPrecedenciasById(cdCurso, cdPlano, cdRamo, cdDiscip, nrConjunt, cdNivel);
	}

	/**
	 * Takes cdPEspecial from the caller, as the other rule lookups that involve the student do.
	 */
	@Override
	public ArrayList<PlanDiscData> getPrescricoesNivelDisciplinas(Long cdMatricula, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdPEspecial, String cdLectivo,
			String cdDuracao, String language) throws SQLException
	{

		return PlanDiscOracleHome.getHome().findPrescricoesNivelDisciplinas(cdMatricula, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, cdLectivo, cdDuracao, language);
	}

	/**
	 * Returns the history record before the given school year.
	 */
	@Override
	public HistAlunoData getPreviousHistorico(String cdLectivo, Integer cdCurso, Long cdAluno) throws SQLException
	{
		return HistAlunoOracleHome.getHome().findPreviousHistorico(cdLectivo, cdCurso, cdAluno);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public RamoData getRamo(int cdCurso, int cdPlano, int cdRamo, String language) throws SQLException
	{
		return getRamo(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), language);
	}

	/**
	 * Looks up one branch, described in the given language.
	 */
	@Override
	public RamoData getRamo(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.findRamoById(cdCurso, cdPlano, cdRamo, language);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, int cdRamo, String language) throws SQLException
	{
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), language);
	}

	@Override
	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, OrderByClause orderBy) throws SQLException
	{
		// The boxed overload; a null language lets the home method pick its default.
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), orderBy, null);
	}

	/**
	 * Boxes course and plan, then calls the three-argument boxed overload.
	 */
	@Override
	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, String language) throws SQLException
	{
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), language);
	}

	@Override
	public ArrayList<RamoData> getRamos(int cdCurso, int cdPlano, String nmRamo, OrderByClause orderBy) throws SQLException
	{
		// The boxed overload; a null language lets the home method pick its default.
		return getRamos(new Integer(cdCurso), new Integer(cdPlano), nmRamo, orderBy, null);
	}

	/**
	 * Passes the branch code to findRamosByCursoPlano together with course and plan.
	 */
	@Override
	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, Integer cdRamo, String language) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.findRamosByCursoPlano(cdCurso, cdPlano, cdRamo, language);
	}

	/**
	 * Returns a plan's branches with the given order and language.
	 */
	@Override
	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, OrderByClause orderBy, String language) throws SQLException
	{
		RamoHome home = RamoOracleHome.getHome();
		return home.findRamosByCursoPlano(cdCurso, cdPlano, orderBy, language);

	}

	@Override
	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, String language) throws SQLException
	{
		// Obtains the order clause through CSEFactoryHome's factory rather than calling this
		// class's getNewOrderByClause directly; 0 is the maxProps value.
		return getRamos(cdCurso, cdPlano, CSEFactoryHome.getFactory().getNewOrderByClause(0), language);
	}

	/**
	 * Returns branches whose name matches; countRamosPlanoNome counts them.
	 */
	@Override
	public ArrayList<RamoData> getRamos(Integer cdCurso, Integer cdPlano, String nmRamo, OrderByClause orderBy, String language) throws SQLException
	{
		return RamoOracleHome.getHome().findRamosByCursoPlanoNome(cdCurso, cdPlano, nmRamo, orderBy, language);
	}

	/**
	 * Looks up one regime, described in the given language.
	 */
	@Override
	public RegimeData getRegimeById(String cdRegime, String language) throws SQLException
	{
		return RegimeOracleHome.getHome().findById(cdRegime, language);
	}

	/**
	 * Looks up one study regime, described in the given language.
	 */
	@Override
	public RegimeEstudoData getRegimeEstudoById(String cdRegime, String language) throws SQLException
	{
		return RegimeEstudoOracleHome.getHome().findById(cdRegime, language);
	}

	/**
	 * Boxes the numeric keys, including anoAgrav, then calls the boxed overload.
	 */
	@Override
	public ArrayList<ControloItemsData> getRegrasAlunoByAnoPer(String codLectivo, long codAluno, int codCurso, int codPlano, int codRamo, int codAsCur, String codDuracao, int anoAgrav,
			String tipoAplicacao) throws SQLException
	{
		return getRegrasAlunoByAnoPer(codLectivo, new Long(codAluno), new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), new Integer(codAsCur), codDuracao, new Integer(anoAgrav),
				tipoAplicacao);
	}

	/**
	 * Returns the student's control rules for one year and period.
	 */
	@Override
	public ArrayList<ControloItemsData> getRegrasAlunoByAnoPer(String codLectivo, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, Integer codAsCur, String codDuracao,
			Integer anoAgrav, String tipoAplicacao) throws SQLException
	{
		return ControloItemsOracleHome.getHome().findRegrasAlunoByAnoPer(codLectivo, codAluno, codCurso, codPlano, codRamo, codAsCur, codDuracao, anoAgrav, tipoAplicacao);
	}

	/**
	 * Returns whether the plan-discipline home finds level-prescription rules for the student.
	 */
	@Override
	public boolean getRegrasPrescricoesNivelDisciplinas(Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, String cdLectivo, String cdDuracao) throws SQLException
	{

		return PlanDiscOracleHome.getHome().hasRegrasPrescricoesNivelDisciplinas(cdAluno, cdCurso, cdPlano, cdRamo, cdLectivo, cdDuracao);
	}

	/**
	 * Boxes course and student, then calls the boxed overload.
	 */
	@Override
	public AlunoData getSituacaoAluno(int codCurso, long codAluno) throws SQLException
	{
		return getSituacaoAluno(new Integer(codCurso), new Long(codAluno));
	}

	/**
	 * Loads the student's situation; updateSituacaoAluno writes it.
	 */
	@Override
	public AlunoData getSituacaoAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().findSituacaoAluno(codCurso, codAluno);
	}

	@Override
	public ArrayList<StatusEpocaData> getStatusEpoca() throws SQLException
	{
		StatusEpocaHome home = StatusEpocaOracleHome.getHome();
		// Passing null asks the home for the status list without the "S" filter that
		// getStatusEpocaPublicos applies.
		return home.findAllStatusEpoca(null);
	}

	/**
	 * Looks up one season status by code.
	 */
	@Override
	public StatusEpocaData getStatusEpoca(Integer cdStatus) throws SQLException
	{
		StatusEpocaHome home = StatusEpocaOracleHome.getHome();
		return home.findStatusEpocaById(cdStatus);
	}

	@Override
	public ArrayList<StatusEpocaData> getStatusEpocaPublicos() throws SQLException
	{
		StatusEpocaHome home = StatusEpocaOracleHome.getHome();
		// Passes "S" to the same finder to get only the public statuses.
		return home.findAllStatusEpoca("S");
	}

	@Override
	public ArrayList<StatusInscricaoData> getStatusInscricao() throws SQLException
	{
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		// Passes null for the whole status list; getStatusInscricaoPublicos passes "S".
		return home.findAllStatusInscricao(null);
	}

	/**
	 * Boxes the status code, then calls the boxed overload.
	 */
	@Override
	public StatusInscricaoData getStatusInscricao(int cdStatus) throws SQLException
	{
		return getStatusInscricao(new Integer(cdStatus));
	}

	/**
	 * Looks up one enrolment status by code.
	 */
	@Override
	public StatusInscricaoData getStatusInscricao(Integer cdStatus) throws SQLException
	{
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		return home.findStatusInscricaoById(cdStatus);
	}

	/**
	 * Looks up one enrolment status by its description.
	 */
	@Override
	public StatusInscricaoData getStatusInscricaoByDescricao(String dsStatus) throws SQLException
	{
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		return home.findStatusInscricaoByDescricao(dsStatus);
	}

	@Override
	public ArrayList<StatusInscricaoData> getStatusInscricaoPublicos() throws SQLException
	{
		StatusInscricaoHome home = StatusInscricaoOracleHome.getHome();
		// Passes "S" for the public subset.
		return home.findAllStatusInscricao("S");
	}

	/**
	 * Boxes course, student and type, then calls the boxed overload.
	 */
	@Override
	public TipoAlunoData getTipoAluno(String anoLect, int cdCurso, long cdAluno, String cdDuracao, int cdTipAlu) throws SQLException
	{
		return getTipoAluno(anoLect, new Integer(cdCurso), new Long(cdAluno), cdDuracao, new Integer(cdTipAlu));
	}

	/**
	 * Looks up one student type record by year, course, student, period and type.
	 */
	@Override
	public TipoAlunoData getTipoAluno(String anoLect, Integer cdCurso, Long cdAluno, String cdDuracao, Integer cdTipAlu) throws SQLException
	{
		TipoAlunoHome home = TipoAlunoOracleHome.getHome();
		return home.findTipoAlunoById(anoLect, cdCurso, cdAluno, cdDuracao, cdTipAlu);
	}

	/**
	 * Returns the student's type records for one year and period.
	 */
	@Override
	public ArrayList<TipoAlunoData> getTipoAluno(String anoLect, String codDuracao, Integer cdCurso, Long cdAluno) throws SQLException
	{
		TipoAlunoHome home = TipoAlunoOracleHome.getHome();
		return home.findTipoAluno(anoLect, codDuracao, cdCurso, cdAluno);
	}

	@Override
	public ArrayList<TipoAlunoData> getTipoAlunoByAnoCurAluno(String anoLect, Integer cdCurso, Long cdAluno) throws SQLException
	{
		TipoAlunoHome home = TipoAlunoOracleHome.getHome();
		// Passes null for the period to the same findTipoAluno used above.
		return home.findTipoAluno(anoLect, null, cdCurso, cdAluno);
	}

	/**
	 * Takes the course code as a Long, unlike most methods here, and forwards the cycle.
	 */
	@Override
	public String getTipoInscricaoAluno(String cdLectivo, Long cdCurso, Long cdAluno, String ciclo) throws SQLException
	{
		return InscricaoOracleHome.getHome().findTipoInscricaoAluno(cdLectivo, cdCurso, cdAluno, ciclo);
	}

	/**
	 * Looks up one review type by id.
	 */
	@Override
	public TiposRevisaoData getTipoRevisao(Integer id) throws SQLException
	{
		return TiposRevisaoOracleHome.getHome().findById(id);
	}

	/**
	 * Returns the student types offered at enrolment, in the given language.
	 */
	@Override
	public ArrayList<TipoAlunoData> getTiposAlunoInscricao(String language) throws SQLException
	{
		return TipoAlunoOracleHome.getHome().findTiposAlunoInscricao(language);
	}

	/**
	 * Boxes the unit code, then calls the boxed overload.
	 */
	@Override
	public ArrayList<String> getTiposDisciplina(long codDiscip) throws SQLException
	{
		return getTiposDisciplina(new Long(codDiscip));
	}

	/**
	 * Returns the unit's type codes as Strings.
	 */
	@Override
	public ArrayList<String> getTiposDisciplina(Long codDiscip) throws SQLException
	{
		return PlanDiscOracleHome.getHome().getTiposDisciplina(codDiscip);
	}

	/**
	 * Reads the totals that actualizaTotaisHistAluno recomputes.
	 */
	@Override
	public HistAlunoData getTotaisHistAluno(Integer codCurso, Long codAluno) throws SQLException
	{
		HistAlunoHome home = HistAlunoOracleHome.getHome();
		return home.getTotalsHistAluno(codCurso, codAluno);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public long getTotalCiclos(int codCurso, int codPlano, int codRamo) throws SQLException
	{
		return getTotalCiclos(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo));
	}

	/**
	 * Counts the cycles that getListaCiclos lists.
	 */
	@Override
	public long getTotalCiclos(Integer codCurso, Integer codPlano, Integer codRamo) throws SQLException
	{
		return ControloFCursoOracleHome.getHome().countCiclos(codCurso, codPlano, codRamo);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public ArrayList<PlanDiscData> getTotalCreditos(String activa, int cdCurso, int cdPlano, int cdRamo) throws SQLException
	{
		return getTotalCreditos(activa, new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo));
	}

	/**
	 * Returns the credit totals as plan-unit records, filtered by the active flag.
	 */
	@Override
	public ArrayList<PlanDiscData> getTotalCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.totalCreditos(activa, cdCurso, cdPlano, cdRamo);
	}

	/**
	 * Boxes course, student and area, then calls the boxed overload.
	 */
	@Override
	public long getTotalCreditosAprovados(int codCurso, long codAluno, int codArea) throws SQLException
	{

		return getTotalCreditosAprovados(new Integer(codCurso), new Long(codAluno), new Integer(codArea));
	}

	/**
	 * Counts the student's approved credits in one area.
	 */
	@Override
	public long getTotalCreditosAprovados(Integer codCurso, Long codAluno, Integer codArea) throws SQLException
	{
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.totalCreditosAprovados(codCurso, codAluno, codArea);
	}

	/**
	 * Boxes course, plan, branch and area, then calls the boxed overload.
	 */
	@Override
	public long getTotalCreditosArea(String activa, int cdCurso, int cdPlano, int cdRamo, int cdArea) throws SQLException
	{
		return getTotalCreditosArea(activa, new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Integer(cdArea));
	}

	/**
	 * Returns the credit total of one area; no special plan code is passed.
	 */
	@Override
	public long getTotalCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea) throws SQLException
	{
		return PlanDiscOracleHome.getHome().totalCreditosArea(activa, cdCurso, cdPlano, cdRamo, cdArea);
	}

	/**
	 * Boxes course, student and area, then calls the boxed overload.
	 */
	@Override
	public long getTotalDiscipAprovadas(int codCurso, long codAluno, int codArea) throws SQLException
	{
		return getTotalDiscipAprovadas(new Integer(codCurso), new Long(codAluno), new Integer(codArea));
	}

	/**
	 * Counts the student's approved units in one area.
	 */
	@Override
	public long getTotalDiscipAprovadas(Integer codCurso, Long codAluno, Integer codArea) throws SQLException
	{
		PlanAreaHome home = PlanAreaOracleHome.getHome();
		return home.totalDiscipAprovadas(codCurso, codAluno, codArea);
	}

	@Override
	public long getTotalDisciplinas(String activa, Long cdAluno, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur, String nomeDiscip, Integer codStatus, String disciplinasActivas)
			throws SQLException
	{
		// Count partner of getListaDisciplinas with the same filters and special plan code 0.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.countDisciplinas(activa, cdAluno, cdCurso, cdPlano, cdRamo, cdPEspecial, anoCur, nomeDiscip, codStatus, disciplinasActivas);
	}

	@Override
	public long getTotalListaDisciplinasArea(String activa, Long codAluno, Integer codCurso, Integer codPlano, Integer codRamo, Integer codArea, Integer anoCur, String nomeDiscip,
			Integer codStatus, String disciplinasActivas) throws SQLException
	{
		// Calls the countDisciplinas overload that adds codArea after the special plan code; it is
		// the count partner of getListaDisciplinasArea.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.countDisciplinas(activa, codAluno, codCurso, codPlano, codRamo, cdPEspecial, codArea, anoCur, nomeDiscip, codStatus, disciplinasActivas);
	}

	/**
	 * Boxes the numeric keys and curricular year, then calls the boxed overload.
	 */
	@Override
	public ArrayList<String> getTotalParcialCreditos(String activa, int cdCurso, int cdPlano, int cdRamo, int anoCur) throws SQLException
	{
		return getTotalParcialCreditos(activa, new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Integer(anoCur));
	}

	@Override
	public ArrayList<String> getTotalParcialCreditos(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer anoCur) throws SQLException
	{
		// Special plan code 0; returns the partial credit totals as Strings.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.totalParcialCreditos(activa, cdCurso, cdPlano, cdRamo, cdPEspecial, anoCur);
	}

	/**
	 * Boxes the numeric keys, then calls the boxed overload.
	 */
	@Override
	public long getTotalParcialCreditosArea(String activa, int cdCurso, int cdPlano, int cdRamo, int cdArea, int anoCur) throws SQLException
	{
		return getTotalParcialCreditosArea(activa, new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo), new Integer(cdArea), new Integer(anoCur));
	}

	@Override
	public long getTotalParcialCreditosArea(String activa, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdArea, Integer anoCur) throws SQLException
	{
		// Area partial-credit total, with special plan code 0 before cdArea.
		Integer cdPEspecial = new Integer(0);
		return PlanDiscOracleHome.getHome().totalParcialCreditosArea(activa, cdCurso, cdPlano, cdRamo, cdPEspecial, cdArea, anoCur);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public Long getTotalTotalCiclosDisciplina(int cdCurso, int cdPlano, int cdRamo) throws SQLException
	{
		return getTotalTotalCiclosDisciplina(new Integer(cdCurso), new Integer(cdPlano), new Integer(cdRamo));
	}

	@Override
	public Long getTotalTotalCiclosDisciplina(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{

		// Counts the cycles of the plan's units through the plan-discipline home.
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.countCiclosCursoPlanoDisciplina(cdCurso, cdPlano, cdRamo);
	}

	/**
	 * Returns the class codes of a course for one season as Strings.
	 */
	@Override
	public ArrayList<String> getTurmasByCurso(String codCurso, String codPlano, String codRamo, String codLectivo, String codAvalia, String codGruAva) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().getTurmasByCurso(codCurso, codPlano, codRamo, codLectivo, codAvalia, codGruAva);

	}

	/**
	 * Returns the classes of a unit in a course, with onlyLastYear forwarded as given.
	 */
	@Override
	public ArrayList<String> getTurmasByDiscip(Long codDisciplina, Integer cdCurso, boolean onlyLastYear) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().getTurmasByDiscip(codDisciplina, cdCurso, onlyLastYear);

	}

	/**
	 * Returns the student's classes in one unit.
	 */
	@Override
	public ArrayList<String> getTurmasByDiscipAndAluno(Long codDisciplina, Integer cdCurso, Long cdAluno, String codeLectivo, boolean onlyLastYear) throws SQLException
	{
		return AvaliacaoTurmaOracleHome.getHome().getTurmasByDiscipAndAluno(codDisciplina, cdCurso, cdAluno, codeLectivo, onlyLastYear);
	}

	/**
	 * Returns the classes of a shared class by type and regime.
	 */
	@Override
	public ArrayList<TurmaData> getTurmasByTurmaUnica(String cdLectivo, String cdDuracao, String tipoTurma, String turmaUnica, String cdRegime) throws SQLException
	{
		return TurmaOracleHome.getHome().findByTurmaUnica(cdLectivo, cdDuracao, tipoTurma, turmaUnica, cdRegime);
	}

	/**
	 * Forwards seventeen arguments in the same order; the String flags decide vacancy and
	 * pre-enrolment handling inside the class home.
	 */
	@Override
	public ArrayList<TurmaData> getTurmasDisciplina(String cdLectivo, String cdDuracao, Long cdDisciplina, Integer cdCurso, Long cdAluno, String vagasEsclusivas, String tipoTurma1,
			String tipoTurma2, Integer cdCursoDiscip, Integer cdPlanoDiscip, Integer cdPEspDiscip, Integer cdRamoDiscip, Long cdDispMae, String preInscricao, String validaVagas,
			String todasTurmas, String ignoraParam) throws SQLException
	{
		return TurmaOracleHome.getHome().findTurmasDisciplina(cdLectivo, cdDuracao, cdDisciplina, cdCurso, cdAluno, vagasEsclusivas, tipoTurma1, tipoTurma2, cdCursoDiscip, cdPlanoDiscip,
				cdPEspDiscip, cdRamoDiscip, cdDispMae, preInscricao, validaVagas, todasTurmas, ignoraParam);
	}

	/**
	 * List partner of countNumOfTurmasUnicas, with String codes.
	 */
	@Override
	public ArrayList<TurmaUnicaData> getTurmasUnicas(String anoLectivo, String codInstituicao, String codDocente, String nmCurso, String nmTurma, OrderByClause orderBy) throws SQLException
	{
		return TurmaUnicaOracleHome.getHome().getTurmas(anoLectivo, codInstituicao, codDocente, nmCurso, nmTurma, orderBy);
	}

	/**
	 * List partner of countTurmasUnicasByDocenteHorario.
	 */
	@Override
	public ArrayList<TurmaUnicaData> getTurmasUnicasByDocenteHorario(Integer codInstituicao, String anoLectivo, Integer codDocente, String tipoHorario, OrderByClause orderBy) throws SQLException
	{
		return TurmaUnicaOracleHome.getHome().findByDocenteHorario(codInstituicao, anoLectivo, codDocente, tipoHorario, orderBy);
	}

	/**
	 * Forwards disponivel and the other filters to the shared-class home.
	 */
	@Override
	public ArrayList<TurmaUnicaData> getTurmasUnicasCurso(String anoLectivo, Integer cdCurso, String regimeFrequencia, Integer anoSemestre, Integer ramo, String duracao, boolean disponivel)
			throws SQLException
	{
		return TurmaUnicaOracleHome.getHome().findTurmasUnicasCurso(anoLectivo, cdCurso, regimeFrequencia, anoSemestre, ramo, duracao, disponivel);
	}

	/**
	 * Deprecated; returns enrolments checked against precedences for one year and period.
	 */
	@Override
	@Deprecated
	public ArrayList<InscricaoData> getValidaPrecedencias(Long cdAluno, Integer cdCurso, String cdLectivo, String cdDuracao) throws SQLException
	{
		return InscricaoOracleHome.getHome().findValidaPrecedencias(cdAluno, cdCurso, cdLectivo, cdDuracao);
	}

	/**
	 * Reads the value of one control item for the student; usePreInscricoes is forwarded as given.
	 */
	@Override
	public ControloItemsData getValorItemAluno(String cdLectivo, String cdDuracao, Long cdAluno, Boolean usePreInscricoes, Integer cdCurso, Integer cdPlano, Integer cdRamo, Integer cdASCur,
			Integer cdItem, Integer cdIndex, String language) throws SQLException
	{
		return ControloItemsOracleHome.getHome().findValorItemAluno(cdLectivo, cdDuracao, cdAluno, usePreInscricoes, cdCurso, cdPlano, cdRamo, cdASCur, cdItem, cdIndex, language);
	}

	/**
	 * Returns whether the student home finds an entry record in the current history.
	 */
	@Override
	public boolean hasHistoricoIngressoActual(String codeLectivo, Integer codeCurso, Long codeAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().hasHistoricoIngressoActual(codeLectivo, codeCurso, codeAluno);
	}

	/**
	 * Returns a String from the home rather than a boolean; deleteFotografiaPendente removes what
	 * this reports on.
	 */
	@Override
	public String hasPendingFotografia(Integer codCurso, Long codAluno) throws SQLException
	{
		return AlunoOracleHome.getHome().hasPendingFotografia(codCurso, codAluno);
	}

	/**
	 * Creates an assessment record with the same seven keys that deletetAvaliacao uses.
	 */
	@Override
	public void insertAvaliacao(String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Integer cdDiscip, String cdDuracao) throws SQLException
	{
		AvaliacaoAlunoOracleHome.getHome().insertAvaliacao(cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao);
	}

	/**
	 * Stores a new document record; updateDocumentosAluno replaces one.
	 */
	@Override
	public void insertDocumentosAluno(DocumentosAlunoData docImp) throws SQLException
	{
		DocumentosAlunoOracleHome.getHome().insertDocumentosAluno(docImp);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see model.cse.dao.CSEFactory#insertPedidoRevisao(java.lang.String,
	 * java.lang.Long, java.lang.Integer, java.lang.String, java.lang.Integer,
	 * java.lang.Integer, java.lang.Long, java.lang.Float, java.util.Date,
	 * java.lang.String, java.lang.Integer, java.lang.Integer, java.lang.Integer,
	 * java.lang.Integer)
	 */
	@Override
	public void insertPedidoRevisao(String lectivo, Long aluno, Integer curso, String duracao, Integer grupoAva, Integer avaliacao, Long disciplina, Float nota, Date dtNota, String justificacao,
			Integer estado, Integer tipoRevisao, Integer nrConta, Integer itemConta) throws SQLException
	{
		// Creates a review request, first choosing its teacher and deciding whether the appraisal
		// start date is set. The teacher list comes from the same lookup as getAllDocenteByDiscip.
		ArrayList<DocenteTurmaData> docentes = DocenteTurmaOracleHome.getHome().getDocenteDiscip(lectivo, duracao, disciplina);
		Integer cdDocente = null;
		// A teacher is recorded only when exactly one teaches the unit in that year and period;
		// with none or, say, two teachers, cdDocente stays null.
		if (docentes.size() == 1)
			cdDocente = new Integer(docentes.get(0).getCdDocente());

		boolean dtIniAprec = false;
		// estado must not be null, since equals is called on it. Only the EM_APRECIACAO status
		// sets dtIniAprec to true.
		if (estado.equals(EstadosPedidoRevisaoData.EM_APRECIACAO))
			dtIniAprec = true;

		// The chosen teacher and the date flag are added after the caller's fourteen fields.
		PedidosRevisaoOracleHome.getHome().insertPedidoRevisao(lectivo, aluno, curso, duracao, grupoAva, avaliacao, disciplina, nota, dtNota, justificacao, estado, tipoRevisao, nrConta, itemConta,
				cdDocente, dtIniAprec);
	}

	@Override
	public Integer minAnoCurso(Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException
	{
		// Special plan code 0; returns the lowest curricular year of the branch.
		Integer cdPEspecial = new Integer(0);
		PlanDiscHome home = PlanDiscOracleHome.getHome();
		return home.minAnoCurso(cdCurso, cdPlano, cdRamo, cdPEspecial);
	}

	/**
	 * Passes the class codes as one String to the class home; validaTurmasInscricao checks them.
	 */
	@Override
	public void processarTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String turmas) throws SQLException
	{
		TurmaOracleHome.getHome().processarTurmasInscricao(cdLectivo, cdCurso, cdAluno, turmas);
	}

	/**
	 * Returns every student's personal data, sorted by _orderBy.
	 */
	@Override
	public ArrayList<AlunoData> searchAllDadosPessoais(OrderByClause _orderBy) throws SQLException
	{
		return AlunoOracleHome.getHome().findAllDadosPessoais(_orderBy);
	}

	/**
	 * List partner of countSearchDadosPessoais.
	 */
	@Override
	public ArrayList<AlunoData> searchDadosPessoais(Integer codCurso, Long codAluno, String aluno, OrderByClause _orderBy) throws SQLException
	{
		return AlunoOracleHome.getHome().searchDadosPessoais(codCurso, codAluno, aluno, _orderBy);
	}

	/**
	 * Boxes course, plan and branch, then calls the boxed overload.
	 */
	@Override
	public long totalAnosCurr(int codCurso, int codPlano, int codRamo, String tipoAplicacao) throws SQLException
	{
		return totalAnosCurr(new Integer(codCurso), new Integer(codPlano), new Integer(codRamo), tipoAplicacao);
	}

	/**
	 * Counts the years and periods that getListaAnosCurr lists.
	 */
	@Override
	public long totalAnosCurr(Integer codCurso, Integer codPlano, Integer codRamo, String tipoAplicacao) throws SQLException
	{
		return ControloItemsOracleHome.getHome().countAnosPeriodos(codCurso, codPlano, codRamo, tipoAplicacao);
	}

	/**
	 * Boxes course, student and unit, then calls the boxed overload.
	 */
	@Override
	public long totalAvaliacaoAluno(int codCurso, long codAluno, String codLectivo, long codDiscip, String codDuracao) throws SQLException
	{
		return totalAvaliacaoAluno(new Integer(codCurso), new Long(codAluno), codLectivo, new Long(codDiscip), codDuracao);
	}

	/**
	 * Counts the assessments that the five-argument getAvaliacaoAluno lists.
	 */
	@Override
	public long totalAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, Long codDiscip, String codDuracao) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().countAvaliacaoAluno(codCurso, codAluno, codLectivo, codDiscip, codDuracao);
	}

	/**
	 * Count partner of getAvaliacaoInscricaoAluno, without the order.
	 */
	@Override
	public long totalAvaliacaoAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer anoCurr, Integer[] codStatus, String nomeDisc, Long codDiscip,
			String mostraNotaNaoValidada) throws SQLException
	{
		return AvaliacaoAlunoOracleHome.getHome().countAvaliacaoInscricaoAluno(codCurso, codAluno, codLectivo, codDuracao, anoCurr, codStatus, nomeDisc, codDiscip, mostraNotaNaoValidada);
	}

	/**
	 * Count partner of getListaCursosActivos with a department.
	 */
	@Override
	public long totalCursosActivos(Integer codInstituic, Integer departamento, String nomeCurso, Boolean usarInstituicoesConfiguradas) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.countCursosActivos(codInstituic, departamento, nomeCurso, usarInstituicoesConfiguradas);
	}

	@Override
	public long totalCursosActivos(Integer codInstituic, String grauConf, String nomeCurso, String cdBolonha) throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		ArrayList<String> graus = new ArrayList<String>();
		// Adds grauConf even when null, matching getAgrupaListaCursosActivos rather than
		// getListaCursosActivos, which skips a null grade.
		graus.add(grauConf);
		return home.countCursosActivos(codInstituic, graus, nomeCurso, cdBolonha);
	}

	/**
	 * Counts the list that getListaGrauConfCursoAct returns.
	 */
	@Override
	public long totalGrauConfCursoAct() throws SQLException
	{
		CursoHome home = CursoOracleHome.getHome();
		return home.countGrauConfCursoAct();
	}

	/**
	 * Boxes the course code, then calls the boxed overload.
	 */
	@Override
	public long totalPlanos(int cdCurso, String nmPlano) throws SQLException
	{
		return totalPlanos(new Integer(cdCurso), nmPlano);
	}

	/**
	 * Counts the plans that getPlanos lists.
	 */
	@Override
	public long totalPlanos(Integer cdCurso, String nmPlano) throws SQLException
	{
		return PlanoOracleHome.getHome().getTotalPlanos(cdCurso, nmPlano);
	}

	/**
	 * Boxes the course code, then calls the boxed overload.
	 */
	@Override
	public long totalPlanosCurso(int cdCurso) throws SQLException
	{
		return totalPlanosCurso(new Integer(cdCurso));
	}

	/**
	 * Counts every plan of the course.
	 */
	@Override
	public long totalPlanosCurso(Integer cdCurso) throws SQLException
	{
		return PlanoOracleHome.getHome().getTotalPlanosCurso(cdCurso);
	}

	/**
	 * Writes every field of the given student record through updateAllAlunoData.
	 */
	@Override
	public void updateAllAlunoData(AlunoData aluno) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateAllAlunoData(aluno);
	}

	/**
	 * Stores a new username and password for the student.
	 */
	@Override
	public void updateAlunoUsernamePass(Integer codCurso, Long codAluno, String username, String dsPass) throws SQLException
	{
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateUsernamePass(codCurso, codAluno, username, dsPass);
	}

	/**
	 * Changes the grade and marks the review request as processed in one transaction, so either
	 * both updates happen or neither does.
	 */
	@Override
	public void updateClassification(Integer nrPedido, String cdLectivo, Long cdAluno, Integer cdCurso, Integer cdGruAva, Integer cdAvalia, Long cdDiscip, String cdDuracao, Float nrNota)
			throws SQLException
	{
		// The connection is opened here rather than by the homes, so both updates share it.
		Connection conn = SigesNetDataUtil.getSigesConnection();
		// The auto-commit setting is saved so the finally block can restore it before closing.
		boolean backupAutoCommit = conn.getAutoCommit();
		try
		{
			// Turning auto-commit off keeps the first update uncommitted until both have run.
			conn.setAutoCommit(false);
			// The grade update comes first, on the shared connection.
			AvaliacaoAlunoOracleHome.getHome().updateClassification(conn, cdLectivo, cdAluno, cdCurso, cdGruAva, cdAvalia, cdDiscip, cdDuracao, nrNota);
			// Sets the status to PROCESSADO and passes null for the remaining five request fields.
			PedidosRevisaoOracleHome.getHome().updatePedidoRevisao(conn, nrPedido, cdLectivo, EstadosPedidoRevisaoData.PROCESSADO, null, null, null, null, null);
			// Commits only after both updates have succeeded.
			conn.commit();
		}
		catch (SQLException | RuntimeException e)
		{
			// Prints the stack trace before the rollback.
			e.printStackTrace();
			// The rollback undoes the grade update when the status update fails (with an
			// SQLException or a RuntimeException, which the finally would otherwise commit), so a
			// grade is never changed without its request being closed. The original exception is
			// rethrown to the caller.
			conn.rollback();
			throw e;
		}
		finally
		{
			try
			{
				// Restores the saved setting; any failure here or in close is swallowed by the
				// empty catch, so it never replaces the exception already being thrown.
				conn.setAutoCommit(backupAutoCommit);
				conn.close();
			}
			catch (Throwable th)
			{
			}
		}
	}

	@Override
	public void updateContactosAluno(AlunoData aluno) throws SQLException
	{
		// Writes the contact fields of the given record.
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateContactos(aluno);
	}

	@Override
	public void updateContactosAluno(String codCurso, String codAluno, String morada, String email, String nrTelefone, String nrTelemovel, String moradaFr, String nrTelefoneFr, String password,
			String cdPostal, String cdPostalFr, String cdSubPostal, String cdSubPosFr, String autoriza) throws SQLException
	{
		// Builds a record from the String fields and reuses the AlunoData overload, so both forms
		// save through the same updateContactos call.
		AlunoData data = new AlunoData();
		data.setCdCurso(codCurso);
		data.setCdAluno(codAluno);
		data.setDsMorada(morada);
		data.setDsEmail(email);
		data.setNrTelefone(nrTelefone);
		data.setNrTelemovel(nrTelemovel);
		data.setDsMoradaFr(moradaFr);
		data.setNrTelFer(nrTelefoneFr);
		data.setDsPassword(password);
		data.setCdPostal(cdPostal);
		data.setCdPostFr(cdPostalFr);
		data.setCdSubPos(cdSubPostal);
		data.setCdSubPosFr(cdSubPosFr);
		data.setCdAutoriz(autoriza);
		// The fields not set above stay at AlunoData's defaults when this record is passed to the
		// home.
		updateContactosAluno(data);

	}

	@Override
	public void updateDocumentosAluno(DocumentosAlunoData docImp) throws SQLException
	{

		// Replaces a document record; insertDocumentosAluno creates one.
		DocumentosAlunoOracleHome.getHome().updateDocumentosAluno(docImp);
	}

	@Override
	public void updateEpocaById(EpocaAvaliacaoData epoca) throws SQLException
	{

		// Updates an assessment season from the given record.
		EpocaAvaliacaoOracleHome.getHome().updateEpocaById(epoca);
	}

	@Override
	public void updateExpiredRequests(Integer oldStatus, Integer newStatus, Date toDate) throws SQLException
	{
		// Moves requests in oldStatus up to toDate into newStatus in one home call.
		PedidosRevisaoOracleHome.getHome().updateExpiredRequests(oldStatus, newStatus, toDate);
	}

	@Override
	public void updateFotografia(Integer codCurso, Long codAluno, InputStream fotografia, boolean pending) throws SQLException
	{
		// Writes the photo stream; pending chooses between the pending and the current photo.
		AlunoOracleHome.getHome().updateFotografia(codCurso, codAluno, fotografia, pending);
	}

	@Override
	public void updateFotografiaState(String nrBi, String estado) throws SQLException
	{
		// Sets the photo state by identity-card number rather than by course and student.
		AlunoOracleHome.getHome().updateFotografiaState(nrBi, estado);
	}

	@Override
	public void updateInformacoesAluno(AlunoData aluno) throws SQLException
	{
		// Writes the information fields of the given record.
		AlunoHome home = AlunoOracleHome.getHome();
		home.updateInformacoes(aluno);
	}

	@Override
	public void updateInformacoesAluno(String codCurso, String codAluno, String autoriza) throws SQLException
	{
		// Builds a record with only course, student and authorisation flag, then reuses the record
		// overload.
		AlunoData data = new AlunoData();
		data.setCdCurso(codCurso);
		data.setCdAluno(codAluno);
		data.setCdAutoriz(autoriza);
		updateInformacoesAluno(data);
	}

	@Override
	public void updatePaisFiscal(Integer codCurso, Long codAluno, String paisFiscal) throws SQLException
	{
		// Writes the fiscal country that getPaisFiscalAluno reads.
		AlunoOracleHome.getHome().updatePaisFiscal(codCurso, codAluno, paisFiscal);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see model.cse.dao.CSEFactory#updatePedidoRevisao(java.lang.Integer,
	 * java.lang.String, java.lang.Integer, java.util.Date, java.util.Date,
	 * java.lang.Float, java.lang.String, java.lang.Long)
	 */
	@Override
	public void updatePedidoRevisao(Integer nrPedido, String lectivo, Integer estado, Date dtInicioApreciacao, Date dtRevisao, Float notaRevista, String parecer, Long docente)
			throws SQLException
	{
		// Passes null as the connection, whereas updateClassification passes its transaction's
		// connection to the same home method.
		PedidosRevisaoOracleHome.getHome().updatePedidoRevisao(null, nrPedido, lectivo, estado, dtInicioApreciacao, dtRevisao, notaRevista, parecer, docente);
	}

	@Override
	public void updateSituacaoAluno(AlunoData aluno) throws SQLException
	{
		// Writes the student situation that getSituacaoAluno reads.
		AlunoOracleHome.getHome().updateSituacaoAluno(aluno);
	}

	@Override
	public ArrayList<String> validaTurmasInscricao(String cdLectivo, Integer cdCurso, Long cdAluno, String preInscri) throws SQLException
	{
		// Returns the class home's list of Strings for the given class codes;
		// processarTurmasInscricao applies classes.
		return TurmaOracleHome.getHome().validaTurmasInscricao(cdLectivo, cdCurso, cdAluno, preInscri);
	}
}
