/*
 * Stand-in for the platform's UserGroup (com.quaneria.relax.system.objects): only its reference is used here.
 */
package com.quaneria.relax.system.objects;

import javax.persistence.Entity;

@Entity
public class UserGroup extends TraceableDataObject {
	private static final long serialVersionUID = 1L;
}
