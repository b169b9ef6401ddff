/*
 * Answers the AJAX grid requests of a front-office page, with one handler per @OnAJAX event, each
 * keyed by a course, a unit, an employee, a grade sheet or a survey. Handlers read request
 * parameters injected into this stage's fields and return a JSONResponseDataSetGrid configured
 * with joins, filters, calculated fields and sorts; most return null when their key parameter is
 * blank. Data comes from the inherited siges instance, the survey and production services, or
 * hand-written Oracle SQL run through an SQLDataSet after a transaction is opened. Survey lists
 * first call getExisteMV to choose their filter strategy.
 */
package pt.bratevex.netqa.entities.frontoffice;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.comquest.business.presentation.calcfields.SurveyReportFormatCalc;
import pt.bratevex.comquest.entities.calcfields.SurveyStateDescription;
import pt.bratevex.comquest.model.IComQuestService;
import pt.bratevex.comquest.model.data.Survey;
import pt.bratevex.comquest.model.data.SurveyInstance;
import pt.bratevex.comquest.model.data.SurveyReportInstance;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.model.dataset.ConditionOperator;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterExtendedSQL;
import pt.bratevex.dif.model.dataset.FilterSet;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.model.dataset.UnsupportedDataSetFeature;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.model.sql.SQLDataSet;
import pt.bratevex.dif.model.sql.SQLDialect;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.AbstractDIFTag;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.Checked2;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.ConcatenateFields;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.Decode;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.NumericFormater;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.YearCalc;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.fcdnet.model.IFCDnetService;
import pt.bratevex.fcdnet.model.data.Producao;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.InscriSituacaoCalc;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.InscriTurmasListCalc;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.netqa.rules.NetQAUtils;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.entities.csdnet.docente.atividadesnaoletivas.calcfields.AlunoParticipacaoJuriTeseCalcField;
import pt.bratevex.siges.entities.csenet.situacaoaluno.SituacaoAlunoHistoricosCalc;
import pt.bratevex.siges.entities.model.AnoLectivoCalcField;
import pt.bratevex.siges.entities.model.PeriodoLectivoCalcField;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.SIGESFactory;
import pt.bratevex.siges.model.data.csd.DocTurma;
import pt.bratevex.siges.model.data.csd.FormacaoDoc;
import pt.bratevex.siges.model.data.csd.JuriTese;
import pt.bratevex.siges.model.data.csd.OutrasActiv;
import pt.bratevex.siges.model.data.csd.PremiosDoc;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.cse.Histalun;
import pt.bratevex.siges.model.data.cse.Inscri;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.model.data.csp.Cargo;
import pt.bratevex.siges.model.data.csp.CargoInst;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.csp.HabilitLiter;
import pt.bratevex.siges.model.data.csp.HabilitProfis;
import pt.bratevex.siges.model.data.lnd.AlunosPautas;
import pt.bratevex.siges.model.data.lnd.Pautas;
import pt.bratevex.siges.model.data.siges.IdiomasIndividuo;
import pt.bratevex.siges.model.data.web_projeto.Projeto;
import pt.bratevex.utils.common.CollectionUtils;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.common.StringUtils;

/**
 * Runs as the "Data Provider" stage of FrontofficePrivateService. Besides the inherited siges,
 * context and stageMessages, its state is the injected services and the request parameter fields
 * below. A handler therefore sees every parameter the request carried, including ones meant for
 * another grid, which matters where a handler picks a branch by the first non-blank code.
 */
@StageDefinition(name="Data Provider", service="FrontofficePrivateService")
public class NetQADataProviderStage extends AbstractFrontOfficeStage {

	/**
	 * Course code for the *curso handlers. It also selects the first filter branch in the survey
	 * answers and reports handlers. Several handlers write it unquoted into SQL text, as in "= " +
	 * codeCurso, so the SQL there expects a plain number.
	 */
	@Parameter(constraints="numeric")
	protected String codeCurso;

	/**
	 * Unit code for the *disciplina handlers. It is the second branch of the survey answers filter
	 * and the third branch of the reports filter. Like codeCurso, it is pasted unquoted into
	 * several SQL strings.
	 */
	@Parameter(constraints="numeric")
	protected String codeDiscip;

	/**
	 * Employee code used as the teacher key by the per-teacher handlers. In the production data it
	 * is matched against idDocente. It is pasted unquoted into the history, supervision, summary,
	 * grade sheet and survey SQL.
	 */
	@Parameter(constraints="numeric")
	protected String codeFuncionario;

	/**
	 * Grade sheet code. Only getAlunosPauta reads it, as an equality filter on the sheet of each
	 * student row.
	 */
	@Parameter(constraints="numeric")
	protected String codePauta;

	/**
	 * Survey service that supplies the Survey, SurveyInstance and SurveyReportInstance data sets
	 * for the survey handlers.
	 */
	@Inject
	protected IComQuestService comquest;
	
	/**
	 * Used only while report download links are rendered, to authorize each listed document for
	 * the current session before its link is returned.
	 */
	@Inject
	protected IDocumentRepositoryManager documentRepositoryManager;

	/**
	 * Supplies the Producao data set read by getAtividadesNaoLetivas, the only handler that reads
	 * outside SIGES and the survey service.
	 */
	@Inject
	protected IFCDnetService fcdService;

	/**
	 * Search text shared by the course and unit student grids. When it is not blank it becomes an
	 * OR group of LIKE conditions over codes and names, and in the unit grid also over the class
	 * columns.
	 */
	@Parameter
	protected String filterTextAlunos;

	/**
	 * Search text shared by the three DSD grids (by course, teacher and unit). Each grid matches
	 * it against a different set of columns.
	 */
	@Parameter
	protected String filterTextDSD;

	/**
	 * Matched against company name, description, country and profession in the professional
	 * experience grid.
	 */
	@Parameter
	protected String filterTextExperienciaProfissional;

	/**
	 * Matched against course description, workplace, nationality and activity classification in
	 * the complementary training grid.
	 */
	@Parameter
	protected String filterTextFormacaoComplementar;

	/**
	 * Matched against seven joined description columns of the qualifications grid, never against
	 * dates or codes.
	 */
	@Parameter
	protected String filterTextHabilitacao;

	/**
	 * Read only by getAtividadesNaoLetivas. There it is matched against title, group and item
	 * descriptions, production year and dissemination medium.
	 */
	@Parameter
	protected String filterTextInvestigacao;

	/**
	 * Search text for the supervision grid. getOrientacaoTestes lower-cases it and doubles its
	 * quotes in place, so after that handler runs the field holds the altered text.
	 */
	@Parameter
	protected String filterTextorientacaoTeses;

	/**
	 * Unlike the other search texts, this one becomes a single LIKE filter on the thesis
	 * description only.
	 */
	@Parameter
	protected String filterTextParticipacaoJuris;

	/**
	 * Matched against description, details, links, category and activity type description.
	 */
	@Parameter
	protected String filterTextOutrasActividades;

	/**
	 * Matched only against description and observations.
	 */
	@Parameter
	protected String filterTextPremiosLouvores;

	/**
	 * Shared by the course and teacher project grids. It is matched against id, title, reference
	 * and situation description.
	 */
	@Parameter
	protected String filterTextProjetos;

	/**
	 * Shared by the three summary grids. Each of them overwrites the field with a lower-cased,
	 * quote-doubled copy before splicing it into SQL.
	 */
	@Parameter
	protected String filterTextSumarios;

	/**
	 * Stage messages keyed by words such as "sim", "nao" or "formador", used as labels in the
	 * Decode and Checked2 fields. A key absent from the map yields a null label, as Map.get
	 * returns null.
	 */
	@InjectMessages
	protected Map<String, String> messages;

	/**
	 * Numeric survey id. The answers and reports handlers require it and return null when it is
	 * blank.
	 */
	@Parameter(constraints="numeric")
	protected String surveyId;

	/**
	 * Builds, without running it, a query of active employees tied to the user's current year and
	 * limited to an OR group. The group holds the given teacher, any teacher of a unit the user
	 * regents, and any teacher of a class whose course, as returned by
	 * MANU_CSD.DEVOLVE_CURSO_TURMA, the user regents. With no regencies the group holds only the
	 * teacher's own code. Example: a regent of units 101 and 205 gets teacher 7 plus the teachers
	 * of 101 and 205.
	 */
	public static Query<Funcionarios> getQueryDocentesParaDocente(ISIGESInstance siges, Long codeDocente, NetQAUser netQAUser) throws DataSetException, MissingContextException, RuleGroupException, SIGESException {

		Query<Funcionarios> query = siges.getCSP().getFuncionariosDataSet().query();
		// The year condition is expressed on the year code of the docTurmas relation, which ties
		// employees to class assignments of the user's current year.
		query.equals(Funcionarios.FK().docTurmas().id().CODELECTIVO(), netQAUser.getAnoLectivo().getCodeLectivo());
		query.equals("activo", "S");

		// Each condition later added to filterSetRegencias is ORed with this first one. The year
		// and activo conditions stay ANDed at query level.
		FilterSet<Funcionarios> filterSetRegencias = query.filterSet(ConditionOperator.OR).equals("codeFuncionario", codeDocente.toString());

		if (netQAUser.getRegenteUCs().size() > 0) {
			// The left outer join on docTurmas is added inside each branch so the unit and course
			// conditions can reach class columns. When the user regents both units and courses,
			// both branches add it.
			query.addJoin(Funcionarios.FK().docTurmas(), JoinType.LEFT_OUTER_JOIN);
			filterSetRegencias.in(Funcionarios.FK().docTurmas().id().CODEDISCIP(), CollectionUtils.listToCommaSeparatedString(netQAUser.getRegenteUCs()));
		}

		if (netQAUser.getRegenteCursos().size() > 0) {
			query.addJoin(Funcionarios.FK().docTurmas(), JoinType.LEFT_OUTER_JOIN);
			// In the FilterExtendedSQL template, each {name} is bound through the String[] pairs
			// (name, then attribute path) to the class's period, unit and class columns. The year
			// code goes in as a quoted literal, and the regent course list fills the IN list.
			filterSetRegencias.addFilter(new FilterExtendedSQL("MANU_CSD.DEVOLVE_CURSO_TURMA('" + netQAUser.getAnoLectivo().getCodeLectivo() + "', {periodo}, {discip}, {turma}) in (" + CollectionUtils.listToCommaSeparatedString(netQAUser.getRegenteCursos())+ ")", new String[] { "periodo", Funcionarios.FK().docTurmas().id().CODEDURACAO(), "discip", Funcionarios.FK().docTurmas().id().CODEDISCIP(), "turma", Funcionarios.FK().docTurmas().id().CODETURMA() }));
		}

		return query;
	}

	/**
	 * Builds a query of units that have a class in the user's current year, limited to an OR
	 * group. The group holds units taught by the given teacher, units the user regents, and units
	 * whose class belongs, by MANU_CSD.DEVOLVE_CURSO_TURMA, to a course the user regents. The
	 * class join is inner, so a unit without a class that year never appears.
	 */
	public static Query<TableDiscip> getQueryUCParaDocente(ISIGESInstance siges, Long codeDocente, NetQAUser netQAUser) throws DataSetException, MissingContextException, RuleGroupException, SIGESException {

		Query<TableDiscip> query = siges.getCSE().getTableDiscipDataSet().query();
		query.addJoin(TableDiscip.FK().turmas(), JoinType.NORMAL);
		query.equals(TableDiscip.FK().turmas().id().CODELECTIVO(), netQAUser.getAnoLectivo().getCodeLectivo());

		// A left outer join, so a class of the year with no assigned teacher can still satisfy the
		// regency conditions of the OR group.
		query.addJoin(TableDiscip.FK().turmas().docTurmas(), JoinType.LEFT_OUTER_JOIN);

		// The teacher code is compared as text, via codeDocente.toString(), with the class
		// assignment's teacher code.
		FilterSet<TableDiscip> filterSetUCs = query.filterSet(ConditionOperator.OR).equals(TableDiscip.FK().turmas().docTurmas().id().CODEDOCENTE(), codeDocente.toString());

		if (netQAUser.getRegenteUCs().size() > 0) {
			// This branch compares the unit's own code, so it needs no docTurmas column.
			filterSetUCs.addFilter(new Filter("codeDiscip", FilterType.IN, CollectionUtils.listToCommaSeparatedString(netQAUser.getRegenteUCs())));
		}

		if (netQAUser.getRegenteCursos().size() > 0) {
			filterSetUCs.addFilter(new FilterExtendedSQL("MANU_CSD.DEVOLVE_CURSO_TURMA('" + netQAUser.getAnoLectivo().getCodeLectivo() + "', {periodo}, {discip}, {turma}) in (" + CollectionUtils.listToCommaSeparatedString(netQAUser.getRegenteCursos())+ ")", new String[] { "periodo", TableDiscip.FK().turmas().id().CODEDURACAO(), "discip", TableDiscip.FK().turmas().id().CODEDISCIP(), "turma", TableDiscip.FK().turmas().id().CODETURMA() }));
		}

		return query;
	}

	/**
	 * Appends value to an HTML fragment, optionally through a template in which "$value" is
	 * replaced. It adds "<br/>" first only when newLine is set and the buffer already has content.
	 * A blank value adds nothing, not even the separator. Example: an empty buffer plus "Acme"
	 * gives "Acme"; "Portugal" with newLine false and template " ($value)" then gives "Acme
	 * (Portugal)"; "Engineer" with newLine true then gives "Acme (Portugal)<br/>Engineer".
	 */
	public void addLine(StringBuffer buffer, boolean newLine, String value, String template) {

		if (StringUtils.isNotBlank(value)) {

			String newContent = "";

			if (StringUtils.isNotBlank(template)) {
				// String.replace swaps every occurrence, so a template may show the value more
				// than once.
				newContent = template.replace("$value", value);
			} else {
				newContent = value;
			}

			// The length check keeps a break from appearing before the first piece of text.
			if (newLine && buffer.length() > 0) {
				buffer.append("<br/>");
			}

			buffer.append(newContent);
		}

	}

