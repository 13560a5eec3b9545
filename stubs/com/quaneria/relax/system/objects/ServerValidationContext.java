/*
 * Stand-in for the platform's ServerValidationContext (com.quaneria.relax.system.objects): what server validation runs in.
 */
package com.quaneria.relax.system.objects;

import org.hibernate.Session;

public class ServerValidationContext {
	public final Session session;

	public ServerValidationContext(Session p_Session) {
		session = p_Session;
	}
}
