/*
 * Hibernate listener that runs after both entity inserts and entity updates. In either case, an
 * entity that is an ErpBaseTransactionModel is passed, together with the event's session, to
 * LedgerNumberingTemplateTargetUpdater.update; other entities are ignored. Both events share this
 * handling, so a change to the update call must be made in both places. requiresPostCommitHanding
 * returns false.
 */
package com.quaneria.erp.ledger.model;

import com.quaneria.erp.base.model.ErpBaseTransactionModel;
import com.quaneria.relax.system.objects.DataObjectBase;

import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;

import proguard.annotation.Keep;

@Keep
public class LedgerNumberingTemplateTargetPostSaveListener implements PostInsertEventListener, PostUpdateEventListener
{

	/**
	 * Serial Version UID
	 */
	private static final long	serialVersionUID	= 1L;

	@Override
	public void onPostUpdate(PostUpdateEvent p_Event)
	{
		if (p_Event.getEntity() instanceof ErpBaseTransactionModel)
		{
			LedgerNumberingTemplateTargetUpdater.update(p_Event.getSession(), (DataObjectBase) p_Event.getEntity());
		}
	}

	@Override
	public void onPostInsert(PostInsertEvent p_Event)
	{
		if (p_Event.getEntity() instanceof ErpBaseTransactionModel)
		{
			LedgerNumberingTemplateTargetUpdater.update(p_Event.getSession(), (DataObjectBase) p_Event.getEntity());
		}
	}

	public boolean requiresPostCommitHanding(EntityPersister p_Persister)
	{
		return false;
	}

}