	/**
	 * Lists an employee's complementary training. The year is taken from the start date, and the
	 * role codes F and M are decoded to the "formador" and "formando" messages.
	 */
	@OnAJAX("formacaoComplementar")
	public IJSONResponse geFormacaoComplementar() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { "id", "dateFim", "dateInicio", "descCurso", "codeTipo", "numberDias", "numberHoras", FormacaoDoc.FK().tableLocalTrab().CODELOCALTRAB(), FormacaoDoc.FK().tableLocalTrab().DESCLOCALTRAB(), FormacaoDoc.FK().tableNaciona().CODENACIONA(), FormacaoDoc.FK().tableNaciona().ISO(), FormacaoDoc.FK().tableClassAct().CODECLASSACT(), FormacaoDoc.FK().tableClassAct().DESCCLASSACT(), "linkInfo", "idCategoria" };
		JSONResponseDataSetGrid<FormacaoDoc> response = new JSONResponseDataSetGrid<FormacaoDoc>(siges.getCSD().getFormacaoDocDataSet(), fields);
		// Workplace, nationality and activity classification are left outer joins, so a training
		// record lacking any of them is kept with those columns empty.
		response.addJoin(FormacaoDoc.FK().tableLocalTrab(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(FormacaoDoc.FK().tableNaciona(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(FormacaoDoc.FK().tableClassAct(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(FormacaoDoc.FK().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));
		// "ano" is computed for each row from dateInicio by YearCalc; it is not read from a stored
		// column.
		response.addCalculatedField("ano", new YearCalc("dateInicio"));

		if (StringUtils.isNotBlank(filterTextFormacaoComplementar)) {
			// The text matches if any of the four descriptions contains it. The employee filter
			// still applies alongside the group.
			response.addFilterSet(ConditionOperator.OR).like("descCurso", filterTextFormacaoComplementar).like(FormacaoDoc.FK().tableLocalTrab().DESCLOCALTRAB(), filterTextFormacaoComplementar).like(FormacaoDoc.FK().tableNaciona().DESCNACIONA(), filterTextFormacaoComplementar).like(FormacaoDoc.FK().tableClassAct().DESCCLASSACT(), filterTextFormacaoComplementar);
		}

		Map<String, String> tipos = new LinkedHashMap<String, String>();

		tipos.put("F", messages.get("formador"));
		tipos.put("M", messages.get("formando"));

		// Decode maps codeTipo through this table into descTipoCalc, so F shows the "formador"
		// message and M the "formando" message.
		response.addCalculatedField("descTipoCalc", new Decode("codeTipo", tipos));

		// Mandatory order: decoded role label descending, then start date descending, so within
		// each role the newest training comes first.
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "descTipoCalc"));
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "dateInicio"));

		return response;

	}

	/**
	 * Lists the students with a history record for the given course in the user's current year.
	 * Each row carries credit and unit counts, and student type and situation are calculated per
	 * row. Rows are sorted by full name.
	 */
	@OnAJAX("alunoscurso")
	public IJSONResponse getAlunosCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		JSONResponseDataSetGrid<Histalun> response = new JSONResponseDataSetGrid<Histalun>(siges.getCSE().getHistalunDataSet(),
			new String[] { Histalun.FK().id().CODEALUNO(), Histalun.FK().id().CODECURSO(), "codeASCur", "numberCreEur", "numberCreEurApr", "numberDiscip", "numberDisApr", Histalun.FK().alunos().individuo().NAMECOMPLETO()}
		);

		// An inner join to the student's person record, so a history row without one is dropped.
		// The join also supplies the name used for sorting and searching.
		response.addJoin(Histalun.FK().alunos().individuo(), JoinType.NORMAL);

		// Both filters must hold: the history row's year is the user's current year and its course
		// is codeCurso.
		response.addFilter(new Filter(Histalun.FK().id().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));
		response.addFilter(new Filter(Histalun.FK().id().CODECURSO(), FilterType.EQUALS, codeCurso));

		response.addDefaultSort(new Sort(SortMode.ASCENDING, Histalun.FK().alunos().individuo().NAMECOMPLETO()));

		if (StringUtils.isNotBlank(filterTextAlunos)) {
			response.addFilterSet(ConditionOperator.OR).like(Histalun.FK().id().CODEALUNO(), filterTextAlunos).like(Histalun.FK().alunos().individuo().NAMECOMPLETO(), filterTextAlunos);
		}

		// One calculator, built with the stage messages and set to lazy-load relations, serves
		// both the "tiposAluno" and "situacoesAluno" columns.
		SituacaoAlunoHistoricosCalc calc = new SituacaoAlunoHistoricosCalc(this.stageMessages);
		calc.setLazyLoadRelations(true);

		response.addCalculatedField("tiposAluno", calc);
		response.addCalculatedField("situacoesAluno", calc);

