/*
 * Stand-in for the platform's GtHiddenColumn (com.quaneria.base.markers): marks a property that lists do not show.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtHiddenColumn {
}
