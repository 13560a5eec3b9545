/*
 * Stand-in for the platform's IKeyedCacheElement (com.quaneria.base.cache): an entry of a keyed cache stream.
 */
package com.quaneria.base.cache;

public interface IKeyedCacheElement {
	Object getCacheKey();

	int getCacheKeyId();
}
