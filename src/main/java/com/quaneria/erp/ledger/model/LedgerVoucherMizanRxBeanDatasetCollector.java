/*
 * Extends DatasetCollector with a list of currency-tree account totals and a set of record IDs.
 */
package com.quaneria.erp.ledger.model;

import com.quaneria.common.data.DatasetCollector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import proguard.annotation.Keep;

@Keep
public class LedgerVoucherMizanRxBeanDatasetCollector extends DatasetCollector {

    private List<LedgerAccountTotalBeanCurrencyTree> accountTotals = new ArrayList<>(4096);

    /**
     * The initial capacity is 4096, so with the default 0.75 load factor the set grows only after
     * 3072 IDs.
     */
    private HashSet<Long> recordIds = new HashSet<>(4096);

}
