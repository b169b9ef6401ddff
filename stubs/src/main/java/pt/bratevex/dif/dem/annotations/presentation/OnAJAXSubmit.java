/*
 * Stand-in for the maker's newer framework (DIF): the method that answers the AJAX submission of a form.
 */
package pt.bratevex.dif.dem.annotations.presentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnAJAXSubmit {

	/** The form id. */
	String value();
}
