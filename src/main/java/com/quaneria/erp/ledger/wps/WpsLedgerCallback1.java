package com.quaneria.erp.ledger.wps;

import com.quaneria.common.data.hibernate.QueryCallback;

/**
 * Package-private, so only classes in com.quaneria.erp.ledger.wps can name or construct it.
 */
class WpsLedgerCallback1 implements QueryCallback {

}
