/*
 * Stand-in for the platform's IDataObjectTraceHistory (com.quaneria.common.data.objects), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.common.data.objects;

public interface IDataObjectTraceHistory {
}
