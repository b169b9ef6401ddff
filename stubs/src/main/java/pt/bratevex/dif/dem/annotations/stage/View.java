/*
 * Stand-in for the maker's newer framework (DIF): the JSP that renders a stage.
 */
package pt.bratevex.dif.dem.annotations.stage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface View {

	/** The JSP, from the folder of the views. */
	String target();

	boolean defaultView() default true;
}
