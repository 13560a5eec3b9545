package com.quaneria.erp.ledger.objects;

import java.io.Serializable;

/**
 * 회계기간(Financial Period)은 결제기준일을 기준으로한 한달의 회계기간을 표현합니다.
 * 
 */
public class LedgerFiscalPeriod implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	Serializable {
}
