/*
 * Stand-in for the platform's EnumCaptionLookup (com.quaneria.base.cache): reads a property's caption from the
 * GtEnumeratedItemList on its getter ("Caption~value|Caption~value").
 */
package com.quaneria.base.cache;

import com.quaneria.base.markers.GtEnumeratedItemList;

import java.lang.reflect.Method;

public final class EnumCaptionLookup {
	private EnumCaptionLookup() {
	}

	/**
	 * Gives the caption listed for the value, or the value itself as text when the list names none.
	 */
	public static String getCaption(Class<?> p_Class, String p_Property, int p_Value) {
		GtEnumeratedItemList list = findList(p_Class, p_Property);
		if (list != null) {
			String items = list.a().isEmpty() ? list.items() : list.a();
			for (String item : items.split("\\|")) {
				int sep = item.lastIndexOf('~');
				if (sep > 0 && item.substring(sep + 1).trim().equals(Integer.toString(p_Value)))
					return item.substring(0, sep);
			}
		}
		return Integer.toString(p_Value);
	}

	private static GtEnumeratedItemList findList(Class<?> p_Class, String p_Property) {
		String name = Character.toUpperCase(p_Property.charAt(0)) + p_Property.substring(1);
		for (String prefix : new String[] { "get", "is" }) {
			try {
				Method getter = p_Class.getMethod(prefix + name);
				return getter.getAnnotation(GtEnumeratedItemList.class);
			}
			catch (NoSuchMethodException e) {
				// try the next getter form
			}
		}
		return null;
	}
}
