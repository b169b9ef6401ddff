/*
 * Stand-in for the maker's newer framework (DIF): a stage (a page) of a service; the page dispatcher finds it by its id.
 */
package pt.bratevex.dif.dem.annotations.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StageDefinition {

	/** The stage id; the class's simple name when blank. */
	String id() default "";

	String name();

	/** The service (its class's simple name) the stage belongs to. */
	String service();

	/** The id of a framework stage that this one replaces. */
	String overrideDefault() default "";
}
