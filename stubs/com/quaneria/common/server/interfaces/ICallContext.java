/*
 * Stand-in for the platform's ICallContext (com.quaneria.common.server.interfaces), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.common.server.interfaces;

public interface ICallContext {
}
