/*
 * Stand-in for the hi library's method-trace marker (its AspectJ weaving is not part of this
 * build): marks methods whose time would be traced.
 */
package org.devio.hi.library.aspectj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodTrace {
}
