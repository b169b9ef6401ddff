/*
 * Stand-in for the maker's newer framework (DIF): a service, the group of stages that access control applies to.
 */
package pt.bratevex.dif.dem.annotations.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceDefinition {

	String name();

	/** The id of the application the service belongs to. */
	String application();
}
