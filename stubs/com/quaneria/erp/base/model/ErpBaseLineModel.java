/*
 * Stand-in for the platform's ErpBaseLineModel (com.quaneria.erp.base.model), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.erp.base.model;

public interface ErpBaseLineModel {
}
