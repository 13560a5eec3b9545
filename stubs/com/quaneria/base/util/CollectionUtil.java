/*
 * Stand-in for the platform's CollectionUtil (com.quaneria.base.util).
 */
package com.quaneria.base.util;

import java.util.List;

public final class CollectionUtil {
	private CollectionUtil() {
	}

	/**
	 * Adds the item unless it is null.
	 */
	public static <T> void addToList(List<T> p_List, T p_Item) {
		if (p_Item != null)
			p_List.add(p_Item);
	}
}
