/*
 * Stand-in for the platform's ReferenceChecks (com.quaneria.common.data): the reference rules of ReferenceUtil, under the
 * name the data layer calls them by.
 */
package com.quaneria.common.data;

import com.quaneria.base.util.ReferenceUtil;

public final class ReferenceChecks extends ReferenceUtil {
	private ReferenceChecks() {
	}
}
