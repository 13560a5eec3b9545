/*
 * Stand-in for the platform's CastUtil (com.quaneria.base.util).
 */
package com.quaneria.base.util;

public final class CastUtil {
	private CastUtil() {
	}

	/**
	 * The object as the given type, or null when it is not one.
	 */
	public static <T> T as(Object p_Object, Class<T> p_Type) {
		return p_Type.isInstance(p_Object) ? p_Type.cast(p_Object) : null;
	}
}
