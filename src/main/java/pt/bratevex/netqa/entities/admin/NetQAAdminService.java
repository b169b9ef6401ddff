package pt.bratevex.netqa.entities.admin;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

/**
 * Groups the netQA administration stages; for administrators only.
 */
@ServiceDefinition(name = "netQA Admin Service", application = "netqa")
@AccessControl(groups = "Administrators")
public class NetQAAdminService {
}
