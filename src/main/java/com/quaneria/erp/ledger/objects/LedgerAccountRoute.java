package com.quaneria.erp.ledger.objects;

import com.quaneria.formula.FormulaResolvable;

/**
 * {@link LedgerAccount}를 연결하는 Account 경로입니다.
 * 
 */

public class LedgerAccountRoute implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Runtime Model
	FormulaResolvable {

    
}
