/*
 * Shows one teacher's front-office profile page, chosen by the codeFuncionario request parameter,
 * and serves that teacher's weekly timetable over AJAX. On execute, the stage redirects away in
 * NetQA Plus server mode or when getFuncionario finds no employee. Otherwise it loads the
 * teacher's CV documents, authorizes each one in the session, and publishes the CVs, page content,
 * edit permission and mother tongue as stage results for the JSP. getFuncionario caches its lookup
 * in the funcionario field, so execute and later callers share one successful query per stage
 * instance. getCalendarData wraps the raw SQL dataset from getAulasDataSet in a calendar JSON
 * response, and getRightNavBarLinks builds the side menu from the viewer's rights.
 */
package pt.bratevex.netqa.entities.frontoffice;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.InternalFrameworkException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.model.sql.SQLDataSet;
import pt.bratevex.dif.model.sql.SQLDialect;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetCalendar;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.utils.extensions.cms.ContentItem;
import pt.bratevex.dif.utils.extensions.cms.IContentManager;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;
import pt.bratevex.dif.utils.extensions.cms.exception.NoAccessException;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractEntityPageStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.HorarioAulaDesc;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQAPagesContentHelper;
import pt.bratevex.netqa.netQAConfigurations;
import pt.bratevex.netqa.rules.exceptions.NetQAException;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.web_csd.CurriculumDoc;
import pt.bratevex.siges.presentation.utils.SideMenuOption;
import pt.bratevex.siges.users.preferences.NetpaUserPreferences;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(name = "Docente", service = "FrontofficePrivateService")
@View(target = "netqa/frontoffice/docente.jsp")
@Callback
public class DocenteStage extends AbstractEntityPageStage {

	/**
	 * Employee code of the teacher being shown; every query in the stage filters on it, and when
	 * it is blank getFuncionario returns null.
	 */
	@Parameter
	protected String	codeFuncionario;

	@Parameter
	protected String	content;

	@Inject
	protected IContentManager contentManager;
	@Inject
	protected IDocumentRepositoryManager documentRepositoryManager;

	/**
	 * Lazy cache filled by getFuncionario; it stays null while the lookup finds nothing, so a miss
	 * is queried again on the next call.
	 */
	protected Funcionarios	funcionario	= null;

	public DocenteStage() {
	}

	@Execute
	public void execute() throws MissingContextException, DataSetException, RuleGroupException, SIGESException, NoAccessException, ContentManagerException, IdentityManagerException, NetpaUserPreferencesException, HibernateException, InternalFrameworkException, ConfigurationException {

		// Em modo servidor NetQA Plus este stage não é acessível

		if (netQAConfigurations.getInstance().isModeNetQAPlusServer()) {
			// The else branch keeps the rest of execute from running once the redirect is
			// requested.
			context.redirectTo(InstituicaoStage.class.getSimpleName());
		}
		else {

			// Null here covers a blank code, an unknown code and, when the regency filter applies,
			// a teacher outside the viewer's allowed list; in each case the user gets a warning
			// and is sent back to the teacher list.
			if (getFuncionario() == null) {
				context.addResultMessage("warn", stageMessages.get("acessoIndevido"), stageMessages.get("acessoIndevidoDesc"), true, true);
				context.redirectTo(DocentesStage.class.getSimpleName());
			}
			else {

				// Only CVs that have a stored document are fetched, joined to their model and
				// sorted newest first by documentDate, so element 0 is the most recent.
				Query<CurriculumDoc> queryCVs = siges.getWEBCSD().getCurriculumDocDataSet().query().equals(CurriculumDoc.FK().funcionarios().CODEFUNCIONARIO(), codeFuncionario).isNotNull("documentId").addJoin(CurriculumDoc.FK().curriculumModelos(), JoinType.NORMAL).sortBy("documentDate", SortMode.DESCENDING);
				List<CurriculumDoc> curriculums = queryCVs.asList();
				// Each CV's document is authorized for the current session before the page links
				// to it.
				for (CurriculumDoc curriculum : curriculums)
					documentRepositoryManager.authorizeDocumentForCurrentSession(context.getSession(), curriculum.getDocumentId());
				// Exactly one CV is published as singleCV and two or more as listCVs; with none,
				// neither result is set, so the view must cope with both being absent.
				if (curriculums.size() == 1)
					context.addStageResult("singleCV", curriculums.get(0));
				else if (!curriculums.isEmpty())
					context.addStageResult("listCVs", curriculums);

				ContentItem contentItem = NetQAPagesContentHelper.getContentForDocente(codeFuncionario, context.getSession().getUser());
				context.addStageResult("content", contentItem);

				// Edit rights are only computed for logged-in sessions, so anonymous visitors get
				// no contentEditable result at all.
				if (context.getSession().isLogged()) {

					// True for administrators, back-office users, or a viewer whose own employee
					// code equals codeFuncionario; codeFuncionario is non-null here because
					// getFuncionario only returns a record for a non-blank code.
					context.addStageResult("contentEditable", (netQAUser.isAdministrator()) || (netQAUser.isBOUser()) || (codeFuncionario.equals(NetpaUserPreferences.getUserPreferences(context).getCodeFuncionario())));
				}

				// idiomasDic is left-outer-joined in getFuncionario, so it is null for teachers
				// with no recorded language, and the idiomaMaterno result is then omitted.
				if (getFuncionario().getIndividuo().getIdiomasDic() != null) {
					context.addStageResult("idiomaMaterno", getFuncionario().getIndividuo().getIdiomasDic().getIdioma());

				}
			}
		}
	}

