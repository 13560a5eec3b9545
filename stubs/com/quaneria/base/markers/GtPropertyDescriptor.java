/*
 * Stand-in for the platform's GtPropertyDescriptor (com.quaneria.base.markers): a property's caption, given as a, label or caption.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtPropertyDescriptor {
	String a() default "";

	String label() default "";

	String caption() default "";
}
