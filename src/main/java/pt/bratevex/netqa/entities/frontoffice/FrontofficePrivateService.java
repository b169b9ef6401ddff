package pt.bratevex.netqa.entities.frontoffice;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

/**
 * Groups the private front-office stages (private home, lists, entity pages); access is limited to
 * the groups listed in the access control annotation below.
 */
@ServiceDefinition(name = "Frontoffice Private Service", application = "netqa")
@AccessControl(groups = "docentes,QualidadeBackOffice")
public class FrontofficePrivateService {
}
