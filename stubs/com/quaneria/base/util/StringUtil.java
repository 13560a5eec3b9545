/*
 * Stand-in for the platform's StringUtil (com.quaneria.base.util).
 */
package com.quaneria.base.util;

public final class StringUtil {
	private StringUtil() {
	}

	public static boolean isEmpty(String p_Value) {
		return p_Value == null || p_Value.isEmpty();
	}

	public static String nonNull(String p_Value) {
		return p_Value == null ? "" : p_Value;
	}

	/**
	 * The text as an integer, or the default when it is none.
	 */
	public static int str2IntDef(String p_Value, int p_Default) {
		if (p_Value == null)
			return p_Default;
		try {
			return Integer.parseInt(p_Value.trim());
		}
		catch (NumberFormatException e) {
			return p_Default;
		}
	}

	/**
	 * Compares two texts; null comes first.
	 */
	public static int compare(String p_Left, String p_Right) {
		if (p_Left == null || p_Right == null)
			return p_Left == p_Right ? 0 : (p_Left == null ? -1 : 1);
		return p_Left.compareTo(p_Right);
	}
}