	/**
	 * Builds an Oracle query listing the teacher's lessons in the user's current school year, with
	 * each weekly slot placed on the current calendar week, and returns it as a dataset keyed by
	 * the id column.
	 */
	public SQLDataSet getAulasDataSet() throws HibernateException, IdentityManagerException, NetpaUserPreferencesException, InternalFrameworkException, SIGESException, MissingContextException, DataSetException, RuleGroupException {

		String anoLetivo = netQAUser.getAnoLectivo().getCodeLectivo();

		// Valor do docente como literal SQL com as plicas escapadas
		String docenteLiteral = codeFuncionario == null ? null : "'" + codeFuncionario.replace("'", "''") + "'";

		StringBuffer buf = new StringBuffer();

		// The id joins reference and lesson number with a pipe, so reference R1 and lesson 3 give
		// R1|3.
		buf.append("select campo_referencia||'|'||nr_aula id,\n");
		buf.append("       DATA_INICIO startDt,\n");
		// getCalendarData maps these text forms, not the DATE columns, to the event start and end.
		buf.append("       to_char(DATA_INICIO,'YYYY-MM-DD HH24:MI:SS') startDtStr,\n");
		buf.append("       DATA_FINAL endDt,\n");
		buf.append("       to_char(DATA_FINAL,'YYYY-MM-DD HH24:MI:SS') endDtStr,\n");
		buf.append("       ' ['||CALC.DEVOLVE_DS_PERIODO(CD_PERIODO)||']<br/>'||MANU_CSE.DEVOLVE_DS_DISCIP(CD_DISCIP)||' ('||CD_TURMA||')<br/>' /*||SALA*/ \"title\",\n");
		buf.append("       SALA \"location\",\n");
		// A hidden YYYYMM span comes before the month name, so a text sort on anomes follows year
		// and month order rather than the alphabetical order of month names.
		buf.append("       '<span style=''display:none;''>'||to_char(DATA_INICIO,'YYYYMM')||'</span>'||\n");
		buf.append("           to_char(DATA_INICIO,'fmMonth YYYY') as anomes,\n");
		buf.append("       v.*\n");
		buf.append(" from (\n");
		// TRUNC(sysdate,'IW') is Monday of the current ISO week; adding DIA_SEMANA-2 days and
		// HORA_INICIO minutes as a fraction of a day places the slot in this week. With DIA_SEMANA
		// 3 and HORA_INICIO 570 the result is Monday + 1 + 570/1440, which is Tuesday 09:30. The
		// end time adds DURACAO_AULA minutes the same way.
		buf.append("    SELECT TRUNC(sysdate,'IW') + DIA_SEMANA-2 + (C.HORA_INICIO/60/24) DATA_INICIO,\n");
		buf.append("           TRUNC(sysdate,'IW') + DIA_SEMANA-2 + ((C.HORA_INICIO+H.DURACAO_AULA)/60/24) DATA_FINAL,\n");
		buf.append("           MANU_CSD.DEVOLVE_NM_DOCENTE(A.CD_DOCENTE) NM_DOCENTE,\n");
		buf.append("           MANU_CSH.DEVOLVE_DS_TBSALA(A.CD_SALA) SALA,\n");
		buf.append("           A.CAMPO_REFERENCIA, A.NR_AULA, C.DIA_SEMANA, C.HORA_INICIO,\n");
		buf.append("           A.CD_PERIODO, A.CD_DISCIP, A.CD_TURMA, A.CD_DOCENTE, A.CD_SALA, H.DURACAO_AULA, A.CD_COR, \n");
		buf.append("           C.CD_INSTITUICAO||C.DIA_SEMANA||C.HORA_INICIO||A.NR_AULA ID_AULA\n");
		buf.append("    FROM   VWCONFIGURACAO_HORARIO C, VWHORARIO_REFERENCIA H, VWDETALHE_HORARIO_REF A\n");
		buf.append("    WHERE  C.CAMPO_REFERENCIA = H.CAMPO_REFERENCIA\n");
		buf.append("    AND    H.CAMPO_REFERENCIA = A.CAMPO_REFERENCIA\n");
		buf.append("    AND    H.NR_AULA          = A.NR_AULA\n");
		buf.append("    --AND    C.CD_INSTITUICAO   = :CD_INSTITUICAO\n");
		buf.append("    AND    C.CD_LECTIVO       = '" + anoLetivo + "'\n");
		buf.append(" AND A.CD_DOCENTE = " + docenteLiteral + "\n");
		buf.append("    ORDER BY C.DIA_SEMANA, C.HORA_INICIO, A.NR_AULA, A.NR_DETALHE\n");
		buf.append(") v\n");

		// The dataset runs on the JDBC connection of the SIGES Hibernate session, inside the
		// transaction begun here.
		siges.getSession().beginTransaction();

		SQLDataSet ds = new SQLDataSet(siges.getSession().connection(), buf.toString(), SQLDialect.ORACLE);

		// Makes the pipe-joined id the record key, the same column getCalendarData maps as the
		// event id.
		ds.setIdAttribute("id");

		return ds;
	}

