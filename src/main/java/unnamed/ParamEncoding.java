/*
 * Parameter annotation kept at runtime, so it can be read through reflection. Its value defaults
 * to an empty string and its encoding name defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParamEncoding {

    String value() default "";

    String encoding() default "binary";
}
