/*
 * Stand-in for the platform's ErpBaseObject (com.quaneria.erp.base.objects), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.erp.base.objects;

public interface ErpBaseObject {
}
