package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectCalculated;

/**
 *  장부상의 특정한 budget 를 나타냅니다.
 * 
 */
public class LedgerProjectLedgerBudgetSheet implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectCalculated {
    
}
