package pt.bratevex.dif.dem.annotations.netqa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field of a stage that receives the netQA user of the request; NetQAAnnotationLogic generates
 * the code that fills it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectNetQAUser {
}
