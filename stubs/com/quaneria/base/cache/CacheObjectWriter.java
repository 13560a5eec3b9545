/*
 * Stand-in for the platform's CacheObjectWriter (com.quaneria.base.cache): writes cache entries one after the other to an
 * ObjectOutputStream and marks the end of the records with a null object.
 */
package com.quaneria.base.cache;

import java.io.IOException;
import java.io.ObjectOutputStream;

public class CacheObjectWriter {
	private final ObjectOutputStream m_Out;

	public CacheObjectWriter(ObjectOutputStream p_Out) {
		m_Out = p_Out;
	}

	/**
	 * Starts a block of records; entries written after it never refer back to objects written before.
	 */
	public void begin() throws IOException {
		m_Out.reset();
	}

	public void write(IKeyedCacheElement p_Element) throws IOException {
		m_Out.writeObject(p_Element);
	}

	/**
	 * Marks where the records end: a reader stops at the first null object.
	 */
	public void end() throws IOException {
		m_Out.writeObject(null);
		m_Out.flush();
	}
}
