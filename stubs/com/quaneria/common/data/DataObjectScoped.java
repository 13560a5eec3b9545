/*
 * Stand-in for the platform's DataObjectScoped (com.quaneria.common.data), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.common.data;

public interface DataObjectScoped {
}
