/*
 * Package-private empty class, visible only to code in this package.
 */
package com.quaneria.erp.ledger.objects;

class LedgerProjectAccountTag {

}
