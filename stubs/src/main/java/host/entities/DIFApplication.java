/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the framework's own application.
 */
package host.entities;

import pt.bratevex.dif.dem.annotations.entities.ApplicationDefinition;

@ApplicationDefinition(id = "dif", name = "DIF")
public class DIFApplication {
}
