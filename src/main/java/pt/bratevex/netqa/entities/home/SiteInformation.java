/*
 * Declares the site information stage, replacing the default informacoes stage. It holds no code,
 * so the page comes entirely from its JSP view.
 */
package pt.bratevex.netqa.entities.home;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;

@StageDefinition(
		name="Site Information",		
		service="HomeService",
		overrideDefault="informacoes"
)
@View(target="netqa/siteInformation.jsp")
@Callback
public class SiteInformation {

}
