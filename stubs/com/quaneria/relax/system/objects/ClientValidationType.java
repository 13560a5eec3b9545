/*
 * Stand-in for the platform's ClientValidationType (com.quaneria.relax.system.objects): when the client validates.
 */
package com.quaneria.relax.system.objects;

public enum ClientValidationType {
	/** before the object is saved */
	SAVE
}
