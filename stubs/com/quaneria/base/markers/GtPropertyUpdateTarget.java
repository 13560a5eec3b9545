/*
 * Stand-in for the platform's GtPropertyUpdateTarget (com.quaneria.base.markers): the properties a bulk update may set.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtPropertyUpdateTarget {
	String[] a() default {};
}
