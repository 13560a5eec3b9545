/*
 * Stand-in for the platform's QueryCallback (com.quaneria.common.data.hibernate), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.common.data.hibernate;

public interface QueryCallback {
}
