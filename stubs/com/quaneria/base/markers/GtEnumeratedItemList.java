/*
 * Stand-in for the platform's GtEnumeratedItemList (com.quaneria.base.markers): the captions of a numeric property's values, "Caption~value|Caption~value", in a or items.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtEnumeratedItemList {
	String a() default "";

	String items() default "";
}
