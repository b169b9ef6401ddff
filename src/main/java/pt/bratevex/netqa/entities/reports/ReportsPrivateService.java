/*
 * Declares the netqa private service for the reports stage, with access limited to the listed user
 * groups.
 */
package pt.bratevex.netqa.entities.reports;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

@ServiceDefinition(name = "Reports Private Service", application = "netqa")
@AccessControl(groups="docentes,QualidadeBackOffice")
public class ReportsPrivateService {
}
