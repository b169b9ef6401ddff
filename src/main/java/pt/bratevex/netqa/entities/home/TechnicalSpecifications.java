/*
 * Declares the technical specifications stage, replacing the default ficha stage. It holds no
 * code, so the page comes entirely from its JSP view.
 */
package pt.bratevex.netqa.entities.home;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;

@StageDefinition(
		name="Technical Specifications",		
		service="HomeService",
		overrideDefault="ficha"
)
@View(target="netqa/technicalSpecifications.jsp")
@Callback
public class TechnicalSpecifications {

}
