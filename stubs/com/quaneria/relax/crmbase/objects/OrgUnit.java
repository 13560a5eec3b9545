/*
 * Stand-in for the platform's OrgUnit (com.quaneria.relax.crmbase.objects): only its reference is used here.
 */
package com.quaneria.relax.crmbase.objects;

import com.quaneria.relax.system.objects.TraceableDataObject;

import javax.persistence.Entity;

@Entity
public class OrgUnit extends TraceableDataObject {
	private static final long serialVersionUID = 1L;
}
