/*
 * Stand-in for the platform's IOUtil (com.quaneria.base.util).
 */
package com.quaneria.base.util;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {
	private IOUtil() {
	}

	/**
	 * Closes the stream, if any, and ignores a failure to close.
	 */
	public static void closeQuietly(Closeable p_Stream) {
		if (p_Stream == null)
			return;
		try {
			p_Stream.close();
		}
		catch (IOException e) {
			// nothing left to do with a stream that cannot be closed
		}
	}
}
