/*
 * Annotates fields with free-text notes for help writers. Runtime retention lets tools read the
 * notes by reflection. Every element defaults to an empty string, so an element left out cannot be
 * told apart from one set to empty.
 */
package sellatix.util.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a context-help id that the help documents must cover, with what the writers of the help
 * need to know about it; every element is free text and may be left out.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DocHelp {
    String release() default "";

    String feature() default "";

    String contact() default "";

    String edcs() default "";

    String platforms() default "";

    String location() default "";

    String conditions() default "";
}
