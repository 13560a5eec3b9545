/*
 * Extends DatasetCollector with a list of currency-tree account totals and a set of currency
 * codes, both presized.
 */
package com.quaneria.erp.ledger.model;

import com.quaneria.common.data.DatasetCollector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import proguard.annotation.Keep;

@Keep
public class LedgerVoucherMizanCurrencyBeanDatasetCollector extends DatasetCollector {

    private List<LedgerAccountTotalBeanCurrencyTree> accountTotals = new ArrayList<>(4096);

    /**
     * Being a HashSet, it keeps each code once, and adding a code that is already present leaves
     * the set unchanged.
     */
    private HashSet<String> currencyCodes = new HashSet<>(4096);

}
