/*
 * Stand-in for the platform's GtDynamicEntityLink (com.quaneria.base.markers): marks a link whose target class is chosen at run time.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtDynamicEntityLink {
}
