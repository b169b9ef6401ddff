/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the administration home
 * (difadminhomestage), here a plain page.
 */
package host.entities;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.stage.View;

@StageDefinition(id = "difadminhomestage", name = "Administration", service = "DIFAdminService")
@View(target = "dif/adminHome.jsp")
public class AdminHome {
}
