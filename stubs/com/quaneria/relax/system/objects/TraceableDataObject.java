/*
 * Stand-in for the platform's TraceableDataObject (com.quaneria.relax.system.objects): the stored data object, with a
 * generated reference and a status column.
 */
package com.quaneria.relax.system.objects;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class TraceableDataObject extends DataObjectBase {
	private static final long serialVersionUID = 1L;

	@Override
	@Id
	@GeneratedValue
	public Long getReference() {
		return super.getReference();
	}

	@Override
	public int getStatus() {
		return super.getStatus();
	}
}
