/*
 * Stand-in for the platform's ReferenceUtil (com.quaneria.base.util): a reference is empty when it is null or 0.
 */
package com.quaneria.base.util;

import com.quaneria.relax.system.objects.DataObjectBase;

public class ReferenceUtil {
	protected ReferenceUtil() {
	}

	public static boolean checkReferenceEmpty(Long p_Reference) {
		return p_Reference == null || p_Reference.longValue() == 0;
	}

	/**
	 * True when there is no object or the object has not been given a reference.
	 */
	public static boolean isNullReference(DataObjectBase p_Object) {
		return p_Object == null || checkReferenceEmpty(p_Object.getReference());
	}
}
