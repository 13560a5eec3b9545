/*
 * Stand-in for the platform's GtClassDescription (com.quaneria.base.markers): the singular (a) and plural (b) caption of a class.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtClassDescription {
	String a() default "";

	String b() default "";
}
