/*
 * Base for entity page stages: initialisation runs the shared front-office setup and then adds the
 * subclass's right navigation bar links to the stage context.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.List;

import pt.bratevex.dif.dem.annotations.stage.Init;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.siges.presentation.utils.SideMenuOption;
import pt.bratevex.siges.users.preferences.NetpaUserPreferencesException;
import pt.bratevex.utils.config.ConfigurationException;

/**
 * Abstract class for creating entity pages
 */
public abstract class AbstractEntityPageStage extends AbstractFrontOfficeStage {

	/**
	 * Each init call adds whatever this returns to the context.
	 */
	public abstract List<SideMenuOption> getRightNavBarLinks();

	@Override
	@Init
	public void init() throws DataSetException, NetpaUserPreferencesException, BusinessException,
			ConfigurationException {

		// Runs first so that an academic year switch from the request is applied before the links
		// are built.
		super.init();
		SideMenuOption.addToContext(context, getRightNavBarLinks());
	}
}
