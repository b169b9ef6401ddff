/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the framework's public service
 * (sign-in; the header and side bar stages, difhomeservice).
 */
package host.entities;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;

@ServiceDefinition(name = "DIF Home Service", application = "dif")
public class DIFHomeService {
}
