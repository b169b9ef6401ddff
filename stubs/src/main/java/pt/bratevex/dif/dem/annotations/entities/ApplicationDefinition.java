/*
 * Stand-in for the maker's newer framework (DIF): an application, the group of services
 * (@ServiceDefinition(application = id)) that its messages belong to.
 */
package pt.bratevex.dif.dem.annotations.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ApplicationDefinition {

	String id();

	String name();
}
