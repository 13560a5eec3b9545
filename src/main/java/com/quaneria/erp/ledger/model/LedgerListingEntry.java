package com.quaneria.erp.ledger.model;

import com.quaneria.base.cache.IKeyedCacheElement;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Writes and reads no state, and gives a null cache key with key id zero.
 */
public class LedgerListingEntry implements IKeyedCacheElement, Externalizable
{
	@Override
	public void readExternal(ObjectInput p_In) throws IOException, ClassNotFoundException
	{

	}

	@Override
	public void writeExternal(ObjectOutput p_Out) throws IOException
	{

	}

	@Override
	public Object getCacheKey()
	{
		return null;
	}

	@Override
	public int getCacheKeyId()
	{
		return 0;
	}
}
