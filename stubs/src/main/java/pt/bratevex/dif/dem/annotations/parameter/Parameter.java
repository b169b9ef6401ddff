/*
 * Stand-in for the maker's newer framework (DIF): a field that receives the request parameter of its name (String, Long, Integer or Boolean).
 */
package pt.bratevex.dif.dem.annotations.parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Parameter {

	/** "required" and/or "numeric", comma separated. */
	String constraints() default "";

	/** The value when the request has none. */
	String defaultValue() default "";

	/** The form (@OnAJAXSubmit) whose submission checks the constraints; blank: every request. */
	String linkToForm() default "";
}
