/*
 * Stand-in for the maker's newer framework (DIF): a stage that sign-in may return to.
 */
package pt.bratevex.dif.dem.annotations.stage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Callback {
}
