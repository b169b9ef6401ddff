/*
 * Stand-in for the maker's older task framework: marks a task's method that the AJAX dispatcher
 * (/DIFAjax, tasks.DIFTaskController) may call; resultType "XML" answers the method's document.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AjaxMethod {

	String resultType() default "XML";
}
