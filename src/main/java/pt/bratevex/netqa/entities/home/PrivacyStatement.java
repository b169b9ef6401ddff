/*
 * Declares the privacy statement stage, replacing the default privacidade stage. It holds no code,
 * so the page comes entirely from its JSP view.
 */
package pt.bratevex.netqa.entities.home;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;

@StageDefinition(
		name="Privacy Statement",		
		service="HomeService",
		overrideDefault="privacidade"
)
@View(target="netqa/privacyStatement.jsp")
@Callback
public class PrivacyStatement {

}
