/*
 * Stand-in for the platform's Named (com.quaneria.base.interfaces), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.base.interfaces;

public interface Named {
}
