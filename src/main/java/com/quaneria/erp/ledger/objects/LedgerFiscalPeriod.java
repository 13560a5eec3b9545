package com.quaneria.erp.ledger.objects;

import java.io.Serializable;
import java.util.Date;

/**
 * 회계기간(Financial Period)은 결제기준일을 기준으로한 한달의 회계기간을 표현합니다.
 * 
 */
public class LedgerFiscalPeriod implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	Serializable {
	private static final long serialVersionUID = 1L;

	// First day of the month.
	public Date FromDate;
	// Last day of the month.
	public Date ThruDate;
}
