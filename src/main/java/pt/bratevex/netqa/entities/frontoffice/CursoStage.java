/*
 * Builds the front-office page for one course, chosen by the codeCurso request parameter, and the
 * AJAX feeds the page calls afterwards. execute fills the page's stage results inside its own
 * transaction: access check, published course reports, course details and editable content. The
 * "horarioCurso" handler turns a raw Oracle query of the weekly timetable from getAulasDataSet
 * into calendar events. The "caracteristicasCurso" handler serves the grid of curricular units in
 * the course's public plans. getCurso caches the course record in a field, so execute and later
 * calls on the same stage object share one lookup.
 */
package pt.bratevex.netqa.entities.frontoffice;

import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;

import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.exception.InternalFrameworkException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.model.sql.SQLDataSet;
import pt.bratevex.dif.model.sql.SQLDialect;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetCalendar;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.utils.extensions.cms.ContentItem;
import pt.bratevex.dif.utils.extensions.cms.IContentManager;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;
import pt.bratevex.dif.utils.extensions.cms.exception.NoAccessException;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractEntityPageStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.CatalogIndicadoresCurso;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.HorarioAulaDesc;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQAPagesContentHelper;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.netqa.rules.exceptions.NetQAException;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.csd.RegDocente;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.Plandisc;
import pt.bratevex.siges.model.data.cse.PlandiscAtrib;
import pt.bratevex.siges.model.data.fuc.Fuc;
import pt.bratevex.siges.model.data.rac.RelatorioCurso;
import pt.bratevex.siges.presentation.utils.SideMenuOption;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(name = "Curso", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/curso.jsp")
@Callback
public class CursoStage extends AbstractEntityPageStage {
	

	/**
	 * Course code from the request; every query in the stage filters on it, and a blank value
	 * leaves getCurso returning null.
	 */
	@Parameter	protected String codeCurso;
	@Parameter	protected String content;
	@Inject		protected IContentManager contentManager;
	/**
	 * Cache filled by getCurso on first use; null means not loaded yet or not found.
	 */
	protected Cursos curso = null;
	
	@Inject protected IDocumentRepositoryManager documentRepositoryManager;
	
	/**
	 * Runs in a fixed order: access check, course reports, course details, content, then commit.
	 * Dashboard access is granted only after the commit, so it never runs on the early-return
	 * path.
	 */
	@Execute
	public void execute() throws MissingContextException, DataSetException,
			RuleGroupException, SIGESException, NoAccessException,
			ContentManagerException, IdentityManagerException,
			NetpaUserPreferencesException, HibernateException,
			InternalFrameworkException, NetQAException, BusinessException,
			SQLException, ConfigurationException {
		
		// In NetQA Plus server mode the course page is not built at all; the user is sent to the
		// institution stage.
		if (netQAConfigurations.getInstance().isModeNetQAPlusServer()) {
			this.context.redirectTo(InstituicaoStage.class.getSimpleName());
		} else {
		
			// Every path below that leaves this branch commits this transaction: the early return
			// after the access check and the normal end.
			this.siges.getSession().beginTransaction();
			
			// Only teachers under the regency filter are checked: they must hold a regency record
			// for this course in the user's current academic year.
			if (getIsDocente() && isAplicarFiltroRegenciaAsListas()) {
			
				Query<RegDocente> query = siges.getCSD().getRegDocenteDataSet().query()
					.equals(RegDocente.FK().funcionarios().CODEFUNCIONARIO(), docenteUser.getCodeFuncionario().toString())
					.equals(RegDocente.FK().cursosByCdCurso().CODECURSO(), codeCurso)
					.equals(RegDocente.FK().tableLectivo().CODELECTIVO(), netQAUser.getAnoLectivo().getCodeLectivo());
				
				// No such record means no access: the warning is queued, the user is redirected to
				// the course list and the transaction is committed before returning, so nothing
				// else is added to the page.
				if (query.count() == 0) {
					context.addResultMessage("warn", this.stageMessages.get("acessoIndevido"), this.stageMessages.get("acessoIndevidoDesc"), true, true);
					context.redirectTo(CursosStage.class.getSimpleName());
					this.siges.getSession().getTransaction().commit();
					return;
				}
			
			}
			
			// Course reports for this course and academic year, only in state "P" and only those
			// with a stored document, sorted by course name.
			Query<RelatorioCurso> queryRAC = siges.getRAC().getRelatorioCursoDataSet().query()
					.equals(RelatorioCurso.FK().cursos().CODECURSO(), codeCurso)
					.equals(Fuc.FK().tableLectivo().CODELECTIVO(), netQAUser.getAnoLectivo().getCodeLectivo())
					.equals("estado", "P")
					.isNotNull("idDocumento")
					.sortBy(Fuc.FK().cursos().NAMECURSO());
			
			List<RelatorioCurso> racs = queryRAC.asList();
			
			// Each report document is authorised for the current session so the page can link to
			// it; unauthorised documents would not be served by the repository.
			for (RelatorioCurso rc : racs) {
				this.documentRepositoryManager.authorizeDocumentForCurrentSession(context.getSession(), rc.getIdDocumento());
			}
			
			// One report goes to "singleRAC", two or more to "listRACSs"; with none, neither
			// result is set and the page shows no report block.
			if (racs.size() == 1) {
				context.addStageResult("singleRAC", racs.get(0));
			} else if (!racs.isEmpty()) {
				context.addStageResult("listRACSs", racs);
			}
			
			// This local variable shadows the cached field but holds the same object, since
			// getCurso fills the field.
			Cursos curso = this.getCurso();
			
			if(curso != null) {
				context.addStageResult("codeCurso", curso.getCodeCurso());
				context.addStageResult("nameCurso", curso.getNameCurso());
				context.addStageResult("nameCursoAbbr", curso.getNameCurAbr());
				context.addStageResult("codeOficial", curso.getCodeOficial());
				context.addStageResult("grau1", curso.getDescGrau1());
				context.addStageResult("grau2", curso.getDescGrau2());
				// Department and institution come from outer joins and may be absent; an empty
				// string is sent instead of failing on null.
				context.addStageResult("descDepart", curso.getTableDepart() == null ? "" : curso.getTableDepart().getDescDepart());
				context.addStageResult("descInstituic", curso.getTableInstituic() == null ? "" : curso.getTableInstituic().getDescInstituic());
				context.addStageResult("homePage", curso.getHomePage());
			}
			
			ContentItem contentItem = NetQAPagesContentHelper.getContentForCurso(codeCurso, this.context.getSession().getUser());
			context.addStageResult("content", contentItem);
			
			// The edit flag is only set for logged-in users; for anonymous visitors
			// "contentEditable" is never added.
			if (this.context.getSession().isLogged())  {
				context.addStageResult("contentEditable", this.getNetQAUser().getCursoViewingRights().isContentCursoEditable());
			}
			
			this.siges.getSession().getTransaction().commit();
			
			// Catalogue dashboards are registered before access to all their indicators is granted
			// to this session.
			CatalogIndicadoresCurso.registerDashboards();
			DashboardManager.getInstance("netQACatalogInstanceCursos").grantDirectAccessToAllIndicators(context.getSession());
		}
		
	}
	
	/**
	 * Returns an Oracle dataset of this course's classes in the current academic year, one row per
	 * class slot, with dates placed in the current week. A transaction is begun on the SIGES
	 * session and left open, because the dataset reads through that session's connection.
	 */
	public SQLDataSet getAulasDataSet() throws HibernateException, IdentityManagerException, NetpaUserPreferencesException, InternalFrameworkException, SIGESException, MissingContextException, DataSetException, RuleGroupException {
		// Academic year of the logged user; it restricts the timetable configuration rows.
		String anoLetivo = this.netQAUser.getAnoLectivo().getCodeLectivo();
		
		StringBuffer buf = new StringBuffer();
		// The row id joins reference field and class number, e.g. reference "ABC" and class 3 give
		// "ABC|3"; it is the dataset id and the calendar event id.
		buf.append("select campo_referencia||'|'||nr_aula id,\n");
		
		buf.append("       DATA_INICIO startDt,\n");
		// Dates are also rendered as text so the calendar can read them without depending on JDBC
		// date types.
		buf.append("       to_char(DATA_INICIO,'YYYY-MM-DD HH24:MI:SS') startDtStr,\n");
		buf.append("       DATA_FINAL endDt,\n");
		buf.append("       to_char(DATA_FINAL,'YYYY-MM-DD HH24:MI:SS') endDtStr,\n");
	
		// The title: the period, the unit's name (DS_DISCIP), the teacher and the class.
		buf.append("       ' ['||CALC.DEVOLVE_DS_PERIODO(CD_PERIODO)||']<br/>'||DS_DISCIP||'<br/>'||nvl(NM_DOCENTE,'" + this.stageMessages.get("semDocente") + "')||' ('||CD_TURMA||')<br/>' /* ||SALA*/ \"title\",\n");
		
		buf.append("       SALA \"location\",\n");
	    // The hidden YYYYMM span sorts month labels chronologically while the visible part shows
	    // the month name and year.
	    buf.append("       '<span style=''display:none;''>'||to_char(DATA_INICIO,'YYYYMM')||'</span>'||\n");
	    buf.append("           to_char(DATA_INICIO,'fmMonth YYYY') as anomes,\n");
	    buf.append("       v.*\n");
	    
	    
		buf.append(" from (\n");
		
		// TRUNC(sysdate,'IW') is Monday of the current ISO week, so DIA_SEMANA 2 lands on Monday
		// and 4 on Wednesday; start minutes divided by 1440 become a day fraction, e.g. 540 gives
		// 09:00.
		buf.append("    SELECT TRUNC(sysdate,'IW') + DIA_SEMANA-2 + (C.HORA_INICIO/60/24) DATA_INICIO,\n");
		// The end adds the class duration in minutes to the start, e.g. 540 plus 90 gives 10:30 on
		// the same day.
		buf.append("           TRUNC(sysdate,'IW') + DIA_SEMANA-2 + ((C.HORA_INICIO+H.DURACAO_AULA)/60/24) DATA_FINAL,\n");
		// The unit's name, from its code.
		buf.append("           MANU_CSE.DEVOLVE_DS_DISCIP(A.CD_DISCIP) DS_DISCIP,\n");
		buf.append("           MANU_CSD.DEVOLVE_NM_DOCENTE(A.CD_DOCENTE) NM_DOCENTE,\n");
		buf.append("           MANU_CSH.DEVOLVE_DS_TBSALA(A.CD_SALA) SALA,\n");
		buf.append("           A.CAMPO_REFERENCIA, A.NR_AULA, C.DIA_SEMANA, C.HORA_INICIO,\n");
		buf.append("           A.CD_PERIODO, A.CD_DISCIP, A.CD_TURMA, A.CD_DOCENTE, A.CD_SALA, H.DURACAO_AULA, A.CD_COR, \n");
		// Class identifier built from institution, weekday, start time and class number.
		buf.append("           C.CD_INSTITUICAO||C.DIA_SEMANA||C.HORA_INICIO||A.NR_AULA ID_AULA\n");
		buf.append("    FROM   VWCONFIGURACAO_HORARIO C, VWHORARIO_REFERENCIA H, VWDETALHE_HORARIO_REF A\n");
		buf.append("    WHERE  C.CAMPO_REFERENCIA = H.CAMPO_REFERENCIA\n");
		buf.append("    AND    H.CAMPO_REFERENCIA = A.CAMPO_REFERENCIA\n");
		buf.append("    AND    H.NR_AULA          = A.NR_AULA\n");
		buf.append("    AND    C.CD_LECTIVO       = '" + anoLetivo + "'\n");
		// codeCurso vem do pedido: é passado como literal com as plicas escapadas
		buf.append("   AND MANU_CSD.DEVOLVE_CURSO_TURMA(a.cd_lectivo, a.cd_periodo, a.cd_discip, a.cd_turma) = " + (this.codeCurso == null ? "null" : "'" + this.codeCurso.replace("'", "''") + "'"));
		buf.append("    ORDER BY C.DIA_SEMANA, C.HORA_INICIO, A.NR_AULA, A.NR_DETALHE\n");
		buf.append(") v\n");
		
		this.siges.getSession().beginTransaction();
		
		// The query text is fixed when the dataset is created; paging and sorting are applied by
		// the dataset on top of it.
		SQLDataSet ds = new SQLDataSet(this.siges.getSession().connection(), buf.toString(), SQLDialect.ORACLE);
		
		// Must match the "id" alias in the select so rows can be found by id.
		ds.setIdAttribute("id");

		return ds;
	}
	
	@OnAJAX("horarioCurso")
	public IJSONResponse getCalendarData() throws HibernateException, IdentityManagerException, NetpaUserPreferencesException, InternalFrameworkException, SIGESException, MissingContextException, DataSetException, RuleGroupException {
		// Each calendar event is one row of the timetable dataset built above.
		JSONResponseDataSetCalendar<GenericBeanAttributes> response = new JSONResponseDataSetCalendar<GenericBeanAttributes>(getAulasDataSet());
		
		// The notes text is not a query column; HorarioAulaDesc computes it for each row using the
		// stage messages.
		response.addCalculatedField("notes", new HorarioAulaDesc(this.stageMessages));
		
		response.setColumnMappingForEventId("id");
		response.setColumnMappingForTitle("title");
		response.setColumnMappingForStartDate("startDtStr");
		response.setColumnMappingForEndDate("endDtStr");
		response.setColumnMappingForIsAllDay("allDay");
		response.setColumnMappingForLocation("location");
		// Each mapping names a column alias from the query; renaming an alias there requires
		// changing it here too.
		response.setColumnMappingForNotes("notes");
		
		// Sorting by id keeps the event order stable between requests.
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "id"));
		
		return response;
	}
	
	@OnAJAX("caracteristicasCurso")
	public IJSONResponse getCaracteristicasPorCurso() {
		JSONResponseDataSetGrid<PlandiscAtrib> response = new JSONResponseDataSetGrid<>(siges.getCSE().getPlandiscAtribDataSet());
		
		String[] fields = new String[] {
			PlandiscAtrib.FK().plandisc().ramos().NAMERAMO(),
			PlandiscAtrib.FK().plandisc().ramos().planos().NAMEPLANO(),
			PlandiscAtrib.FK().plandisc().id().CODEDISCIP(),
			PlandiscAtrib.FK().plandisc().tableDiscip().DESCDISCIP(),
			"codeASCur",
			PlandiscAtrib.FK().plandisc().idiomasDic().SIGLA(),
			PlandiscAtrib.FK().tablePeriodos().DESCPERIODO(),
			PlandiscAtrib.FK().plandisc().NUMBERCREEUR(),
			PlandiscAtrib.FK().plandisc().tableEstruturaDiscip().DESCRICAO()
		};
		
		response.setFields(fields);
		
		// Only units of this course, in plans marked public and units marked active, both flagged
		// with "S".
		response.addFilter(new Filter(PlandiscAtrib.FK().plandisc().ramos().planos().cursos().CODECURSO(), FilterType.EQUALS, codeCurso.toString()));
		response.addFilter(new Filter(PlandiscAtrib.FK().plandisc().ramos().planos().CODEPUBLICO(), FilterType.EQUALS, "S"));
		response.addFilter(new Filter(PlandiscAtrib.FK().plandisc().CODEACTIVA(), FilterType.EQUALS, "S"));
		
		// The unit description uses an inner join, so units without one are dropped; language uses
		// an outer join, so units without a language still appear.
		response.addJoin(PlandiscAtrib.FK().plandisc().tableDiscip(), JoinType.NORMAL);
		response.addJoin(PlandiscAtrib.FK().plandisc().idiomasDic(), JoinType.LEFT_OUTER_JOIN);
		
		// Type column: the unit's structure description, followed by the group code in parentheses
		// when the unit belongs to a group. Sorting by it uses the structure description alone.
		response.addCalculatedField("tipo", new AbstractCalcField() {
			
			@Override
			public String getOrderByField() {
				return PlandiscAtrib.FK().plandisc().tableEstruturaDiscip().DESCRICAO();
			}
			
			@Override
			public String getValue(Object record, String calcFieldID) {
				PlandiscAtrib plandiscAtrib = (PlandiscAtrib) record;
				StringBuffer buf = new StringBuffer();
				
				buf.append(plandiscAtrib.getPlandisc().getTableEstruturaDiscip().getDescricao());
				if (plandiscAtrib.getPlandisc().getTableGrupos() != null) {
					buf.append(" ( " + stageMessages.get("grupo") + " " + plandiscAtrib.getPlandisc().getTableGrupos().getCodeGrupo() +  ")");
				}
				
				return buf.toString();
			}
		});
		
		// Plan and branch label, e.g. plan 5 "A" and branch 1 "B" give "[5] - A | [1] B". Sorting
		// on it uses the plan code.
		response.addCalculatedField("planoRamoCalc", new AbstractCalcField() {
			
			@Override
			public String getOrderByField() {
				return PlandiscAtrib.FK().id().CODEPLANO();
			}
			
			@Override
			public String getValue(Object record, String calcFieldID) {
				PlandiscAtrib plandiscAtrib = (PlandiscAtrib) record;
								
				return "[" + plandiscAtrib.getPlandisc().getRamos().getPlanos().getId().getCodePlano() + "] - " + plandiscAtrib.getPlandisc().getRamos().getPlanos().getNamePlano() + " | [" + plandiscAtrib.getPlandisc().getRamos().getId().getCodeRamo() + "] " + plandiscAtrib.getPlandisc().getRamos().getNameRamo();
			}
		});
		
		// Sort key text: 99 minus the plan code, padded to two digits, then the branch code
		// padded, e.g. plan 5 and branch 1 give "94-01" and plan 12 gives "87-01". An ascending
		// sort then puts newer plans first, as long as the codes stay between 0 and 99.
		response.addCalculatedField("planoRamoOrderByCalc", new AbstractCalcField() {
			
			@Override
			public String getOrderByField() {
				return PlandiscAtrib.FK().id().CODEPLANO();
			}
			
			@Override
			public String getValue(Object record, String calcFieldID) {
				PlandiscAtrib plandiscAtrib = (PlandiscAtrib) record;
				
				return "<span>" + StringUtils.fillStringLeft(Long.toString(99L - plandiscAtrib.getPlandisc().getRamos().getPlanos().getId().getCodePlano().longValue()), 2, "0") + "-" + StringUtils.fillStringLeft(plandiscAtrib.getPlandisc().getRamos().getId().getCodeRamo().toString(), 2, "0") + "</span> ";
			}
		});
		
		// Rows are always grouped by plan and branch label first. The default sorts apply only
		// within that grouping: newest plan, then branch, then the unit's curricular year.
		response.addMandatorySort(new Sort(SortMode.ASCENDING, "planoRamoCalc"));
		response.addDefaultSort(new Sort(SortMode.DESCENDING, Plandisc.FK().id().CODEPLANO()));
		response.addDefaultSort(new Sort(SortMode.ASCENDING, Plandisc.FK().id().CODERAMO()));
		// The unit's curricular year in the record itself.
		response.addDefaultSort(new Sort(SortMode.ASCENDING, PlandiscAtrib.FK().CODEASCUR()));
		
		return response;
	}
	
	/**
	 * Loads the course on first call and returns the cached record afterwards; a blank code skips
	 * the query and returns null. The outer joins keep courses without institution or department.
	 */
	public Cursos getCurso() throws DataSetException {
		
		if (this.curso == null && StringUtils.isNotBlank(this.codeCurso)) {
			
			// singleValue expects at most one course per code.
			this.curso = (Cursos) this.siges.getCSE().getCursosDataSet().query()
				.equals("codeCurso", this.codeCurso)
				.addJoin(Cursos.FK().tableInstituic(), JoinType.LEFT_OUTER_JOIN).addJoin(Cursos.FK().tableDepart(), JoinType.LEFT_OUTER_JOIN).singleValue();
		}
		
		return this.curso;
	}
	
	/**
	 * Builds the right-side anchor menu from the user's course viewing rights, in the page's
	 * section order; each link is added only when its right allows it.
	 */
	@Override
	public List<SideMenuOption> getRightNavBarLinks() {
		List<SideMenuOption> titles = new ArrayList<>();
		
		try {
			if (this.getNetQAUser().getCursoViewingRights().canViewApresentacao()) { titles.add(new SideMenuOption(stageMessages.get("apresentacao"), "apresentacaoAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewCaracteristicas()) { titles.add(new SideMenuOption(stageMessages.get("caracteristicas"), "caracteristicasAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewPlanoEstudos()) { titles.add(new SideMenuOption(stageMessages.get("planoEstudos"), "planoEstudosAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewDSD()) { titles.add(new SideMenuOption(stageMessages.get("dsd"), "dsdAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewRegencia()) { titles.add(new SideMenuOption(stageMessages.get("regencia"), "regenciaAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewProjetos()) { titles.add(new SideMenuOption(stageMessages.get("projetos"), "projetosAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewAlunos()) { titles.add(new SideMenuOption(stageMessages.get("alunos"), "alunosAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewPautas()) { titles.add(new SideMenuOption(stageMessages.get("pautas"), "pautasAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewHorario()) { titles.add(new SideMenuOption(stageMessages.get("horario"), "horarioAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewSumarios()) { titles.add(new SideMenuOption(stageMessages.get("sumarios"), "sumariosAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewInqueritos()) { titles.add(new SideMenuOption(stageMessages.get("inqueritos"), "inqueritosAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewRAC()) { titles.add(new SideMenuOption(stageMessages.get("rac"), "racAnchor")); }
			if (this.getNetQAUser().getCursoViewingRights().canViewIndicadores()) { titles.add(new SideMenuOption(stageMessages.get("indicadores"), "indicadoresAnchor")); }
		} catch (NetQAException e) {
			e.printStackTrace();
		}
		
		return titles;
	}

}
