package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * Generate VoucherHeader 클래스에 대하여 생성될 ledgerVoucher에 대한 Header 정보 초기값입니다.
 * 
 */

public class LedgerGenerateParameters implements 
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Runtime Behavior Model
    DataObjectSerializable {
}
