/*
 * Stand-in for the platform's LegalEntityService (com.quaneria.erp.base.service): loads legal entities.
 */
package com.quaneria.erp.base.service;

import com.quaneria.erp.base.objects.LegalEntity;

import org.hibernate.Session;

public class LegalEntityService {
	public static final LegalEntityService instance = new LegalEntityService();

	public LegalEntity find(Session p_Session, Long p_Reference) {
		return p_Session.get(LegalEntity.class, p_Reference);
	}
}
