/*
 * Backs the useful-links page. execute loads the generic page content and, only for logged-in
 * users, adds edit and login flags to the stage results. getIntegrations separately supplies the
 * active integration records in display order.
 */
package pt.bratevex.netqa.entities.integrations;

import com.google.inject.Inject;

import java.sql.SQLException;
import java.util.List;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.utils.extensions.cms.ContentItem;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;
import pt.bratevex.dif.utils.extensions.cms.exception.NoAccessException;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.AbstractFrontOfficeStage;
import pt.bratevex.netqa.entities.frontoffice.helperclasses.NetQAPagesContentHelper;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.model.data.Integrations;

@StageDefinition(name = "Links úteis", service = "IntegrationsPrivateService")
@View(target = "netqa/frontoffice/integrations.jsp")
@Callback
public class IntegrationsStage extends AbstractFrontOfficeStage {

	@Inject
	protected InetQAService netQAService;

	public IntegrationsStage() {}


	@Execute
	public void execute()
			throws NoAccessException, ContentManagerException, IdentityManagerException, BusinessException,
			SQLException {

		// The key "integrators" selects which generic content item is loaded for the session user.
		ContentItem contentItem = NetQAPagesContentHelper.getGenericContent("integrators", context.getSession().getUser());
		context.addStageResult("content", contentItem);

		// Anonymous users get neither the contentEditable nor the isLogged result, so both are
		// absent rather than false.
		if (context.getSession().isLogged()) {
			// Editing is offered to administrators or back-office users; netQAUser is inherited
			// from the base stage.
			context.addStageResult("contentEditable", netQAUser.isAdministrator() ||
					netQAUser.isBOUser());
			context.addStageResult("isLogged", true);
		}
	}


	public List<Integrations> getIntegrations() throws DataSetException {
		// The filter compares with the string "true", so a record whose active field holds
		// anything else is left out; the rest are sorted by orderNumber.
		return netQAService.getIntegrationsDataSet().query().equals("active", "true")
				.sortBy("orderNumber").asList();
	}

}
