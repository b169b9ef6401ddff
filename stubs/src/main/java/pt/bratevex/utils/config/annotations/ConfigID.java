/*
 * Stand-in for the maker's configuration framework: the configuration id that a settings class is kept under.
 */
package pt.bratevex.utils.config.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigID {

	String value();
}
