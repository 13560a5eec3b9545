/*
 * Stand-in for the platform's IUserSession (com.quaneria.common.server.interfaces): the signed-in user's session on the
 * server; the module uses only its query factory.
 */
package com.quaneria.common.server.interfaces;

import com.quaneria.common.data.criteria.QueryFactory;

public interface IUserSession {
	QueryFactory getFactory();
}