	/**
	 * Answers the horarioDocente AJAX request: each row of getAulasDataSet becomes a calendar
	 * event, whose fields come from the SQL column aliases and whose notes HorarioAulaDesc
	 * computes per row from the stage messages.
	 */
	@OnAJAX("horarioDocente")
	public IJSONResponse getCalendarData() throws HibernateException, IdentityManagerException, NetpaUserPreferencesException, InternalFrameworkException, SIGESException, MissingContextException, DataSetException, RuleGroupException {

		JSONResponseDataSetCalendar<GenericBeanAttributes> response = new JSONResponseDataSetCalendar<GenericBeanAttributes>(getAulasDataSet());

		response.addCalculatedField("notes", new HorarioAulaDesc(stageMessages));

		response.setColumnMappingForEventId("id");
		response.setColumnMappingForTitle("title");
		response.setColumnMappingForStartDate("startDtStr");
		response.setColumnMappingForEndDate("endDtStr");
		response.setColumnMappingForIsAllDay("allDay");
		response.setColumnMappingForLocation("location");
		response.setColumnMappingForNotes("notes");

		// The default order is by the text id, so events sort by reference first and then by
		// lesson number.
		response.addDefaultSort(new Sort(SortMode.ASCENDING, "id"));

		return response;
	}

	/**
	 * Returns the cached employee, or looks it up only when codeFuncionario is non-blank. When the
	 * viewer is a teacher and the regency filter for lists is on, the base query holds only the
	 * teachers that viewer may see, made distinct and given the code and name fields; otherwise it
	 * covers all employees. Both branches join the person and left-join the language, then filter
	 * by code, and singleValue gives the match or null.
	 */
	public Funcionarios getFuncionario() throws DataSetException, NetpaUserPreferencesException, IdentityManagerException, MissingContextException, HibernateException, InternalFrameworkException, RuleGroupException, SIGESException, ConfigurationException {

		if ((funcionario == null) && (StringUtils.isNotBlank(codeFuncionario))) {

			Query<Funcionarios> query = null;

			if (getIsDocente() && isAplicarFiltroRegenciaAsListas()) {

				query = NetQADataProviderStage.getQueryDocentesParaDocente(siges, docenteUser.getCodeFuncionario(), getNetQAUser());
				query.setDistinct(true);
				query.addField("codeFuncionario");
				query.addField(Funcionarios.FK().individuo().NOME());
			}
			else {
				query = siges.getCSP().getFuncionariosDataSet().query();
			}

			query.addJoin(Funcionarios.FK().individuo(), JoinType.NORMAL).equals("codeFuncionario", codeFuncionario);
			// The left outer join keeps teachers who have no language record; execute checks for
			// the resulting null.
			query.addJoin(Funcionarios.FK().individuo().idiomasDic(), JoinType.LEFT_OUTER_JOIN);

			funcionario = query.singleValue();
		}

		return funcionario;
	}

