/*
 * Stand-in for the platform's DocumentDetails (com.quaneria.base.interfaces), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.base.interfaces;

public interface DocumentDetails {
}
