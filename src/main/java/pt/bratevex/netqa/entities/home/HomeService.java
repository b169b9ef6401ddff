/*
 * Declares the Home Service that groups the home stages of the netqa application.
 */
package pt.bratevex.netqa.entities.home;

import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;

@ServiceDefinition(
		name="Home Service",
		application="netqa"
)
public class HomeService {}