	/**
	 * Adds one anchor link for each section the viewer's teacher-viewing rights allow, in the
	 * order of the checks below.
	 */
	@Override
	public List<SideMenuOption> getRightNavBarLinks() {

		List<SideMenuOption> titles = new ArrayList<SideMenuOption>();

		try {
			if (getNetQAUser().getDocenteViewingRights().canViewApresentacao())
				titles.add(new SideMenuOption(stageMessages.get("apresentacao"), "apresentacaoAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewCaracteristicas())
				titles.add(new SideMenuOption(stageMessages.get("caracteristicas"), "caracteristicasAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewHistoricoAnoLetivo())
				titles.add(new SideMenuOption(stageMessages.get("historicoAnoLetivo"), "historicoAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewCargosGestao())
				titles.add(new SideMenuOption(stageMessages.get("cargosGestao"), "cargosAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewRegencia())
				titles.add(new SideMenuOption(stageMessages.get("regencia"), "regenciaAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewDSD())
				titles.add(new SideMenuOption(stageMessages.get("dsd"), "dsdAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewHabilitacoesLiterarias())
				titles.add(new SideMenuOption(stageMessages.get("habilitacoesLiterarias"), "habilitacoesLiterariasAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewInvestigacao())
				titles.add(new SideMenuOption(stageMessages.get("investigacao"), "investigacaoAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewOrientacaoTeses())
				titles.add(new SideMenuOption(stageMessages.get("orientacaoTeses"), "orientacaoTesesAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewPremiosLouvores())
				titles.add(new SideMenuOption(stageMessages.get("premiosLouvoresAnchor"), "premiosLouvoresAnchorAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewFormacaoComplementar())
				titles.add(new SideMenuOption(stageMessages.get("formacaoComplementar"), "formacaoComplementarAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewExperienciaProfissional())
				titles.add(new SideMenuOption(stageMessages.get("experienciaProfissional"), "experienciaProfissionalAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewProjetos())
				titles.add(new SideMenuOption(stageMessages.get("projetos"), "projetosAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewOutrasActividades())
				titles.add(new SideMenuOption(stageMessages.get("outrasActividades"), "outrasActividadesAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewHorario())
				titles.add(new SideMenuOption(stageMessages.get("horario"), "horarioAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewSumarios())
				titles.add(new SideMenuOption(stageMessages.get("sumarios"), "sumariosAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewPautas())
				titles.add(new SideMenuOption(stageMessages.get("pautas"), "pautasAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewInqueritos())
				titles.add(new SideMenuOption(stageMessages.get("inqueritos"), "inqueritosAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewIdiomas())
				titles.add(new SideMenuOption(stageMessages.get("idiomas"), "idiomasAnchor"));

			if (getNetQAUser().getDocenteViewingRights().canViewCurriculum())
				titles.add(new SideMenuOption(stageMessages.get("curriculum"), "curriculumAnchor"));

		} catch (NetQAException e) {
			// If reading the rights throws NetQAException, the trace is printed and the links
			// gathered so far are returned, which may be an empty list.
			e.printStackTrace();
		}

		return titles;
	}
}
