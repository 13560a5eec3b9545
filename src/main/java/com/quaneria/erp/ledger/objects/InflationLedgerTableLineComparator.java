/*
 * Package-private abstract raw Comparator; subclasses must supply compare over plain Objects.
 */
package com.quaneria.erp.ledger.objects;

import java.util.Comparator;

abstract class InflationLedgerTableLineComparator implements Comparator {

}
