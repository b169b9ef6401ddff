/*
 * Declares the netqa private service for the links stage, with access limited to the listed user
 * groups.
 */
package pt.bratevex.netqa.entities.integrations;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

@ServiceDefinition(name = "Links Private Service", application = "netqa")
@AccessControl(groups="docentes,QualidadeBackOffice")
public class IntegrationsPrivateService {
}
