/*
 * Runtime-visible marker for method parameters that gives a required parameter name and an encoded
 * flag, which is false unless set.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncoding {

    /** 参数名称 */
    String value();

    /** 是否对参数值编码 */
    boolean encoded() default false;
}
