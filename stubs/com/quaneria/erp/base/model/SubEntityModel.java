/*
 * Stand-in for the platform's SubEntityModel (com.quaneria.erp.base.model): loads sub-entities.
 */
package com.quaneria.erp.base.model;

import com.quaneria.erp.base.objects.SubLegalEntity;

import org.hibernate.Session;

public class SubEntityModel {
	public static final SubEntityModel instance = new SubEntityModel();

	public SubLegalEntity findById(Session p_Session, Long p_Reference) {
		return p_Session.get(SubLegalEntity.class, p_Reference);
	}
}
