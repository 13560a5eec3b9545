/*
 * Stand-in for the platform's DataObjectBean (com.quaneria.relax.system.objects): a data object that is never stored.
 */
package com.quaneria.relax.system.objects;

public class DataObjectBean extends DataObjectBase {
	private static final long serialVersionUID = 1L;
}
