/*
 * Stand-in for the maker's newer framework (DIF): the groups that may use a service.
 */
package pt.bratevex.dif.dem.annotations.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AccessControl {

	/** The groups that may use the service, comma separated. */
	String groups();
}
