/*
 * Declares the terms of use stage, replacing the default termos stage. It holds no code, so the
 * page comes entirely from its JSP view.
 */
package pt.bratevex.netqa.entities.home;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;

@StageDefinition(
		name="Terms of Use",		
		service="HomeService",
		overrideDefault="termos"
)
@View(target="netqa/termsOfUse.jsp")
@Callback
public class TermsOfUse {

}