		return response;

	}

	/**
	 * Lists the students on one grade sheet with course, student code, name, grade date, grade and
	 * status description, sorted by name.
	 */
	@OnAJAX("alunospauta")
	public IJSONResponse getAlunosPauta() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codePauta)) {
			return null;
		}

		JSONResponseDataSetGrid<AlunosPautas> response = new JSONResponseDataSetGrid<AlunosPautas>(siges.getLND().getAlunosPautasDataSet(),
			new String[] { AlunosPautas.FK().alunos().id().CODECURSO(), AlunosPautas.FK().alunos().id().CODEALUNO(), AlunosPautas.FK().alunos().individuo().NAMECOMPLETO(), "dateNota", "numberNota", AlunosPautas.FK().tableStatus().DESCSTATUS()}
		);

		// All three joins are inner, so a sheet line whose student, person or status record is
		// absent does not appear.
		response.addJoin(AlunosPautas.FK().alunos(), JoinType.NORMAL);
		response.addJoin(AlunosPautas.FK().alunos().individuo(), JoinType.NORMAL);
		response.addJoin(AlunosPautas.FK().tableStatus(), JoinType.NORMAL);

		response.addFilter(new Filter(AlunosPautas.FK().pautas().CODEPAUTA(), FilterType.EQUALS, codePauta));

		response.addDefaultSort(new Sort(SortMode.ASCENDING, AlunosPautas.FK().alunos().individuo().NAMECOMPLETO()));

		return response;

	}

	/**
	 * Lists the enrolments in the given unit for the user's current year. Each row has final
	 * grade, qualitative grade, course name and student name, plus a calculated class list,
	 * situation and formatted grade.
	 */
	@OnAJAX("alunosdisciplina")
	public IJSONResponse getAlunosUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		JSONResponseDataSetGrid<Inscri> response = new JSONResponseDataSetGrid<Inscri>(siges.getCSE().getInscriDataSet(),
			new String[] { Inscri.FK().id().CODEALUNO(), Inscri.FK().id().CODECURSO(), "numberNotFin", Inscri.FK().tableQualita().DESCQUALITA(), Inscri.FK().histPeriodos().histalun().cursos().NAMECURSO(), Inscri.FK().histPeriodos().histalun().alunos().individuo().NAMECOMPLETO() }
		);

		// Inner joins reach the student's name and course through the period history. The
		// qualitative grade table is joined left outer, so an enrolment without a qualitative
		// grade is kept.
		response.addJoin(Inscri.FK().histPeriodos().histalun().alunos().individuo(), JoinType.NORMAL);
		response.addJoin(Inscri.FK().histPeriodos().histalun().cursos(), JoinType.NORMAL);
		response.addJoin(Inscri.FK().tableStatus(), JoinType.NORMAL);
		response.addJoin(Inscri.FK().tableQualita(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(Inscri.FK().id().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));
		response.addFilter(new Filter(Inscri.FK().id().CODEDISCIP(), FilterType.EQUALS, codeDiscip));

		if (StringUtils.isNotBlank(filterTextAlunos)) {
			// The search text is tried against student and course codes, student name, course name
			// and the seven class columns from codeTurmaC to codeTurmaTp. A match in any one of
			// them is enough.
			response.addFilterSet(ConditionOperator.OR).like(Inscri.FK().id().CODEALUNO(), filterTextAlunos).like(Inscri.FK().id().CODECURSO(), filterTextAlunos).like(Inscri.FK().histPeriodos().histalun().alunos().individuo().NAMECOMPLETO(), filterTextAlunos).like("codeTurmaC", filterTextAlunos).like("codeTurmaE", filterTextAlunos).like("codeTurmaL", filterTextAlunos).like("codeTurmaO", filterTextAlunos).like("codeTurmaP", filterTextAlunos).like("codeTurmaS", filterTextAlunos).like("codeTurmaT", filterTextAlunos).like("codeTurmaTp", filterTextAlunos).like(Inscri.FK().histPeriodos().histalun().cursos().NAMECURSO(), filterTextAlunos);
		}

		response.addCalculatedField("turmas", new InscriTurmasListCalc());
		response.addCalculatedField("situacao", new InscriSituacaoCalc());
		// "nota" is numberNotFin rendered with the pattern ##0.00, while the raw numberNotFin
		// stays in the field list.
		response.addCalculatedField("nota", new NumericFormater("numberNotFin", "##0.00"));

		response.addDefaultSort(new Sort(SortMode.ASCENDING, Inscri.FK().histPeriodos().histalun().alunos().individuo().NAMECOMPLETO()));

		return response;

	}

	/**
	 * Lists a teacher's production records from the production service, matching idDocente to
	 * codeFuncionario. Rows carry item and group descriptions, year and medium, plus a decoded
	 * type and a relevance label.
	 */
	@OnAJAX("atividadesNaoLetivas")
	public IJSONResponse getAtividadesNaoLetivas() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { "id", "idDocente", "idProdAssoc", "tipoProducao", Producao.FK().tableItemAtividade().tableGrupoAtividade().ID(), Producao.FK().tableItemAtividade().tableGrupoAtividade().DESCRICAO(), Producao.FK().tableItemAtividade().ID(), Producao.FK().tableItemAtividade().DESCRICAO(), "titulo", "anoProducao", "paisIso", Producao.FK().tableMeioDivulgacao().ID(), Producao.FK().tableMeioDivulgacao().DESCRICAO(), "idiomaIso", "link", "doi", "wos", "relevante" };
		// The item and group joins are inner, so a record without an item or group is dropped. The
		// dissemination medium is joined left outer because it is optional.
		JSONResponseDataSetGrid<Producao> response = new JSONResponseDataSetGrid<Producao>(fcdService.getProducaoDataSet(), fields);

		response.addJoin(Producao.FK().tableItemAtividade(), JoinType.NORMAL);
		response.addJoin(Producao.FK().tableItemAtividade().tableGrupoAtividade(), JoinType.NORMAL);
		response.addJoin(Producao.FK().tableMeioDivulgacao(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter("idDocente", FilterType.EQUALS, codeFuncionario));

		if (StringUtils.isNotBlank(filterTextInvestigacao)) {
			response.addFilterSet(ConditionOperator.OR).like("titulo", filterTextInvestigacao).like(Producao.FK().tableItemAtividade().tableGrupoAtividade().DESCRICAO(), filterTextInvestigacao).like(Producao.FK().tableItemAtividade().DESCRICAO(), filterTextInvestigacao).like("anoProducao", filterTextInvestigacao).like(Producao.FK().tableMeioDivulgacao().DESCRICAO(), filterTextInvestigacao);
		}

		Map<String, String> tiposProducao = new LinkedHashMap<String, String>();

		tiposProducao.put("TECNICA", messages.get("TECNICA"));
		tiposProducao.put("CIENTIFICA", messages.get("CIENTIFICA"));
		tiposProducao.put("ARTISTICA", messages.get("ARTISTICA"));
		tiposProducao.put("OUTRAS", messages.get("OUTRAS"));

		// The four type codes TECNICA, CIENTIFICA, ARTISTICA and OUTRAS are labelled with the
		// messages of the same key.
		response.addCalculatedField("descTipoProducao", new Decode("tipoProducao", tiposProducao));

		// Checked2 receives the relevante field, the value "true", and the "sim" and "nao"
		// messages to build the descRelevante label.
		response.addCalculatedField("descRelevante", new Checked2("relevante", "true", messages.get("sim"), messages.get("nao")));

		// Five mandatory sorts, applied in order: decoded type label, raw type, group description,
		// item description, then year descending. Within one item, the newest production therefore
		// comes first.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "descTipoProducao"));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "tipoProducao"));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, Producao.FK().tableItemAtividade().tableGrupoAtividade().DESCRICAO()));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, Producao.FK().tableItemAtividade().DESCRICAO()));
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "anoProducao"));

		return response;

	}

	/**
	 * Lists the timetable lessons of the given unit for the user's current year, using
	 * hand-written Oracle SQL. Each row has weekday, start time, cell duration, unit, class,
	 * teacher and room, ordered by weekday and then start time.
	 */
	@OnAJAX("aulasdisciplina")
	public IJSONResponse getAulasUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		// The id column joins campo_referencia and nr_aula with "|", so reference H1 with lesson 3
		// gives "H1|3", a single key for each row.
		StringBuffer sql = new StringBuffer();

		// the cell's columns are the timetable's (hr)
		sql.append("select hr.campo_referencia||'|'||hr.nr_aula id,\n");
		// Weekday and start time are passed through manu_csh database functions. The order by
		// still uses the raw ch.dia_semana and ch.hora_inicio, so rows sort by the stored values,
		// not by the described ones.
		sql.append("       manu_csh.DESCRICAO_DIA_SEMANA(ch.dia_semana) dia_semana,\n");
		sql.append("       manu_csh.MIN_TO_HORA(ch.hora_inicio) hora_inicio,\n");
		sql.append("       ch.duracao_celula,\n");
		sql.append("       ds_discip,\n");
		sql.append("       cd_turma,\n");
		sql.append("       i.nm_completo docente,\n");
		sql.append("       ds_sala\n");
		sql.append("  from horario_referencia hr\n");
		sql.append("  join detalhe_horario_ref dhr\n");
		sql.append("    on dhr.campo_referencia = hr.campo_referencia\n");
		sql.append("   and dhr.nr_aula = hr.nr_aula\n");
		sql.append("  join configuracao_horario ch\n");
		sql.append("    on ch.campo_referencia = hr.campo_referencia\n");
		sql.append("  join tbsala s\n");
		sql.append("    on s.cd_sala = dhr.cd_sala\n");
		sql.append("  join tbdiscip d\n");
		sql.append("    on d.cd_discip = dhr.cd_discip\n");
		// Teacher and person are left outer joins, so a lesson with no teacher still appears with
		// an empty docente. The room and unit joins are inner.
		sql.append("  left outer join funcionarios f\n");
		sql.append("    on dhr.cd_docente = f.cd_funcionario\n");
		sql.append("  left outer join individuo i\n");
		sql.append("    on i.id_individuo = f.id_individuo\n");
		// The year and unit codes are inserted into the statement unquoted.
		sql.append(" where dhr.cd_lectivo = " + getNetQAUser().getAnoLectivo().getCodeLectivo() + "\n");
		sql.append(" and dhr.cd_discip = " + codeDiscip + "\n");
		sql.append(" order by ch.dia_semana, ch.hora_inicio\n");

		// The transaction is opened before the SQLDataSet is built on siges.getSession(), the
		// session the data set reads through.
		SIGESFactory.openTransaction(null);
		SQLDataSet ds = new SQLDataSet(siges.getSession(), sql.toString(), SQLDialect.ORACLE);

		// Built without a field list, unlike the summary grids, which call setFields.
		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(ds);

		return response;

	}

	/**
	 * Lists an employee's positions with type description, institution and start date. Three
	 * calculated columns give the shown name, the current or end state, and the institution list.
	 */
	@OnAJAX("cargosdocente")
	public IJSONResponse getCargosDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		JSONResponseDataSetGrid<Cargo> response = new JSONResponseDataSetGrid<Cargo>(siges.getCSP().getCargoDataSet(), new String[] { Cargo.FK().tableCargo().DESCCARGO(), Cargo.FK().cargoInsts().tableInstituic().DESCINSTITUIC(), Cargo.FK().id().DATEINICIO() });

		response.addJoin(Cargo.FK().tableCargo(), JoinType.NORMAL);
		response.addJoin(Cargo.FK().cargoInsts(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(Cargo.FK().cargoInsts().tableInstituic(), JoinType.LEFT_OUTER_JOIN);

		// "descricaoCargo" appends the position's own description in parentheses when that
		// description is not blank, so "Director" with "of studies" gives "Director (of studies)".
		// Its order field is the type description, so sorting this column sorts by the type alone.
		response.addCalculatedField("descricaoCargo", new AbstractCalcField() {
			@Override
			public String getOrderByField() {
				return Cargo.FK().tableCargo().DESCCARGO();
			}

			@Override
			public String getValue(Object record, String calcFieldID) {

				Cargo cargo = (Cargo) record;

				String result = cargo.getTableCargo().getDescCargo();

				if (StringUtils.isNotBlank(cargo.getDescricao())) {
					result += " (" + cargo.getDescricao() + ")";
				}

				return result;

			}
		});

		response.addCalculatedField("estado", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				Cargo cargo = (Cargo) record;
				// A position with 'S' in codeActual shows the bold "atual" message. Any other
				// position shows its end date as text, or an empty string when it has none. new
				// Character('S').equals(...) is also false when codeActual is null.
				if (new Character('S').equals(cargo.getCodeActual()))
					return "<b>" + stageMessages.get("atual") + "</b>";
				return cargo.getDateFim() == null ? "" : DateUtils.simpleDateToString(cargo.getDateFim());
			}

		});

		response.addCalculatedField("instituicoes", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {

				Cargo cargo = (Cargo) record;

				// Returns null, not an empty string, for a position with no linked institutions.
				if (cargo.getCargoInsts().isEmpty()) {
					return null;
				}

				// Each linked institution's description is collected in the set's iteration order
				// and joined with "<br/>", one per line.
				List<String> instituicoesList = new ArrayList<String>();
				for (CargoInst cargoInstituics : cargo.getCargoInsts()) {
					instituicoesList.add(cargoInstituics.getTableInstituic().getDescInstituic());
				}

				return CollectionUtils.listToSeparatedString(instituicoesList, "<br/>");

			}

		});

		response.addFilter(new Filter(Cargo.FK().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));
		// Default order: codeActual descending, then dateFim descending, then type description
		// ascending.
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "codeActual"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateFim"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, Cargo.FK().tableCargo().DESCCARGO()));

		return response;

	}

	/**
	 * Lists the teaching assignments of the user's current year that belong to the given course.
	 * Rows carry unit, class, hours, weighting factor, occupation type and teacher name, sorted by
	 * period and then unit description.
	 */
	@OnAJAX("dsdcurso")
	public IJSONResponse getDSDCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		JSONResponseDataSetGrid<DocTurma> response = new JSONResponseDataSetGrid<DocTurma>(siges.getCSD().getDocTurmaDataSet(), new String[] { DocTurma.FK().id().CODEDOCENTE(), DocTurma.FK().id().CODELECTIVO(), DocTurma.FK().id().CODEDISCIP(), DocTurma.FK().id().CODETURMA(), "factorPond", DocTurma.FK().id().CODEDURACAO(), "numberHoraAnual", "numberHoraSemnl", DocTurma.FK().turma().tableDiscip().DESCDISCIP(), DocTurma.FK().tableTiposOcupacao().DESCTIPOOCUP(), DocTurma.FK().funcionarios().individuo().NAMECOMPLETO() });

		response.addJoin(DocTurma.FK().funcionarios().individuo(), JoinType.NORMAL);
		response.addJoin(DocTurma.FK().tableTiposOcupacao(), JoinType.LEFT_OUTER_JOIN);
		// A left outer join on the course, so an assignment without a stored course is still read
		// and the nvl filter can fall back to the derived course.
		response.addJoin(DocTurma.FK().cursos(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(DocTurma.FK().id().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));

		// nvl keeps the assignment's own course code when it has one. Otherwise
		// MANU_CSD.DEVOLVE_CURSO_TURMA supplies the class's course from year, period, unit and
		// class. The result must equal codeCurso. Example: with no stored course, the function
		// returning 44 and codeCurso 44, the row is kept.
		response.addFilter(new FilterExtendedSQL("nvl({curso},MANU_CSD.DEVOLVE_CURSO_TURMA({letivo}, {duracao}, {discip}, {turma}))= " + codeCurso, new String[] { "curso", DocTurma.FK().cursos().CODECURSO(), "letivo", DocTurma.FK().id().CODELECTIVO(), "duracao", DocTurma.FK().id().CODEDURACAO(), "discip", DocTurma.FK().id().CODEDISCIP(), "turma", DocTurma.FK().id().CODETURMA() }));

		if (StringUtils.isNotBlank(filterTextDSD)) {
			response.addFilterSet(ConditionOperator.OR).like(DocTurma.FK().id().CODEDISCIP(), filterTextDSD).like(DocTurma.FK().id().CODEDOCENTE(), filterTextDSD).like(DocTurma.FK().id().CODETURMA(), filterTextDSD).like(DocTurma.FK().turma().tableDiscip().DESCDISCIP(), filterTextDSD).like(DocTurma.FK().funcionarios().individuo().NAMECOMPLETO(), filterTextDSD);
		}

		// "duracao" is computed from the period code by PeriodoLectivoCalcField.
		response.addCalculatedField("duracao", new PeriodoLectivoCalcField(DocTurma.FK().id().CODEDURACAO()));

		// Here the mandatory sort is on the raw period code; the teacher grid sorts mandatorily on
		// the calculated "duracao" instead.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, DocTurma.FK().id().CODEDURACAO()));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, DocTurma.FK().turma().tableDiscip().DESCDISCIP()));

		return response;

	}

	/**
	 * Lists one teacher's assignments for the user's current year with unit code and description,
	 * class, period, hours, weighting and occupation type.
	 */
	@OnAJAX("dsddocente")
	public IJSONResponse getDSDDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		JSONResponseDataSetGrid<DocTurma> response = new JSONResponseDataSetGrid<DocTurma>(siges.getCSD().getDocTurmaDataSet(),
			new String[] { DocTurma.FK().id().CODEDOCENTE(), DocTurma.FK().id().CODETURMA(), DocTurma.FK().id().CODEDISCIP(), DocTurma.FK().id().CODEDURACAO(), "factorPond", "numberHoraAnual", "numberHoraSemnl", DocTurma.FK().tableTiposOcupacao().DESCTIPOOCUP(), DocTurma.FK().turma().tableDiscip().CODEDISCIP(), DocTurma.FK().turma().tableDiscip().DESCDISCIP() }
		);

		response.addJoin(DocTurma.FK().funcionarios().individuo(), JoinType.NORMAL);
		response.addJoin(DocTurma.FK().tableTiposOcupacao(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(DocTurma.FK().id().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));
		// Together with the year filter, this limits the rows to codeFuncionario's assignments in
		// the current year.
		response.addFilter(new Filter(DocTurma.FK().id().CODEDOCENTE(), FilterType.EQUALS, codeFuncionario));

		if (StringUtils.isNotBlank(filterTextDSD)) {
			// The search skips the teacher columns, since every row belongs to the same teacher.
			response.addFilterSet(ConditionOperator.OR).like(DocTurma.FK().id().CODEDISCIP(), filterTextDSD).like(DocTurma.FK().id().CODETURMA(), filterTextDSD).like(DocTurma.FK().turma().tableDiscip().DESCDISCIP(), filterTextDSD);
		}

		response.addCalculatedField("duracao", new PeriodoLectivoCalcField(DocTurma.FK().id().CODEDURACAO()));

		// A mandatory sort on the calculated period column, applied ahead of the default sort by
		// unit name.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "duracao"));
		// sorted by the unit's name
		response.addDefaultSort(new Sort(SortMode.ASCENDING, DocTurma.FK().turma().tableDiscip().DESCDISCIP()));

		return response;

	}

	/**
	 * Lists every teacher's assignments to the given unit in the user's current year, with class,
	 * period, hours, weighting, occupation type and teacher name.
	 */
	@OnAJAX("dsddisciplina")
	public IJSONResponse getDSDUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		JSONResponseDataSetGrid<DocTurma> response = new JSONResponseDataSetGrid<DocTurma>(siges.getCSD().getDocTurmaDataSet(),
				new String[] { DocTurma.FK().id().CODEDOCENTE(), DocTurma.FK().id().CODETURMA(), DocTurma.FK().id().CODEDISCIP(),
								DocTurma.FK().id().CODEDURACAO(), "factorPond", "numberHoraAnual",
								"numberHoraSemnl", DocTurma.FK().tableTiposOcupacao().DESCTIPOOCUP(),
								DocTurma.FK().id().CODEDOCENTE(), DocTurma.FK().funcionarios().individuo().NAMECOMPLETO() });

		response.addJoin(DocTurma.FK().funcionarios().individuo(), JoinType.NORMAL);
		response.addJoin(DocTurma.FK().tableTiposOcupacao(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(DocTurma.FK().id().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));
		// Rows are keyed by year and unit only, so all classes and periods of the unit appear.
		response.addFilter(new Filter(DocTurma.FK().id().CODEDISCIP(), FilterType.EQUALS, codeDiscip));

		if (StringUtils.isNotBlank(filterTextDSD)) {

			// The search covers unit, teacher and class codes and the teacher's name, but not the
			// unit description.
			response.addFilterSet(ConditionOperator.OR).like(DocTurma.FK().id().CODEDISCIP(), filterTextDSD)
					.like(DocTurma.FK().id().CODEDOCENTE(), filterTextDSD)
					.like(DocTurma.FK().id().CODETURMA(), filterTextDSD)
					.like(DocTurma.FK().funcionarios().individuo().NAMECOMPLETO(), filterTextDSD);

		}

		// The period label is calculated as in the other DSD grids; here only the default sort by
		// teacher name orders the rows.
		response.addCalculatedField("duracao", new PeriodoLectivoCalcField(DocTurma.FK().id().CODEDURACAO()));

		// sorted by the teacher's name
		response.addDefaultSort(new Sort(SortMode.ASCENDING, DocTurma.FK().funcionarios().individuo().NAMECOMPLETO()));

		return response;

	}

	/**
	 * Reports whether a materialized view named INQUIRIDOS_QUERY exists, by counting the matching
	 * rows of Oracle's all_mviews dictionary view; a count above zero gives true. The three survey
	 * list handlers call it on every request to choose between a subquery on that view and
	 * regular-expression matching on business keys.
	 */
	public Boolean getExisteMV() throws DataSetException {

		Boolean existeMV = false;

		SIGESFactory.openTransaction(null);
		// all_mviews lists only the materialized views the session's user can access, so a view
		// owned elsewhere and not granted counts as absent.
		SQLDataSet ds = new SQLDataSet(siges.getSession(),
				"select * from all_mviews where mview_name = 'INQUIRIDOS_QUERY'", SQLDialect.ORACLE);

		// Only the count is needed, so the query result is never iterated.
		if (ds.query().count() > 0) {
			existeMV = true;
		}

		return existeMV;

	}

	/**
	 * Lists an employee's professional experience, newest start date first. One calculated HTML
	 * column combines company, country, profession and description.
	 */
	@OnAJAX("experienciaProfissionalDocente")
	public IJSONResponse getExperienciasProfissionaisDocentes() throws UnsupportedDataSetFeature, DataSetException {

		String[] fields = new String[] { "nameEmpresa", "descricao",
				"dateInicio", "dateFim" };
		JSONResponseDataSetGrid<HabilitProfis> response = new JSONResponseDataSetGrid<HabilitProfis>(siges.getCSP().getHabilitProfisDataSet(), fields);

		response.addJoin(HabilitProfis.FK().tableProfissao(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(HabilitProfis.FK().tableNaciona(), JoinType.LEFT_OUTER_JOIN);

		// Rows are limited to codeFuncionario through the experience's employee relation.
		response.addFilter(new Filter(HabilitProfis.FK().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));

		if (StringUtils.isNotBlank(filterTextExperienciaProfissional)) {
			response.addFilterSet(ConditionOperator.OR).like("nameEmpresa", filterTextExperienciaProfissional).like("descricao", filterTextExperienciaProfissional).like(HabilitProfis.FK().tableNaciona().DESCPAIS(), filterTextExperienciaProfissional).like(HabilitProfis.FK().tableProfissao().DESCPROFISSAO(), filterTextExperienciaProfissional);
		}

		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateInicio"));

		// descricaoCalc is built with addLine, so empty parts leave no gaps. The country goes in
		// parentheses after the company only when a company name exists; otherwise it starts the
		// text. Example: no company, country "Spain" and profession "Nurse" give
		// "Spain<br/>Nurse".
		response.addCalculatedField("descricaoCalc", new AbstractCalcField() {
			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				HabilitProfis experiencia = (HabilitProfis) record;

				StringBuffer buffer = new StringBuffer();

				addLine(buffer, true, experiencia.getNameEmpresa(), null);

				// The null checks guard the optional country and profession relations, which are
				// joined left outer.
				if (experiencia.getTableNaciona() != null)
					addLine(buffer, false, experiencia.getTableNaciona().getDescPais(), StringUtils.isNotBlank(experiencia.getNameEmpresa()) ? " ($value)" : null);

				if (experiencia.getTableProfissao() != null)
					addLine(buffer, true, experiencia.getTableProfissao().getDescProfissao(), null);

				addLine(buffer, true, experiencia.getDescricao(), null);

				return buffer.toString();
			}
		});

		return response;

	}

	/**
	 * Lists an employee's academic qualifications with level, degree, country, institution,
	 * course, specialty, study area, classification and dates. A year of obtaining, a decoded type
	 * and a current flag are added.
	 */
	@OnAJAX("habilitacoesLiterarias")
	public IJSONResponse getHabilitacoesLiterarias() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { HabilitLiter.FK().funcionarios().CODEFUNCIONARIO(), HabilitLiter.FK().id().CODENIVEL(), HabilitLiter.FK().tableHabilitacoes().CODEHABILITACAO(), HabilitLiter.FK().tableHabilitacoes().DESCHABILITACAO(), HabilitLiter.FK().tableNaciona().CODENACIONA(), HabilitLiter.FK().tableNaciona().ISO(), HabilitLiter.FK().tableInstProv().CODEINSTITUICAO(), HabilitLiter.FK().tableInstProv().DESCINSTITUICAO(), HabilitLiter.FK().tableCursosProv().CODECURSO(), HabilitLiter.FK().tableCursosProv().DESCCURSO(), HabilitLiter.FK().tableEspcAcad().CODEESPCACAD(), HabilitLiter.FK().tableEspcAcad().DESCESPCACAD(), HabilitLiter.FK().tableAreaEstudo().CODEAREAESTUDO(), HabilitLiter.FK().tableAreaEstudo().DESCAREAESTUDO(), "dateObtencao", HabilitLiter.FK().tableClassQual().CODECLASSQUAL(), HabilitLiter.FK().tableClassQual().DESCCLASSQUAL(), "dateEquivalencia", "descricao", "codeTipo", "codeActual" };
		JSONResponseDataSetGrid<HabilitLiter> response = new JSONResponseDataSetGrid<HabilitLiter>(siges.getCSP().getHabilitLiterDataSet(), fields);

		// The degree table is joined inner, so a qualification without a degree record is dropped.
		// The six other tables are joined left outer.
		response.addJoin(HabilitLiter.FK().tableHabilitacoes(), JoinType.NORMAL);
		response.addJoin(HabilitLiter.FK().tableNaciona(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(HabilitLiter.FK().tableInstProv(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(HabilitLiter.FK().tableCursosProv(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(HabilitLiter.FK().tableEspcAcad(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(HabilitLiter.FK().tableAreaEstudo(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(HabilitLiter.FK().tableClassQual(), JoinType.LEFT_OUTER_JOIN);

		// Filters on the employee code in the qualification's own id, not through the employees
		// relation listed in the fields.
		response.addFilter(new Filter(HabilitLiter.FK().id().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));
		response.addCalculatedField("ano", new YearCalc("dateObtencao"));

		if (StringUtils.isNotBlank(filterTextHabilitacao)) {
			response.addFilterSet(ConditionOperator.OR).like(HabilitLiter.FK().tableHabilitacoes().DESCHABILITACAO(), filterTextHabilitacao).like(HabilitLiter.FK().tableNaciona().DESCNACIONA(), filterTextHabilitacao).like(HabilitLiter.FK().tableInstProv().DESCINSTITUICAO(), filterTextHabilitacao).like(HabilitLiter.FK().tableCursosProv().DESCCURSO(), filterTextHabilitacao).like(HabilitLiter.FK().tableEspcAcad().DESCESPCACAD(), filterTextHabilitacao).like(HabilitLiter.FK().tableAreaEstudo().DESCAREAESTUDO(), filterTextHabilitacao).like(HabilitLiter.FK().tableClassQual().DESCCLASSQUAL(), filterTextHabilitacao);
		}

		Map<String, String> tiposProducao = new LinkedHashMap<String, String>();

		// The type codes N, E and R are labelled with the "nacional", "estrangeira" and
		// "reconhecida" messages.
		tiposProducao.put("N", messages.get("nacional"));
		tiposProducao.put("E", messages.get("estrangeira"));
		tiposProducao.put("R", messages.get("reconhecida"));

		response.addCalculatedField("descTipoCalc", new Decode("codeTipo", tiposProducao));
		// "atual" compares codeActual with "S" and is given the "sim" and "nao" messages as its
		// labels.
		response.addCalculatedField("atual", new Checked2("codeActual", "S", messages.get("sim"), messages.get("nao")));

		// Mandatory order: most recent obtaining date first, then degree description.
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "dateObtencao"));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, HabilitLiter.FK().tableHabilitacoes().DESCHABILITACAO()));

		return response;

	}

	/**
	 * Lists the teacher's contract history from hand-written SQL: formatted year, start and end
	 * dates, and weekly and per-period contracted hours.
	 */
	@OnAJAX("historicoDocente")
	public IJSONResponse getHistoricoDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		StringBuffer sql = new StringBuffer();

		// The year comes back already formatted by CALC.LECT_FORMATADO, and the later default sort
		// orders by that formatted text.
		sql.append("SELECT CALC.LECT_FORMATADO(hd.cd_lectivo) lectivo, hd.dt_inicial, hd.dt_final,\n");
		sql.append("       hd.HORAS_CONTRATADAS HORAS_CONT_SEMANAL, hd.HORAS_CONT_PERIODO\n");
		sql.append(" FROM historico_docente hd\n");
		sql.append("WHERE hd.cd_docente = " + codeFuncionario + "\n");

		SIGESFactory.openTransaction(null);
		// This data set is built on the connection of SIGESFactory.getSession(null), obtained just
		// after the transaction is opened. The other SQL grids use siges.getSession() instead.
		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(new SQLDataSet(SIGESFactory.getSession(null).connection(),
				sql.toString(), SQLDialect.ORACLE));

		// Default order: the formatted year, descending.
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "lectivo"));

		return response;

	}


	/**
	 * Lists the languages of the person behind the employee. Each language has five skill levels,
	 * and each level is shown as a level and category pair.
	 */
	@OnAJAX("idiomasDocente")
	public IJSONResponse getIdiomasDocentes() {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { IdiomasIndividuo.FK().idiomasDic().SIGLA(), IdiomasIndividuo.FK().idiomasDic().IDIOMA(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlCompOral().ID(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlCompOral().NIVEL(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlCompOral().CATEGORIA(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlEscrita().ID(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlEscrita().NIVEL(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlEscrita().CATEGORIA(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlIntOral().ID(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlIntOral().NIVEL(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlIntOral().CATEGORIA(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlLeitura().ID(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlLeitura().NIVEL(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlLeitura().CATEGORIA(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlProdOral().ID(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlProdOral().NIVEL(), IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlProdOral().CATEGORIA() };
		JSONResponseDataSetGrid<IdiomasIndividuo> response = new JSONResponseDataSetGrid<IdiomasIndividuo>(siges.getSIGES().getIdiomasIndividuoDataSet(), fields);

		// Each level relation is joined left outer, so a language with some levels unset still
		// appears with those columns empty.
		response.addJoin(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlCompOral(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlEscrita(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlIntOral(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlLeitura(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlProdOral(), JoinType.LEFT_OUTER_JOIN);

		// The person and language dictionary joins are inner. The path to employees through the
		// person is left outer and carries the employee-code filter.
		response.addJoin(IdiomasIndividuo.FK().individuo(), JoinType.NORMAL);
		response.addJoin(IdiomasIndividuo.FK().idiomasDic(), JoinType.NORMAL);
		response.addJoin(IdiomasIndividuo.FK().individuo().funcionarioses(), JoinType.LEFT_OUTER_JOIN);

		// ConcatenateFields receives the level and category paths as one comma-separated string,
		// plus " - " as the separator.
		response.addCalculatedField("compreensaoOralCalc", new ConcatenateFields(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlCompOral().NIVEL() + "," + IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlCompOral().CATEGORIA(), " - "));
		response.addCalculatedField("nivelLeituraCalc", new ConcatenateFields(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlLeitura().NIVEL() + "," + IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlLeitura().CATEGORIA(), " - "));
		response.addCalculatedField("nivelIteracaoOralCalc", new ConcatenateFields(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlIntOral().NIVEL() + "," + IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlIntOral().CATEGORIA(), " - "));
		response.addCalculatedField("nivelProducaoOralCalc", new ConcatenateFields(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlProdOral().NIVEL() + "," + IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlProdOral().CATEGORIA(), " - "));
		response.addCalculatedField("nivelEscritaCalc", new ConcatenateFields(IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlEscrita().NIVEL() + "," + IdiomasIndividuo.FK().tableNivelIdiomaByIdNvlEscrita().CATEGORIA(), " - "));

		// The filter goes through individuo to funcionarioses, so it matches the person of
		// employee codeFuncionario.
		response.addFilter(new Filter(IdiomasIndividuo.FK().individuo().funcionarioses().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));

		return response;

	}

	/**
	 * Lists the surveys tied to the given course in the user's current year, highest id first,
	 * with links to their answers and reports. Which surveys count depends on getExisteMV. With
	 * the INQUIRIDOS_QUERY view, a subquery on it decides. Without it, course and year codes are
	 * extracted by regular expressions from business keys, business data and profile parameters.
	 */
	@OnAJAX("inqueritoscurso")
	public IJSONResponse getInqueritosCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		JSONResponseDataSetGrid<Survey> response = new JSONResponseDataSetGrid<Survey>(this.comquest.getSurveyDataSet(),
				new String[] { "id", "title", "startDate", "endDate", "isMandatory", "isActive", "isAnonymous" });

		Boolean existeMV = getExisteMV();

		StringBuffer filterSQL = new StringBuffer();

		if (!existeMV) {

			// Instances and answers are inner joins here, so a survey needs at least one instance
			// with an answer to be listed; the teacher and unit variants use left outer joins.
			// setDistinct removes the repeats that each joined instance and answer produce.
			response.addJoin(Survey.FK().surveyInstances(), JoinType.NORMAL);
			response.addJoin(Survey.FK().surveyInstances().answers(), JoinType.NORMAL);
			response.setDistinct(true);

			filterSQL.append("(");
			// Each test extracts "name:value" or "name=value" with REGEXP_SUBSTR, then strips the
			// prefix by position. "cd_curso=" has 9 characters, so substr from 10 leaves the code;
			// "cd_cur_dis:" has 11, so the code starts at 12. Example: parameters containing
			// "cd_curso=44" give "44", which is compared with codeCurso 44.
			filterSQL.append("substr(REGEXP_substr({params}, 'cd_curso=[0-9A-Z]+'), 10) = " + codeCurso + " or ");
			filterSQL.append("substr(REGEXP_substr({bksi}, 'cd_cur_dis:[0-9A-Z]+'), 12) = " + codeCurso + " or ");
			filterSQL.append("substr(REGEXP_substr({bksi}, 'cd_curso:[0-9A-Z]+'), 10) = " + codeCurso + " or ");
			filterSQL.append("substr(REGEXP_substr({bka}, 'cd_curso:[0-9A-Z]+'), 10) = " + codeCurso + " or ");
			filterSQL.append("substr(REGEXP_substr({bda}, 'cd_cur_dis=[0-9A-Z]+'), 12) = " + codeCurso);
			filterSQL.append(")");

			// The placeholder pairs bind params to the profile instance parameter list, bksi and
			// bka to the instance and answer business keys, and bda to the answer business data.
			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "params", Survey.FK().surveyInstances().profileInstance().PARAMETERLIST(), "bksi", Survey.FK().surveyInstances().BUSINESSKEY(), "bka", Survey.FK().surveyInstances().answers().BUSINESSKEY(), "bda", Survey.FK().surveyInstances().answers().BUSINESSDATA() }));

			// The year may sit in the instance key or in the answer key. "cd_lectivo:" has 11
			// characters, so substr from 12 yields the code, which is compared as a quoted string
			// with the user's current year. This filter is ANDed with the course filter.
			response.addFilter(
					new FilterExtendedSQL(
							new StringBuilder(
									"(substr(REGEXP_substr({bksi}, 'cd_lectivo:[0-9A-Z]+'), 12) = '")
									.append(getNetQAUser().getAnoLectivo().getCodeLectivo()).append("'")
									.append("or substr(REGEXP_substr({bka}, 'cd_lectivo:[0-9A-Z]+'), 12) = '")
									.append(getNetQAUser().getAnoLectivo().getCodeLectivo()).append("')").toString(),
									new String[] { "bksi", Survey.FK().surveyInstances().BUSINESSKEY(), "bka", Survey.FK().surveyInstances().answers().BUSINESSKEY() })
					);


		} else {

			// The view branch needs no joins or distinct. The survey id must be among the view's
			// survey_id rows whose cd_curso_dst or cd_curso equals codeCurso and whose cd_lectivo
			// is the current year.
			filterSQL.append("(");
			filterSQL.append(" {surveyid} in (select survey_id ");
			filterSQL.append("                from   inquiridos_query");
			filterSQL.append("                where " + codeCurso + " in (cd_curso_dst, cd_curso)");
			filterSQL.append("                and    cd_lectivo = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(")");

			// "surveyid" is bound to the survey's own "id" attribute.
			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "surveyid", "id" }));

		}
		// The actions column builds two javascript links from the survey id: id 42 gives
		// showInqueritosRespondentes(42) and showInqueritosReports(42), labelled with the
		// "seeAnswers" and "seeReports" messages.
		response.addCalculatedField("actions", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				Survey survey = (Survey) record;

				StringBuffer buffer = new StringBuffer();
				buffer.append("<a href='javascript:showInqueritosRespondentes("+ survey.getId() + ");'>" + stageMessages.get("seeAnswers") + "</a> | ");
				buffer.append("<a href='javascript:showInqueritosReports(" + survey.getId() + ");'>" + stageMessages.get("seeReports") + "</a>");
				return buffer.toString();
			}

		});

		// Newest surveys first, assuming ids grow with creation.
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "id"));

		return response;

	}

	/**
	 * Lists the surveys tied to the given teacher in the user's current year, using the same
	 * choice between the view and regular expressions as the course variant.
	 */
	@OnAJAX("inqueritosdocente")
	public IJSONResponse getInqueritosDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		JSONResponseDataSetGrid<Survey> response = new JSONResponseDataSetGrid<Survey>(this.comquest.getSurveyDataSet(),
				new String[] { "id", "title", "startDate", "endDate", "isMandatory", "isActive", "isAnonymous" });

		Boolean existeMV = getExisteMV();

		StringBuffer filterSQL = new StringBuffer();

		if (!existeMV) {

			// Left outer joins here, followed by setDistinct, since instance and answer rows
			// repeat each survey.
			response.addJoin(Survey.FK().surveyInstances(), JoinType.LEFT_OUTER_JOIN);
			response.addJoin(Survey.FK().surveyInstances().answers(), JoinType.LEFT_OUTER_JOIN);
			response.setDistinct(true);

			filterSQL.append("(");
			// Teacher and year must come from the same string, either both from the instance key
			// or both from the answer key. "cd_docente:" and "cd_lectivo:" have 11 characters
			// each, so both values start at position 12.
			filterSQL.append(" (substr(REGEXP_substr({bksi}, 'cd_docente:[0-9A-Z]+'), 12) = " + codeFuncionario + " and ");
			filterSQL.append(" substr(REGEXP_substr({bksi}, 'cd_lectivo:[0-9A-Z]+'), 12) = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(" or ");
			filterSQL.append(" (substr(REGEXP_substr({bka}, 'cd_docente:[0-9A-Z]+'), 12) = " + codeFuncionario + " and ");
			filterSQL.append(" substr(REGEXP_substr({bka}, 'cd_lectivo:[0-9A-Z]+'), 12) = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(")");

			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "bksi", Survey.FK().surveyInstances().BUSINESSKEY(), "bka", Survey.FK().surveyInstances().answers().BUSINESSKEY() }));

		} else {

			filterSQL.append("(");
			filterSQL.append(" {surveyid} in (select survey_id ");
			filterSQL.append("                from   inquiridos_query");
			// The view's cd_docente_dst or cd_docente must equal the teacher, for the current
			// year.
			filterSQL.append("                where " + codeFuncionario + " in (cd_docente_dst, cd_docente)");
			filterSQL.append("                and    cd_lectivo = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(")");

			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "surveyid", "id" }));

		}

		// Same two links as the course grid, built from each survey id.
		response.addCalculatedField("actions", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				Survey survey = (Survey) record;

				StringBuffer buffer = new StringBuffer();
				buffer.append("<a href='javascript:showInqueritosRespondentes("+ survey.getId() + ");'>" + stageMessages.get("seeAnswers") + "</a> | ");
				buffer.append("<a href='javascript:showInqueritosReports(" + survey.getId() + ");'>" + stageMessages.get("seeReports") + "</a>");
				return buffer.toString();
			}

		});

		response.addDefaultSort(new Sort(SortMode.DESCENDING, "id"));

		return response;

	}

	/**
	 * Lists the answer instances of one survey with respondent name, title, fill date and a state
	 * label. At most one context filter is added, chosen by precedence: codeCurso, then
	 * codeDiscip, then codeFuncionario. With none of them set, every instance of the survey is
	 * listed.
	 */
	@OnAJAX("inqueritosrespostas")
	public IJSONResponse getInqueritosInstances() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(surveyId)) {
			return null;
		}

		JSONResponseDataSetGrid<SurveyInstance> response = new JSONResponseDataSetGrid<SurveyInstance>(this.comquest.getSurveyInstanceDataSet(),
				new String[] { SurveyInstance.FK().profileInstance().BUSINESSNAME(), "title", "fillDate", SurveyInstance.FK().surveyState().ID() });

		// An inner join on the profile instance, so an instance without one is dropped. The join
		// also provides the respondent name used for sorting.
		response.addJoin(SurveyInstance.FK().profileInstance(), JoinType.NORMAL);
		response.addFilter(new Filter(SurveyInstance.FK().survey().ID(), FilterType.EQUALS, surveyId));
		// The state label is produced from the state id in the context's language.
		response.addCalculatedField("state", new SurveyStateDescription(context.getLanguage(), SurveyInstance.FK().surveyState().ID()));

		if (StringUtils.isNotBlank(codeCurso)) {
			// The course matches in the instance key (as cd_curso or cd_cur_dis) or in the profile
			// parameters (as cd_curso=). No answer join is needed.
			response.addFilter(new FilterExtendedSQL("(substr(REGEXP_substr({bk}, 'cd_curso:[0-9A-Z]+'), 10) = " + codeCurso + " or substr(REGEXP_substr({bk}, 'cd_cur_dis:[0-9A-Z]+'), 12) = " + codeCurso + " or substr(REGEXP_substr({params}, 'cd_curso=[0-9A-Z]+'), 10) = " + codeCurso + ")", new String[] { "bk", SurveyInstance.FK().BUSINESSKEY(), "params", SurveyInstance.FK().profileInstance().PARAMETERLIST() }));
		} else if (StringUtils.isNotBlank(codeDiscip)) {
			// The unit and teacher branches add an inner join to answers and set distinct, because
			// one instance has several answers.
			response.addJoin(SurveyInstance.FK().answers(), JoinType.NORMAL);
			response.setDistinct(true);

			StringBuffer filterSQL = new StringBuffer();
			filterSQL.append("(substr(REGEXP_substr({bksi}, 'cd_discip:[0-9A-Z]+'), 11) = " + codeDiscip);
			filterSQL.append(" or ");
			filterSQL.append("substr(REGEXP_substr({bka}, 'cd_discip:[0-9A-Z]+'), 11) = " + codeDiscip + ")");

			// "bksi" is bound to the instance attribute "businessKey" by name. "cd_discip:" has 10
			// characters, so the value starts at 11.
			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "bksi", "businessKey", "bka", SurveyInstance.FK().answers().BUSINESSKEY() }));

		} else if (StringUtils.isNotBlank(codeFuncionario)) {
			response.addJoin(SurveyInstance.FK().answers(), JoinType.NORMAL);
			response.setDistinct(true);

			StringBuffer filterSQL = new StringBuffer();
			filterSQL.append("(substr(REGEXP_substr({bksi}, 'cd_docente:[0-9A-Z]+'), 12) = " + codeFuncionario);
			filterSQL.append(" or ");
			filterSQL.append("substr(REGEXP_substr({bka}, 'cd_docente:[0-9A-Z]+'), 12) = " + codeFuncionario);
			filterSQL.append(" or ");
			// The parameter list uses "cd_funcionario:", 15 characters long, so the code starts at
			// 16. This test is ORed with the two docente key tests.
			filterSQL.append("substr(REGEXP_substr({params}, 'cd_funcionario:[0-9A-Z]+'), 16) = " + codeFuncionario + ")");

			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "bksi", "businessKey", "bka", SurveyInstance.FK().answers().BUSINESSKEY(), "params", SurveyInstance.FK().profileInstance().PARAMETERLIST() }));

		}

		// Sorted by respondent name.
		response.addDefaultSort(new Sort(SortMode.ASCENDING, SurveyInstance.FK().profileInstance().BUSINESSNAME()));

		return response;

	}

	/**
	 * Lists the generated reports of one survey with report title, format, creation date and a
	 * download link. The list is narrowed by the first non-blank of codeCurso, codeFuncionario or
	 * codeDiscip.
	 */
	@OnAJAX("inqueritosreports")
	public IJSONResponse getInqueritosReports() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(surveyId)) {
			return null;
		}

		JSONResponseDataSetGrid<SurveyReportInstance> response = new JSONResponseDataSetGrid<SurveyReportInstance>(this.comquest.getSurveyReportInstanceDataSet(),
				new String[] { SurveyReportInstance.FK().surveyReport().TITLE(), "title", "outputFormat", "creationDate", "documentId" });

		response.addJoin(SurveyReportInstance.FK().surveyReport(), JoinType.NORMAL);
		// The survey is reached through the report definition, so only reports defined for
		// surveyId are listed.
		response.addFilter(new Filter(SurveyReportInstance.FK().surveyReport().survey().ID(), FilterType.EQUALS, surveyId));

		if (StringUtils.isNotBlank(codeCurso)) {
			response.addJoin(SurveyInstance.FK().profileInstance(), JoinType.LEFT_OUTER_JOIN);
			// "profile_instance_id is null" keeps reports that belong to no particular profile.
			// Other reports must carry cd_curso=codeCurso in their profile parameters; "cd_curso="
			// has 9 characters, so the code starts at 10.
			response.addFilter(new FilterExtendedSQL("(profile_instance_id is null or substr(REGEXP_substr({params}, 'cd_curso=[0-9A-Z]+'), 10) = " + codeCurso + ")", new String[] { "params", SurveyReportInstance.FK().profileInstance().PARAMETERLIST() }));
		} else if (StringUtils.isNotBlank(codeFuncionario)) {
			response.addJoin(SurveyInstance.FK().profileInstance(), JoinType.LEFT_OUTER_JOIN);
			// The same rule for teachers, with "cd_funcionario:" of 15 characters, so the value
			// starts at 16.
			response.addFilter(new FilterExtendedSQL("(profile_instance_id is null or substr(REGEXP_substr({params}, 'cd_funcionario:[0-9A-Z]+'), 16) = " + codeFuncionario + ")", new String[] { "params", SurveyReportInstance.FK().profileInstance().PARAMETERLIST() }));
		} else if (StringUtils.isNotBlank(codeDiscip)) {
			// a unit's reports: those of every profile and those of the unit's
			response.addJoin(SurveyReportInstance.FK().profileInstance(), JoinType.LEFT_OUTER_JOIN);
			response.addFilter(new FilterExtendedSQL("(profile_instance_id is null or substr(REGEXP_substr({params}, 'cd_discip=[0-9A-Z]+'), 11) = " + codeDiscip + ")", new String[] { "params", SurveyReportInstance.FK().profileInstance().PARAMETERLIST() }));
		}

		// "format" is derived from outputFormat by SurveyReportFormatCalc.
		response.addCalculatedField("format", new SurveyReportFormatCalc("outputFormat"));

		// One calculated field serves both "title" and "downloadLink", choosing its output by
		// calcFieldID; any other id gets null.
		AbstractCalcField calcField = new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {

				SurveyReportInstance surveyReportInstance = (SurveyReportInstance) record;

				if ("title".equals(calcFieldID)) {

					// Joins the report title with the instance title: "Course survey" and
					// "Semester 2" give "Course survey - Semester 2", and a blank instance title
					// gives just "Course survey".
					return surveyReportInstance.getSurveyReport().getTitle() + (StringUtils.isNotBlank(surveyReportInstance.getTitle()) ? " - " + surveyReportInstance.getTitle() : "");

				} else if ("downloadLink".equals(calcFieldID)) {

					// Computing the link also authorizes the document for the current session, so
					// each report becomes downloadable in that session when its row's link is
					// produced.
					if (surveyReportInstance.getDocumentId() != null) {
						documentRepositoryManager.authorizeDocumentForCurrentSession(context.getSession(), surveyReportInstance.getDocumentId());
					}

					String url = "";
					// A format containing PDF in any letter case opens an in-page preview through
					// openreportPreview. "pdf" upper-cases to "PDF" and takes this branch, while
					// "XLS" gets a plain link.
					if (StringUtils.isNotEmpty(surveyReportInstance.getOutputFormat()) && surveyReportInstance.getOutputFormat().toUpperCase().contains("PDF")) {
						url = "javascript:openreportPreview(" + surveyReportInstance.getDocumentId() + ");";
					} else {
						// Example: document 315 gives "<listener name>?docID=315", with the
						// listener name taken from the HTTP controller configuration.
						url = AbstractDIFTag.getHttpControllerConfig().getListenerDocName() + "?" + "docID" + "=" + surveyReportInstance.getDocumentId();
					}

					// The link text is the application's "download" message in the context's
					// language.
					return "<a href='" + url + "'>" + NetQAUtils.getApplicationMessages(context.getLanguage()).get("download") + "</a>";

				}

				return null;

			}

		};

		// The same instance is registered under both ids, so both columns go through the same
		// calcFieldID dispatch.
		response.addCalculatedField("title", calcField);
		response.addCalculatedField("downloadLink", calcField);

		response.addDefaultSort(new Sort(SortMode.ASCENDING, SurveyReportInstance.FK().surveyReport().TITLE()));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "title"));

		return response;

	}

	/**
	 * Lists the surveys tied to the given unit in the current year, with the same choice between
	 * the view and regular expressions as the course and teacher variants.
	 */
	@OnAJAX("inqueritosdisciplina")
	public IJSONResponse getInqueritosUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		JSONResponseDataSetGrid<Survey> response = new JSONResponseDataSetGrid<Survey>(this.comquest.getSurveyDataSet(),
				new String[] { "id", "title", "startDate", "endDate", "isMandatory", "isActive", "isAnonymous" });

		Boolean existeMV = getExisteMV();

		StringBuffer filterSQL = new StringBuffer();

		if (!existeMV) {

			// Left outer joins plus distinct, as in the teacher variant.
			response.addJoin(Survey.FK().surveyInstances(), JoinType.LEFT_OUTER_JOIN);
			response.addJoin(Survey.FK().surveyInstances().answers(), JoinType.LEFT_OUTER_JOIN);
			response.setDistinct(true);

			filterSQL.append("(");
			// Unit and year must appear together in the instance key or together in the answer
			// key. "cd_discip:" has 10 characters, so the unit code starts at 11; the year starts
			// at 12.
			filterSQL.append(" (substr(REGEXP_substr({bksi}, 'cd_discip:[0-9A-Z]+'), 11) = " + codeDiscip + " and ");
			filterSQL.append(" substr(REGEXP_substr({bksi}, 'cd_lectivo:[0-9A-Z]+'), 12) = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(" or ");
			filterSQL.append(" (substr(REGEXP_substr({bka}, 'cd_discip:[0-9A-Z]+'), 11) = " + codeDiscip + " and ");
			filterSQL.append(" substr(REGEXP_substr({bka}, 'cd_lectivo:[0-9A-Z]+'), 12) = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(")");

			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "bksi", Survey.FK().surveyInstances().BUSINESSKEY(), "bka", Survey.FK().surveyInstances().answers().BUSINESSKEY() }));

		} else {

			filterSQL.append("(");
			filterSQL.append(" {surveyid} in (select survey_id ");
			filterSQL.append("                from   inquiridos_query");
			// The view branch matches cd_discip only, with no second column as in the course and
			// teacher cases.
			filterSQL.append("                where  cd_discip = " + codeDiscip);
			filterSQL.append("                and    cd_lectivo = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "')");
			filterSQL.append(")");

			response.addFilter(new FilterExtendedSQL(filterSQL.toString(), new String[] { "surveyid", "id" }));

		}

		// Same answer and report links as the course and teacher grids.
		response.addCalculatedField("actions", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {
				Survey survey = (Survey) record;

				StringBuffer buffer = new StringBuffer();
				buffer.append("<a href='javascript:showInqueritosRespondentes("+ survey.getId() + ");'>" + stageMessages.get("seeAnswers") + "</a> | ");
				buffer.append("<a href='javascript:showInqueritosReports(" + survey.getId() + ");'>" + stageMessages.get("seeReports") + "</a>");
				return buffer.toString();
			}

		});

		response.addDefaultSort(new Sort(SortMode.DESCENDING, "id"));

		return response;

	}

	/**
	 * Lists the theses a teacher supervises, using hand-written SQL over ORIENTA_TESE. Rows carry
	 * type, course and student names, dates, and the place, role, exam and classification
	 * descriptions from MANU_* functions. An optional search is matched against lower-cased text,
	 * and rows are sorted by role description and then start date, both descending.
	 */
	@OnAJAX("orientacaoTeses")
	public IJSONResponse getOrientacaoTestes() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		StringBuffer query = new StringBuffer();

		// Wrapping the select in SELECT * FROM (...) lets the search conditions use computed
		// aliases such as NM_CURSO and DS_LOCAL, which Oracle does not accept in the WHERE of the
		// select that defines them.
		query.append(" SELECT * FROM ( ");
		query.append("SELECT OT.ID, OT.CD_DOCENTE, OT.CD_CURSO, OT.CD_ALUNO, OT.CD_TIPO,\n");
		query.append("       MANU_CSD.TIPO_ORIENTACAO(OT.CD_TIPO) DS_TIPO,\n");
		// NM_CURSO starts with " (code) " when CD_CURSO is set. It then takes the course name from
		// MANU_CSE.DEVOLVE_NM_CURSO when CD_TIPO is 'I', and CURSO_EXTERNO otherwise. Example:
		// course 44 of type 'I' gives " (44) " followed by that name.
		query.append("       DECODE(OT.CD_CURSO,NULL,'',' (' || OT.CD_CURSO || ') ') || DECODE(CD_TIPO,'I',\n");
		query.append("                 MANU_CSE.DEVOLVE_NM_CURSO(OT.CD_CURSO),\n");
		query.append("                 CURSO_EXTERNO) NM_CURSO,\n");
		// NM_ALUNO follows the same pattern with the student code and MANU_CSE.DEVOLVE_NM_ALUNO or
		// ALUNO_EXTERNO; its prefix condition also tests CD_CURSO.
		query.append("       DECODE(OT.CD_CURSO,NULL,'',' (' || OT.CD_ALUNO || ')' ) || DECODE(CD_TIPO,'I',\n");
		query.append("                 MANU_CSE.DEVOLVE_NM_ALUNO(OT.CD_CURSO, OT.CD_ALUNO),\n");
		query.append("                 ALUNO_EXTERNO) NM_ALUNO,\n");
		query.append("       OT.DT_INICIO, OT.DT_FIM, OT.DS_TESE,\n");
		// The codes are kept next to their descriptions, so the grid can show both.
		query.append("       OT.CD_LOCAL, MANU_CSP.DEVOLVE_DS_TBLOCAL_TRAB(CD_LOCAL) DS_LOCAL,\n");
		query.append("       OT.CD_ORIENTACAO,MANU_CSD.DEVOLVE_DS_ORIENTACAO(OT.CD_ORIENTACAO) DS_ORIENTACAO,\n");
		query.append("       OT.CD_PROVA, MANU_CSD.DEVOLVE_DS_PROVA(OT.CD_PROVA) DS_PROVA,\n");
		query.append("       OT.CD_CLASS_ACT, MANU_CSD.DEVOLVE_DS_CLASS_ACT(OT.CD_CLASS_ACT) DS_CLASS_ACT,\n");
		query.append("       OT.LINK_INFO, OT.ID_CATEGORIA\n");
		query.append("FROM   ORIENTA_TESE OT\n");
		query.append("WHERE\n");
		query.append("    CD_DOCENTE       = " + codeFuncionario);
		// "WHERE 1 = 1" lets the optional search block begin with "and" whether or not it is
		// appended.
		query.append(" ) WHERE 1 = 1 ");

		if (StringUtils.isNotBlank(filterTextorientacaoTeses)) {
			// quotes are doubled so the text stays inside the SQL literal
			filterTextorientacaoTeses = filterTextorientacaoTeses.toLowerCase().replace("'", "''");
			query.append("   and (\n");
			// Each alias is lower-cased and matched with '%text%', which makes the search a
			// case-insensitive substring test over seven descriptions.
			query.append("lower(NM_CURSO) like '%" + filterTextorientacaoTeses + "%'");
			query.append("\n or \n");
			query.append("lower(NM_ALUNO) like '%" + filterTextorientacaoTeses + "%'");
			query.append("\n or \n");
			query.append("lower(DS_TESE) like '%" + filterTextorientacaoTeses + "%'");
			query.append("\n or \n");
			query.append("lower(DS_LOCAL) like '%" + filterTextorientacaoTeses + "%'");
			query.append("\n or \n");
			query.append("lower(DS_ORIENTACAO) like '%" + filterTextorientacaoTeses + "%'");
			query.append("\n or \n");
			query.append("lower(DS_PROVA) like '%" + filterTextorientacaoTeses + "%'");
			query.append("\n or \n");
			query.append("lower(DS_CLASS_ACT) like '%" + filterTextorientacaoTeses + "%'");
			query.append(")");
		}

		// The transaction is opened first, then the data set is built on siges.getSession().
		SIGESFactory.openTransaction(null);
		SQLDataSet ds = new SQLDataSet(siges.getSession(), query.toString(), SQLDialect.ORACLE);

		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(ds);

		// Mandatory order: role description descending, then start date descending.
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "DS_ORIENTACAO"));
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "DT_INICIO"));

		return response;

	}

	/**
	 * Lists an employee's activities marked actividadeLectiva = 'N', with type, place, dates,
	 * description, details and links. Rows are grouped by type, newest first.
	 */
	@OnAJAX("outrasActividadesDocente")
	public IJSONResponse getOutrasActividadesDocentes() throws UnsupportedDataSetFeature, DataSetException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { OutrasActiv.FK().tableTipoActiv().CODETIPOACTIV(), OutrasActiv.FK().tableTipoActiv().DESCTIPOACTIV(), OutrasActiv.FK().tableLocalTrab().CODELOCALTRAB(), OutrasActiv.FK().tableLocalTrab().DESCLOCALTRAB(), "dateInicio", "dateFim", "descricao", "detalhes", "ligacoes" };
		JSONResponseDataSetGrid<OutrasActiv> response = new JSONResponseDataSetGrid<OutrasActiv>(siges.getCSD().getOutrasActivDataSet(), fields);

		response.addJoin(OutrasActiv.FK().tableTipoActiv(), JoinType.NORMAL);
		response.addJoin(OutrasActiv.FK().tableLocalTrab(), JoinType.LEFT_OUTER_JOIN);

		// Both filters must hold together: the activity is marked 'N' and belongs to
		// codeFuncionario.
		response.addFilter(new Filter("actividadeLectiva", FilterType.EQUALS, "N"));
		response.addFilter(new Filter(OutrasActiv.FK().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));

		if (StringUtils.isNotBlank(filterTextOutrasActividades)) {
			// The search also looks at idCategoria, which is not in the field list.
			response
					.addFilterSet(ConditionOperator.OR)
						.like("descricao", filterTextOutrasActividades)
						.like("detalhes", filterTextOutrasActividades)
						.like("ligacoes", filterTextOutrasActividades)
						.like("idCategoria", filterTextOutrasActividades)
						.like(OutrasActiv.FK().tableTipoActiv().DESCTIPOACTIV(), filterTextOutrasActividades);
		}

		// The year comes from the start date.
		response.addCalculatedField("ano", new YearCalc("dateInicio"));

		// The type description is a mandatory sort; the start date, descending, is the default
		// within it.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, OutrasActiv.FK().tableTipoActiv().DESCTIPOACTIV()));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateInicio"));

		return response;

	}

	/**
	 * Lists the thesis juries a teacher sat on. Rows carry the evaluated student or external
	 * student, the evaluated teacher or external teacher, dates, thesis, place, jury role, exam
	 * and classification.
	 */
	@OnAJAX("participacaoJuriTeses")
	public IJSONResponse getParticipacaoJuris() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { "id", JuriTese.FK().funcionariosByCdDocente().CODEFUNCIONARIO(), JuriTese.FK().funcionariosByCdDocente().individuo().NAMECOMPLETO(), "codeTipo", JuriTese.FK().alunos().id().CODECURSO(), JuriTese.FK().alunos().id().CODEALUNO(), "cursoExterno", "alunoExterno", JuriTese.FK().funcionariosByCdDocenteAval().CODEFUNCIONARIO(), "docenteExterno", "dateInicio", "dateFim", "descTese", JuriTese.FK().tableLocalTrab().CODELOCALTRAB(), JuriTese.FK().tableLocalTrab().DESCLOCALTRAB(), JuriTese.FK().tableFuncJuri().CODEFUNCJURI(), JuriTese.FK().tableFuncJuri().DESCFUNCJURI(), JuriTese.FK().tableProva().CODEPROVA(), JuriTese.FK().tableProva().DESCPROVA(), JuriTese.FK().tableClassAct().CODECLASSACT(), JuriTese.FK().tableClassAct().DESCCLASSACT(), "linkInfo" };
		JSONResponseDataSetGrid<JuriTese> response = new JSONResponseDataSetGrid<JuriTese>(siges.getCSD().getJuriTeseDataSet(), fields);

		// The jury member and their person are inner joins. The student, the evaluated teacher and
		// the lookup tables are left outer, since external fields can stand in for them.
		response.addJoin(JuriTese.FK().funcionariosByCdDocente(), JoinType.NORMAL);
		response.addJoin(JuriTese.FK().funcionariosByCdDocente().individuo(), JoinType.NORMAL);
		response.addJoin(JuriTese.FK().alunos(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(JuriTese.FK().alunos().id(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(JuriTese.FK().funcionariosByCdDocenteAval(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(JuriTese.FK().tableLocalTrab(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(JuriTese.FK().tableFuncJuri(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(JuriTese.FK().tableProva(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(JuriTese.FK().tableClassAct(), JoinType.LEFT_OUTER_JOIN);

		// One calculator, built with siges, serves both "avaliado" and "tipoCalc".
		AlunoParticipacaoJuriTeseCalcField alunoParticipacaoJuriTeseCalcField = new AlunoParticipacaoJuriTeseCalcField(siges);
		response.addCalculatedField("avaliado", alunoParticipacaoJuriTeseCalcField);
		response.addCalculatedField("tipoCalc", alunoParticipacaoJuriTeseCalcField);

		response.addFilter(new Filter(JuriTese.FK().funcionariosByCdDocente().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));
		if (StringUtils.isNotBlank(filterTextParticipacaoJuris)) {
			// A single LIKE on descTese, added as a plain filter rather than an OR group.
			response.addFilter(new Filter("descTese", FilterType.LIKE, filterTextParticipacaoJuris));
		}

		// Grouped mandatorily by jury role description, then newest start date first.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, JuriTese.FK().tableFuncJuri().DESCFUNCJURI()));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateInicio"));

		return response;

	}

	/**
	 * Lists the user's current-year grade sheets whose unit belongs to the given course, with
	 * period, unit, class, the Epoava codes and description, and launch date.
	 */
	@OnAJAX("pautascurso")
	public IJSONResponse getPautasCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		JSONResponseDataSetGrid<Pautas> response = new JSONResponseDataSetGrid<Pautas>(siges.getLND().getPautasDataSet(),
			new String[] { "codePauta", Pautas.FK().tablePeriodos().CODEPERIODO(), Pautas.FK().tableDiscip().CODEDISCIP(), Pautas.FK().tableDiscip().DESCDISCIP(), "codeTurma", Pautas.FK().tableEpoava().id().CODEGRUAVA(), Pautas.FK().tableEpoava().id().CODEAVALIA(), Pautas.FK().tableEpoava().DESCAVALIA(), "dateLancada" }
		);

		// "duracao" is computed from the sheet's period code.
		response.addCalculatedField("duracao", new PeriodoLectivoCalcField(Pautas.FK().tablePeriodos().CODEPERIODO()));

		response.addJoin(Pautas.FK().tableEpoava(), JoinType.NORMAL);
		response.addJoin(Pautas.FK().tableDiscip(), JoinType.NORMAL);

		response.addFilter(new Filter(Pautas.FK().tableLectivo().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));
		// A unit belongs to the course if plandisc lists it for the course, or if it sits in a
		// disopcao group referenced by a plandisc row of the course. UNION merges both lists
		// without duplicates.
		response.addFilter(new FilterExtendedSQL("{discip} in (select distinct cd_discip from plandisc where cd_curso = " + codeCurso + " union select distinct do.cd_discip from disopcao do join plandisc pd on pd.cd_grupo = do.cd_grupo where cd_curso = " + codeCurso + ")", new String[] { "discip", Pautas.FK().tableDiscip().CODEDISCIP() }));

		// The calculated period column is a mandatory sort. Within it, rows are ordered by raw
		// period ascending and then by highest sheet code first.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "duracao"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, Pautas.FK().tablePeriodos().CODEPERIODO()));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "codePauta"));

		return response;

	}

	/**
	 * Lists the current-year grade sheets linked to a teacher. A sheet qualifies if it names the
	 * teacher as its docente, or if its period and unit pair matches one of the teacher's
	 * doc_turma rows that year.
	 */
	@OnAJAX("pautasdocente")
	public IJSONResponse getPautasDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		// Read once, then used both in the year filter and inside the subquery.
		String anoLetivo = getNetQAUser().getAnoLectivo().getCodeLectivo();

		JSONResponseDataSetGrid<Pautas> response = new JSONResponseDataSetGrid<Pautas>(siges.getLND().getPautasDataSet(),
				new String[] { "codePauta", Pautas.FK().tablePeriodos().CODEPERIODO(),
						Pautas.FK().tableDiscip().CODEDISCIP(), Pautas.FK().tableDiscip().DESCDISCIP(),
						Pautas.FK().tableEpoava().id().CODEGRUAVA(), Pautas.FK().tableEpoava().id().CODEAVALIA(),
						Pautas.FK().tableEpoava().DESCAVALIA(), "dateLancada" });

		response.addCalculatedField("duracao", new PeriodoLectivoCalcField(Pautas.FK().tablePeriodos().CODEPERIODO()));

		response.addJoin(Pautas.FK().tableEpoava(), JoinType.NORMAL);
		response.addJoin(Pautas.FK().tableDiscip(), JoinType.NORMAL);
		response.addJoin(Pautas.FK().tablePeriodos(), JoinType.NORMAL);
		// A left outer join on the sheet's teacher, so a sheet without one can still qualify
		// through the doc_turma branch.
		response.addJoin(Pautas.FK().funcionariosByCdDocente(), JoinType.LEFT_OUTER_JOIN );

		response.addFilter(new Filter(Pautas.FK().tableLectivo().CODELECTIVO(), FilterType.EQUALS, anoLetivo));
		// The tuple test ({duracao},{discip}) IN (select cd_duracao, cd_discip ...) requires
		// period and unit to match the same assignment row. Example: a teacher assigned to unit
		// 501 in period P sees every period-P sheet of 501, even when another teacher issued it.
		response.addFilter(
				new FilterExtendedSQL("({docente} = " + codeFuncionario
										+ " or ({duracao},{discip}) in (select cd_duracao,cd_discip"
										+ " from doc_turma"
										+ " where cd_lectivo = " + anoLetivo
										+ " and cd_docente = " + codeFuncionario + "))",
						new String[] {	"docente" , Pautas.FK().funcionariosByCdDocente().CODEFUNCIONARIO(),
										"discip", Pautas.FK().tableDiscip().CODEDISCIP(),
										"duracao", Pautas.FK().tablePeriodos().CODEPERIODO() })
			);

		// Same ordering as the course variant.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "duracao"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, Pautas.FK().tablePeriodos().CODEPERIODO()));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "codePauta"));

		return response;

	}

	/**
	 * Lists the current-year grade sheets of one unit with period, the Epoava codes and
	 * description, class and launch date.
	 */
	@OnAJAX("pautasdisciplina")
	public IJSONResponse getPautasUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		JSONResponseDataSetGrid<Pautas> response = new JSONResponseDataSetGrid<Pautas>(siges.getLND().getPautasDataSet(),
			new String[] { "codePauta", Pautas.FK().tablePeriodos().CODEPERIODO(), Pautas.FK().tableEpoava().id().CODEGRUAVA(), Pautas.FK().tableEpoava().id().CODEAVALIA(), "codeTurma", Pautas.FK().tableEpoava().DESCAVALIA(), "dateLancada" }
		);

		// The period label feeds the mandatory sort below.
		response.addCalculatedField("duracao", new PeriodoLectivoCalcField(Pautas.FK().tablePeriodos().CODEPERIODO()));

		response.addJoin(Pautas.FK().tableEpoava(), JoinType.NORMAL);

		response.addFilter(new Filter(Pautas.FK().tableLectivo().CODELECTIVO(), FilterType.EQUALS, getNetQAUser().getAnoLectivo().getCodeLectivo()));
		// Unlike the course variant, the unit is matched directly, with no plan lookup.
		response.addFilter(new Filter(Pautas.FK().tableDiscip().CODEDISCIP(), FilterType.EQUALS, codeDiscip));

		response.addMandatorySort(new Sort(SortMode.ASCENDING, "duracao"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, Pautas.FK().tablePeriodos().CODEPERIODO()));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "codePauta"));

		return response;

	}

	/**
	 * Lists an employee's PremiosDoc records with description, merit recognition, type, delivery
	 * date, scope, observations, category and link, plus decoded labels and the year.
	 */
	@OnAJAX("premiosLouvores")
	public IJSONResponse getPremiosLouvores() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		String[] fields = new String[] { "descricao", "reconhecidoMerito", "codeTipo", "dataEntrega", "ambito", "observacoes", "idCategoria", "linkInfo" };
		JSONResponseDataSetGrid<PremiosDoc> response = new JSONResponseDataSetGrid<PremiosDoc>(siges.getCSD().getPremiosDocDataSet(), fields);

		// The only restriction besides the optional search is the employee.
		response.addFilter(new Filter(PremiosDoc.FK().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));

		if (StringUtils.isNotBlank(filterTextPremiosLouvores)) {
			response
					.addFilterSet(ConditionOperator.OR)
						.like("descricao", filterTextPremiosLouvores)
						.like("observacoes", filterTextPremiosLouvores);
		}

		// The type codes P, M and L map to the "premio", "mencao" and "louvor" messages.
		Map<String, String> tipos = new LinkedHashMap<String, String>();

		tipos.put("P", messages.get("premio"));
		tipos.put("M", messages.get("mencao"));
		tipos.put("L", messages.get("louvor"));

		response.addCalculatedField("descTipoCalc", new Decode("codeTipo", tipos));

		Map<String, String> ambito = new LinkedHashMap<String, String>();

		ambito.put("N", messages.get("nacional"));
		ambito.put("I", messages.get("internacional"));

		response.addCalculatedField("descAmbitoCalc", new Decode("ambito", ambito));

		// reconhecidoMerito values S and N are decoded with the "sim" and "nao" messages, here
		// through Decode rather than Checked2.
		Map<String, String> reconhecimento = new LinkedHashMap<String, String>();

		reconhecimento.put("S", messages.get("sim"));
		reconhecimento.put("N", messages.get("nao"));

		response.addCalculatedField("reconhecimentoCalc", new Decode("reconhecidoMerito", reconhecimento));

		// The year is taken from the delivery date.
		response.addCalculatedField("ano", new YearCalc("dataEntrega"));

		// Mandatory order: latest delivery date first, then description.
		response.addMandatorySort(new Sort(SortMode.DESCENDING, "dataEntrega"));
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "descricao"));

		return response;

	}

	/**
	 * Lists the projects with a participant student enrolled in the given course, with id, title,
	 * dates, reference and situation.
	 */
	@OnAJAX("projetoscurso")
	public IJSONResponse getProjetosCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		JSONResponseDataSetGrid<Projeto> response = new JSONResponseDataSetGrid<Projeto>(siges.getWEB_PROJETO().getProjetoDataSet(), new String[] { "id", "titulo", "dateInicio", "referencia", "dateFim", Projeto.FK().tableProjSituacao().DESCRICAO() });

		response.addJoin(Projeto.FK().tableProjSituacao(), JoinType.NORMAL);
		// Participants and their teacher are left outer joins; the situation table is inner.
		response.addJoin(Projeto.FK().projParticipantes(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(Projeto.FK().projParticipantes().funcionariosByCdDocente(), JoinType.LEFT_OUTER_JOIN);

		// The filter reaches the course through the participants' student id.
		response.addFilter(new Filter(Projeto.FK().projParticipantes().alunos().id().CODECURSO(), FilterType.EQUALS, codeCurso));

		if (StringUtils.isNotBlank(filterTextProjetos)) {
			response.addFilterSet(ConditionOperator.OR).like("id", filterTextProjetos).like("titulo", filterTextProjetos).like("referencia", filterTextProjetos).like(Projeto.FK().tableProjSituacao().DESCRICAO(), filterTextProjetos);
		}

		response.addCalculatedField("ano", new YearCalc("dateInicio"));

		// A mandatory sort on the calculated start year, followed by default sorts on start date
		// and end date, both descending.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "ano"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateInicio"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateFim"));

		return response;

	}

	/**
	 * The same grid as the course variant, for the projects in which the teacher takes part
	 * through funcionariosByCdDocente.
	 */
	@OnAJAX("projetosdocente")
	public IJSONResponse getProjetosDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		JSONResponseDataSetGrid<Projeto> response = new JSONResponseDataSetGrid<Projeto>(siges.getWEB_PROJETO().getProjetoDataSet(), new String[] { "id", "titulo", "dateInicio", "referencia", "dateFim", Projeto.FK().tableProjSituacao().DESCRICAO() });

		response.addJoin(Projeto.FK().tableProjSituacao(), JoinType.NORMAL);
		response.addJoin(Projeto.FK().projParticipantes(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(Projeto.FK().projParticipantes().funcionariosByCdDocente(), JoinType.LEFT_OUTER_JOIN);

		// Only this filter differs from the course variant; the joins and sorts are identical.
		response.addFilter(new Filter(Projeto.FK().projParticipantes().funcionariosByCdDocente().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));

		if (StringUtils.isNotBlank(filterTextProjetos)) {
			response.addFilterSet(ConditionOperator.OR).like("id", filterTextProjetos).like("titulo", filterTextProjetos).like("referencia", filterTextProjetos).like(Projeto.FK().tableProjSituacao().DESCRICAO(), filterTextProjetos);
		}

		response.addCalculatedField("ano", new YearCalc("dateInicio"));

		response.addMandatorySort(new Sort(SortMode.ASCENDING, "ano"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateInicio"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "dateFim"));

		return response;

	}

	/**
	 * Lists a course's regencies with teacher, year, teacher name, course name and regency type. A
	 * formatted year and a description of what is regented are added.
	 */
	@OnAJAX("regenciacurso")
	public IJSONResponse getRegenciaCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		JSONResponseDataSetGrid<RegDocente> response = new JSONResponseDataSetGrid<RegDocente>(siges.getCSD().getRegDocenteDataSet(), new String[] { RegDocente.FK().funcionarios().CODEFUNCIONARIO(), RegDocente.FK().tableLectivo().CODELECTIVO(), RegDocente.FK().funcionarios().individuo().NAMECOMPLETO(), RegDocente.FK().cursosByCdCurso().NAMECURSO(), RegDocente.FK().tableTipoRegencia().DESCRICAO() });

		response.addJoin(RegDocente.FK().funcionarios().individuo(), JoinType.NORMAL);
		response.addJoin(RegDocente.FK().tableTipoRegencia(), JoinType.NORMAL);
		response.addJoin(RegDocente.FK().cursosByCdCurso(), JoinType.NORMAL);
		// Department and area are left outer joins, so the description can show them when they are
		// set.
		response.addJoin(RegDocente.FK().tableDepart(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(RegDocente.FK().tableAreas(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(RegDocente.FK().cursosByCdCurso().CODECURSO(), FilterType.EQUALS, codeCurso));

		// "letivo" is produced from the year code by AnoLectivoCalcField.
		response.addCalculatedField("letivo", new AnoLectivoCalcField(RegDocente.FK().tableLectivo().CODELECTIVO()));

		// The description takes the first present target in the order unit, course, department,
		// area. Example: type "Regent" with unit 501 "Algebra" gives "Regent: [501] Algebra". The
		// course join is inner and filtered here, so rows without a unit show the course.
		response.addCalculatedField("descricaoCalc", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {

				RegDocente regDocente = (RegDocente) record;

				StringBuffer buffer = new StringBuffer();

				// The regency type is always written first; the target follows it after ": ".
				buffer.append(regDocente.getTableTipoRegencia().getDescricao());

				if (regDocente.getTableDiscip() != null) {
					buffer.append(": [" + regDocente.getTableDiscip().getCodeDiscip() + "] " + regDocente.getTableDiscip().getDescDiscip());
				} else if (regDocente.getCursosByCdCurso() != null) {
					buffer.append(": [" + regDocente.getCursosByCdCurso().getCodeCurso() + "] " + regDocente.getCursosByCdCurso().getNameCurso());
				} else if (regDocente.getTableDepart() != null) {
					buffer.append(": [" + regDocente.getTableDepart().getCodeDepart() + "] " + regDocente.getTableDepart().getDescDepart());
				} else if (regDocente.getTableAreas() != null) {
					buffer.append(": [" + regDocente.getTableAreas().getCodeArea() + "] " + regDocente.getTableAreas().getDescArea());
				}

				return buffer.toString();

			}

		});

		// Latest year first, then regency type.
		response.addMandatorySort(new Sort(SortMode.DESCENDING, RegDocente.FK().tableLectivo().CODELECTIVO()));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, RegDocente.FK().tableTipoRegencia().DESCRICAO()));

		return response;

	}

	/**
	 * Same as the course variant but for one teacher. All four targets are left outer joins, so
	 * the description shows whichever target is set.
	 */
	@OnAJAX("regenciadocente")
	public IJSONResponse getRegenciaDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		JSONResponseDataSetGrid<RegDocente> response = new JSONResponseDataSetGrid<RegDocente>(siges.getCSD().getRegDocenteDataSet(), new String[] { RegDocente.FK().funcionarios().CODEFUNCIONARIO(), RegDocente.FK().tableLectivo().CODELECTIVO(), RegDocente.FK().tableDiscip().DESCDISCIP(), RegDocente.FK().cursosByCdCurso().NAMECURSO(), RegDocente.FK().tableTipoRegencia().DESCRICAO() });

		response.addJoin(RegDocente.FK().tableTipoRegencia(), JoinType.NORMAL);
		// Unit and course are left outer joins here, since a teacher's regency may have neither.
		response.addJoin(RegDocente.FK().tableDiscip(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(RegDocente.FK().cursosByCdCurso(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(RegDocente.FK().tableAreas(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(RegDocente.FK().tableDepart(), JoinType.LEFT_OUTER_JOIN);

		response.addFilter(new Filter(RegDocente.FK().funcionarios().CODEFUNCIONARIO(), FilterType.EQUALS, codeFuncionario));

		response.addCalculatedField("letivo", new AnoLectivoCalcField(RegDocente.FK().tableLectivo().CODELECTIVO()));

		// Same description logic as the course variant, using the same order of targets.
		response.addCalculatedField("descricaoCalc", new AbstractCalcField() {

			@Override
			public String getOrderByField() {
				return null;
			}

			@Override
			public String getValue(Object record, String calcFieldID) {

				RegDocente regDocente = (RegDocente) record;

				StringBuffer buffer = new StringBuffer();

				buffer.append(regDocente.getTableTipoRegencia().getDescricao());

				if (regDocente.getTableDiscip() != null) {
					buffer.append(": [" + regDocente.getTableDiscip().getCodeDiscip() + "] " + regDocente.getTableDiscip().getDescDiscip());
				} else if (regDocente.getCursosByCdCurso() != null) {
					buffer.append(": [" + regDocente.getCursosByCdCurso().getCodeCurso() + "] " + regDocente.getCursosByCdCurso().getNameCurso());
				} else if (regDocente.getTableDepart() != null) {
					buffer.append(": [" + regDocente.getTableDepart().getCodeDepart() + "] " + regDocente.getTableDepart().getDescDepart());
				} else if (regDocente.getTableAreas() != null) {
					buffer.append(": [" + regDocente.getTableAreas().getCodeArea() + "] " + regDocente.getTableAreas().getDescArea());
				}

				return buffer.toString();

			}

		});

		response.addMandatorySort(new Sort(SortMode.DESCENDING, RegDocente.FK().tableLectivo().CODELECTIVO()));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, RegDocente.FK().tableTipoRegencia().DESCRICAO()));

		return response;

	}

	/**
	 * Lists the regencies of one unit with teacher code and name, year and regency type.
	 */
	@OnAJAX("regenciadisciplina")
	public IJSONResponse getRegenciaUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		JSONResponseDataSetGrid<RegDocente> response = new JSONResponseDataSetGrid<RegDocente>(siges.getCSD().getRegDocenteDataSet(), new String[] { RegDocente.FK().funcionarios().CODEFUNCIONARIO(), RegDocente.FK().tableLectivo().CODELECTIVO(), RegDocente.FK().funcionarios().individuo().NAMECOMPLETO(), RegDocente.FK().tableTipoRegencia().DESCRICAO() });

		response.addJoin(RegDocente.FK().funcionarios().individuo(), JoinType.NORMAL);

		// Filters on the regency's unit code.
		response.addFilter(new Filter(RegDocente.FK().tableDiscip().CODEDISCIP(), FilterType.EQUALS, codeDiscip));

		// Formats the year, which also drives the mandatory sort below.
		response.addCalculatedField("letivo", new AnoLectivoCalcField(RegDocente.FK().tableLectivo().CODELECTIVO()));

		response.addMandatorySort(new Sort(SortMode.DESCENDING, RegDocente.FK().tableLectivo().CODELECTIVO()));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, RegDocente.FK().tableDiscip().DESCDISCIP()));

		return response;

	}

	/**
	 * Lists the lesson summaries of the user's current year whose class belongs to the given
	 * course. Each row has period, date, start time, duration, class, title, description,
	 * attendance, unit, teacher, state, bibliography and lesson link.
	 */
	@OnAJAX("sumarioscurso")
	public IJSONResponse getSumariosCurso() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeCurso)) {
			return null;
		}

		StringBuffer sql = new StringBuffer();

		sql.append("select calc.devolve_ds_periodo(d.cd_periodo) periodo,\n");
		sql.append("       s.cd_sumario id,\n");
		// CD_SUMARIO and cd_periodo, for the fields and the default sort
		sql.append("       s.cd_sumario, d.cd_periodo,\n");
		sql.append("       d.dt_ocupacao,\n");
		sql.append("       manu_csh.MIN_TO_HORA(s.hora_inicial) as hora_inicial,\n");
		sql.append("       d.duracao_real,\n");
		sql.append("       d.cd_turma,\n");
		sql.append("       s.titulo,\n");
		sql.append("       s.descricao,\n");
		sql.append("       s.nr_presencas,\n");
		sql.append("       d.cd_discip,\n");
		sql.append("       tbd.ds_discip,\n");
		sql.append("       d.cd_docente,\n");
		sql.append("       i.nm_completo docente,\n");
		sql.append("       st.ds_sta_sum,\n");
		sql.append("       s.bibliografia,\n");
		sql.append("       s.link_Aula\n");
		sql.append("  from sumarios_aulas s\n");
		sql.append("  join tbstasumarios st\n");
		sql.append("    on st.cd_sta_sum = s.cd_estado\n");
		sql.append("  join detalhe_aula d\n");
		sql.append("    on s.cd_sumario = d.cd_sumario\n");
		// Teacher and person are left outer joins here, so a summary with no teacher is kept; the
		// teacher and unit variants use inner joins.
		sql.append("  left outer join funcionarios f\n");
		sql.append("    on d.cd_docente = f.cd_funcionario\n");
		sql.append("  left outer join individuo i\n");
		sql.append("    on i.id_individuo = f.id_individuo\n");
		sql.append("  join tbdiscip tbd\n");
		sql.append("    on tbd.cd_discip = d.cd_discip\n");
		sql.append(" where d.cd_lectivo = '" + getNetQAUser().getAnoLectivo().getCodeLectivo() + "'\n");
		// The course of each lesson is not stored in the row. MANU_CSD.DEVOLVE_CURSO_TURMA derives
		// it from year, period, unit and class, and it must equal codeCurso.
		sql.append("   and MANU_CSD.DEVOLVE_CURSO_TURMA(d.cd_lectivo, d.cd_periodo, d.cd_discip, d.cd_turma)= " + codeCurso + "\n");

		if (StringUtils.isNotBlank(filterTextSumarios)) {

			// quotes are doubled so the text stays inside the SQL literal
			filterTextSumarios = filterTextSumarios.toLowerCase().replace("'", "''");

			sql.append("   and (\n");

			sql.append("lower(tbd.ds_discip) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_discip) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(i.nm_completo) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_docente) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_turma) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(s.titulo) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(s.descricao) like '%" + filterTextSumarios + "%'");

			sql.append(")");

		}

		// The transaction is opened before the data set reads through siges.getSession().
		SIGESFactory.openTransaction(null);
		SQLDataSet ds = new SQLDataSet(siges.getSession(), sql.toString(), SQLDialect.ORACLE);

		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(ds);

		// Oracle returns unquoted aliases in upper case, hence the upper-case names. setFields
		// then fixes the exposed columns to this list.
		String[] fields = new String[] { "ID", "PERIODO", "DT_OCUPACAO", "HORA_INICIAL", "DURACAO_REAL", "CD_DISCIP", "DS_DISCIP", "CD_TURMA", "TITULO", "NR_PRESENCAS", "DS_STA_SUM", "CD_SUMARIO", "DESCRICAO", "BIBLIOGRAFIA", "LINK_AULA", "CD_DOCENTE", "DOCENTE", };

		response.setFields(fields);

		// A mandatory sort on the formatted period, then default sorts by period code and start
		// time.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "PERIODO"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "cd_periodo"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, "hora_inicial"));

		return response;

	}


	/**
	 * Lists one teacher's lesson summaries for the current year, ordered in SQL by date and start
	 * time.
	 */
	@OnAJAX("sumariosdocente")
	public IJSONResponse getSumariosDocente() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeFuncionario)) {
			return null;
		}

		StringBuffer sql = new StringBuffer();

		sql.append("select calc.devolve_ds_periodo(d.cd_periodo) AS PERIODO,\n");
		sql.append("       s.cd_sumario  AS ID,\n");
		sql.append("       d.dt_ocupacao AS DT_OCUPACAO,\n");
		sql.append("       manu_csh.MIN_TO_HORA(s.hora_inicial) as HORA_INICIAL,\n");
		sql.append("       d.duracao_real AS DURACAO_REAL,\n");
		sql.append("       d.cd_turma AS CD_TURMA,\n");
		sql.append("       s.titulo AS TITULO,\n");
		sql.append("       s.descricao AS DESCRICAO,\n");
		sql.append("       s.nr_presencas AS NR_PRESENCAS,\n");
		// DISCIP combines code and name as "[code] name", so unit 501 "Algebra" gives "[501]
		// Algebra".
		sql.append("       '['||d.cd_discip||'] '||tbd.ds_discip AS DISCIP,\n");
		sql.append("       d.cd_discip,\n");
		sql.append("       tbd.ds_discip,\n");
		sql.append("       d.cd_docente,\n");
		sql.append("       i.nm_completo docente,\n");
		sql.append("       st.ds_sta_sum AS DS_STA_SUM,\n");
		sql.append("       s.bibliografia,\n");
		sql.append("       s.link_Aula\n");
		sql.append("  from sumarios_aulas s\n");
		sql.append("  join tbstasumarios st\n");
		sql.append("    on st.cd_sta_sum = s.cd_estado\n");
		sql.append("  join detalhe_aula d\n");
		sql.append("    on s.cd_sumario = d.cd_sumario\n");
		// These are inner joins, so a summary whose teacher or person record is absent is dropped.
		sql.append("  join funcionarios f\n");
		sql.append("    on d.cd_docente = f.cd_funcionario\n");
		sql.append("  join individuo i\n");
		sql.append("    on i.id_individuo = f.id_individuo\n");
		sql.append("  join tbdiscip tbd\n");
		sql.append("    on tbd.cd_discip = d.cd_discip\n");
		// The year and teacher codes are inserted unquoted.
		sql.append(" where d.cd_lectivo = " + getNetQAUser().getAnoLectivo().getCodeLectivo() + "\n");
		sql.append("   and d.cd_docente = " + codeFuncionario + "\n");

		if (StringUtils.isNotBlank(filterTextSumarios)) {

			// quotes are doubled so the text stays inside the SQL literal
			filterTextSumarios = filterTextSumarios.toLowerCase().replace("'", "''");

			sql.append("   and (\n");

			// The teacher columns are left out of the search, since the filter fixes them.
			sql.append("lower(tbd.ds_discip) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_discip) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_turma) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(s.titulo) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(s.descricao) like '%" + filterTextSumarios + "%'");

			sql.append(")");

		}

		// The SQL orders rows by date and start time; the grid's sorts follow below.
		sql.append(" order by d.dt_ocupacao, s.hora_inicial\n");

		SIGESFactory.openTransaction(null);
		SQLDataSet ds = new SQLDataSet(siges.getSession(), sql.toString(), SQLDialect.ORACLE);

		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(ds);

		// The exposed field list, in upper case to match Oracle's aliases.
		String[] fields = new String[] { "ID", "PERIODO", "CD_TURMA", "DT_OCUPACAO", "HORA_INICIAL", "CD_DISCIP", "DS_DISCIP", "CD_TURMA", "TITULO", "DURACAO_REAL",  "DESCRICAO", "BIBLIOGRAFIA", "LINK_AULA", "NR_PRESENCAS", "DISCIP", "CD_DOCENTE", "DOCENTE", "DS_STA_SUM"};

		response.setFields(fields);

		// A mandatory sort on the formatted period, then by summary id.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "PERIODO"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "id"));

		return response;

	}

	/**
	 * Lists every summary of one unit in the current year, across teachers and classes.
	 */
	@OnAJAX("sumariosdisciplina")
	public IJSONResponse getSumariosUC() throws MissingContextException, DataSetException, RuleGroupException, SIGESException {

		if (StringUtils.isBlank(codeDiscip)) {
			return null;
		}

		StringBuffer sql = new StringBuffer();

		sql.append("select calc.devolve_ds_periodo(d.cd_periodo) periodo,\n");
		sql.append("       s.cd_sumario id,\n");
		// CD_SUMARIO and cd_periodo, for the fields and the default sort
		sql.append("       s.cd_sumario, d.cd_periodo,\n");
		sql.append("       d.dt_ocupacao,\n");
		sql.append("       manu_csh.MIN_TO_HORA(s.hora_inicial) as hora_inicial,\n");
		sql.append("       d.duracao_real,\n");
		sql.append("       d.cd_turma,\n");
		sql.append("       s.titulo,\n");
		sql.append("       s.descricao,\n");
		sql.append("       s.nr_presencas,\n");
		sql.append("       d.cd_discip,\n");
		sql.append("       tbd.ds_discip,\n");
		sql.append("       d.cd_docente,\n");
		sql.append("       i.nm_completo docente,\n");
		sql.append("       st.ds_sta_sum,\n");
		sql.append("       s.bibliografia,\n");
		sql.append("       s.link_Aula\n");
		sql.append("  from sumarios_aulas s\n");
		sql.append("  join tbstasumarios st\n");
		sql.append("    on st.cd_sta_sum = s.cd_estado\n");
		sql.append("  join detalhe_aula d\n");
		sql.append("    on s.cd_sumario = d.cd_sumario\n");
		// Inner joins, as in the teacher variant, so each summary shown has a teacher and a
		// person.
		sql.append("  join funcionarios f\n");
		sql.append("    on d.cd_docente = f.cd_funcionario\n");
		sql.append("  join individuo i\n");
		sql.append("    on i.id_individuo = f.id_individuo\n");
		sql.append("  join tbdiscip tbd\n");
		sql.append("    on tbd.cd_discip = d.cd_discip\n");
		sql.append(" where d.cd_lectivo = " + getNetQAUser().getAnoLectivo().getCodeLectivo() + "\n");
		// The year and unit codes are inserted unquoted.
		sql.append("   and d.cd_discip = " + codeDiscip + "\n");

		if (StringUtils.isNotBlank(filterTextSumarios)) {

			// quotes are doubled so the text stays inside the SQL literal
			filterTextSumarios = filterTextSumarios.toLowerCase().replace("'", "''");

			sql.append("   and (\n");

			// The search covers teacher name and code, class, title and description. The unit
			// columns are left out, since the filter fixes them.
			sql.append("lower(i.nm_completo) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_docente) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(d.cd_turma) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(s.titulo) like '%" + filterTextSumarios + "%'");
			sql.append("\n or \n");
			sql.append("lower(s.descricao) like '%" + filterTextSumarios + "%'");

			sql.append(")");

		}

		sql.append(" order by d.dt_ocupacao, s.hora_inicial\n");

		SIGESFactory.openTransaction(null);
		SQLDataSet ds = new SQLDataSet(siges.getSession(), sql.toString(), SQLDialect.ORACLE);

		JSONResponseDataSetGrid<GenericBeanAttributes> response = new JSONResponseDataSetGrid<GenericBeanAttributes>(ds);

		// The same field list as the course variant.
		String[] fields = new String[] { "ID", "PERIODO", "DT_OCUPACAO", "HORA_INICIAL", "DURACAO_REAL", "CD_DISCIP", "DS_DISCIP", "CD_TURMA", "TITULO", "NR_PRESENCAS", "DS_STA_SUM", "CD_SUMARIO", "DESCRICAO", "BIBLIOGRAFIA", "LINK_AULA", "CD_DOCENTE", "DOCENTE", };

		response.setFields(fields);

		// A mandatory sort on the formatted period, then by summary id.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "PERIODO"));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "id"));

		return response;

	}


}
