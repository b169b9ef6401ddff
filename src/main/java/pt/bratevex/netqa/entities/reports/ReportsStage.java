/*
 * Backs the reports page. execute loads the generic page content and, for logged-in users, the
 * edit and login flags. getReportCategories lists the categories that have visible reports with a
 * document. validateAccessToReport checks a report's group restriction against the session user.
 * When access is granted and the report has a document ID, it also authorizes that document in the
 * document repository for the current session.
 */
package pt.bratevex.netqa.entities.reports;

import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import pt.bratevex.dif.controller.objects.DIFUserInSession;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.utils.extensions.cms.ContentItem;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;
import pt.bratevex.dif.utils.extensions.cms.exception.NoAccessException;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQAPagesContentHelper;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.model.data.Report;
import pt.bratevex.netqa.model.data.ReportCategory;
import pt.bratevex.utils.common.StringUtils;

@StageDefinition(name = "Relatórios", service = "ReportsPrivateService")
@View(target = "netqa/frontoffice/reports.jsp")
@Callback
public class ReportsStage extends AbstractFrontOfficeStage {

	@Inject
	protected IDocumentRepositoryManager documentRepositoryManager;

	@Inject
	protected InetQAService netQAService;


	public ReportsStage() {}


	@Execute
	public void execute() throws NoAccessException, ContentManagerException, IdentityManagerException, BusinessException,
			SQLException {

		// The key "reports" selects which generic content item is loaded for the session user.
		ContentItem contentItem = NetQAPagesContentHelper.getGenericContent("reports", context.getSession().getUser());
		context.addStageResult("content", contentItem);

		// Anonymous users get neither flag, so contentEditable and isLogged are absent rather than
		// false.
		if (context.getSession().isLogged()) {
			context.addStageResult("contentEditable", netQAUser.isAdministrator()
					|| netQAUser.isBOUser());
			context.addStageResult("isLogged", true);
		}
	}


	public List<ReportCategory> getReportCategories() throws DataSetException {
		// Although the join is a left outer join, the VISIBLE and DOCUMENTID conditions on the
		// joined reports exclude categories with no matching report. Rows are sorted by category
		// description, then by report title.
		Query<ReportCategory> query = netQAService.getReportCategoryDataSet().query()
				.addJoin(ReportCategory.FK().reports(), JoinType.LEFT_OUTER_JOIN)
				.equals(ReportCategory.FK().reports().VISIBLE(), "true")
				.isNotNull(ReportCategory.FK().reports().DOCUMENTID())
				.sortBy("description").sortBy(ReportCategory.FK().reports().TITLE());
		// The join yields one row per report; distinct entities are requested so that each
		// category appears once in the list.
		query.setDistinctEntities(true);
		return query.asList();
	}


	/**
	 * Returns whether the session user may open the report; only then is its document authorized
	 * for the session.
	 */
	public boolean validateAccessToReport(Report report) throws IdentityManagerException {
		// A blank group list means the report is unrestricted, so access starts as true and the
		// group loop is skipped.
		boolean access = StringUtils.isBlank(report.getRestrictAccessToGroups());
		if (!access) {
			DIFUserInSession currentUser = context.getSession().getUser();
			// The list is comma separated; each name is trimmed, so "a, b" names "b".
			for (String groupToValidate : report.getRestrictAccessToGroups().split(",")) {
				groupToValidate = groupToValidate.trim();
				// A name matches either the user's profile ID or any of the user's group IDs, and
				// the first match ends the loop. For example, "alunos, docentes" checked for a
				// user in group docentes gives "alunos", then "docentes", which matches.
				if (groupToValidate.equals(currentUser.getProfileID())
						|| currentUser.getGroupIDs().contains(groupToValidate)) {
					access = true;
					break;
				}
			}
		}

		// The document is authorized only when access was granted and a document ID exists; a
		// denied user just gets false.
		if (access && report.getDocumentId() != null) {
			documentRepositoryManager.authorizeDocumentForCurrentSession(context.getSession(),
					report.getDocumentId());
		}

		return access;
	}

}
