/*
 * Stand-in for the platform's CompareUtil (com.quaneria.base.util).
 */
package com.quaneria.base.util;

import java.util.Date;

public final class CompareUtil {
	private CompareUtil() {
	}

	/**
	 * Compares two points in time; null comes before any date.
	 */
	public static int compareDates(Date p_Left, Date p_Right) {
		if (p_Left == null || p_Right == null)
			return p_Left == p_Right ? 0 : (p_Left == null ? -1 : 1);
		return Long.compare(p_Left.getTime(), p_Right.getTime());
	}
}
