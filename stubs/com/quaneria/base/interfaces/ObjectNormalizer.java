/*
 * Stand-in for the platform's ObjectNormalizer (com.quaneria.base.interfaces): the client's normalizer of linked objects.
 */
package com.quaneria.base.interfaces;

public interface ObjectNormalizer {
	Object normalize(Object p_Object, DataObjectNormalizeType p_Type, int p_PopType);
}
