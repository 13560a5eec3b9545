/*
 * Declares a package-private QueryCallback implementation that adds no fields or methods of its
 * own.
 */
package com.quaneria.erp.ledger.wps;

import com.quaneria.common.data.hibernate.QueryCallback;

class WpsLedgerCallback2 implements QueryCallback {

}
