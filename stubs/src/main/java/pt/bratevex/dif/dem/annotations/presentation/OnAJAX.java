/*
 * Stand-in for the maker's newer framework (DIF): the method that answers an AJAX event of a stage with JSON.
 */
package pt.bratevex.dif.dem.annotations.presentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnAJAX {

	/** The event id. */
	String value();
}
