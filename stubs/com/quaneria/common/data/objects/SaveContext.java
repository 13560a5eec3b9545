/*
 * Stand-in for the platform's SaveContext (com.quaneria.common.data.objects): what a save runs in.
 */
package com.quaneria.common.data.objects;

import org.hibernate.Session;

public class SaveContext {
	public final Session session;

	public SaveContext(Session p_Session) {
		session = p_Session;
	}
}
