/*
 * Stand-in for the platform's UiModelEntity (com.quaneria.bui.model), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.bui.model;

public interface UiModelEntity {
}
