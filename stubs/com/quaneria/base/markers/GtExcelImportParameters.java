/*
 * Stand-in for the platform's GtExcelImportParameters (com.quaneria.base.markers): marks a class that can be imported from a spreadsheet.
 */
package com.quaneria.base.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GtExcelImportParameters {
}
