/*
 * Stand-in for the platform's ITriggerGeneratorModule (com.quaneria.trigger.model), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.trigger.model;

public interface ITriggerGeneratorModule {
}
