/*
 * Stand-in for the platform's CriteriaPersister (com.quaneria.common.data.criteria): the platform's entity persister, here
 * Hibernate's single-table persister as it is.
 */
package com.quaneria.common.data.criteria;

import org.hibernate.HibernateException;
import org.hibernate.cache.spi.access.EntityDataAccess;
import org.hibernate.cache.spi.access.NaturalIdDataAccess;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.persister.entity.SingleTableEntityPersister;
import org.hibernate.persister.spi.PersisterCreationContext;

public class CriteriaPersister extends SingleTableEntityPersister {
	public CriteriaPersister(PersistentClass p_Class, EntityDataAccess p_Cache, NaturalIdDataAccess p_NaturalIdCache, PersisterCreationContext p_Context)
			throws HibernateException {
		super(p_Class, p_Cache, p_NaturalIdCache, p_Context);
	}
}
