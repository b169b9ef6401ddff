/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the framework's administration,
 * for the group Administrators.
 */
package host.entities;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

@ServiceDefinition(name = "DIF Administration Service", application = "dif")
@AccessControl(groups = "Administrators")
public class DIFAdminService {
}
