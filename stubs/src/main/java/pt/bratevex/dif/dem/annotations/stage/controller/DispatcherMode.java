/*
 * Stand-in for the maker's newer framework (DIF): whether the dispatcher asks for a signed-in user
 * (authenticate) and checks the user's access to the stage (authorize) before running it.
 */
package pt.bratevex.dif.dem.annotations.stage.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DispatcherMode {

	boolean authenticate() default true;

	boolean authorize() default true;
}
