/*
 * Stand-in for the platform's DateUtil (com.quaneria.base.util): day bounds in the default time zone.
 */
package com.quaneria.base.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

public final class DateUtil {
	private DateUtil() {
	}

	public static Date now() {
		return new Date();
	}

	public static Date startOfDay(Date p_Date) {
		return Date.from(day(p_Date).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * The last millisecond of the day.
	 */
	public static Date endOfDay(Date p_Date) {
		return Date.from(day(p_Date).atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant());
	}

	private static LocalDate day(Date p_Date) {
		return Instant.ofEpochMilli(p_Date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
