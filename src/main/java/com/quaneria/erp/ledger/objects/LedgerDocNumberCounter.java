package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 분개전표의 전표번호가 분개전표별로 다른 numbering 을 요구할 경우,
 * 그 해당 numbering scope 별로 count 를 유지하기 위해 생선된 counter 클래스입니다.
 * 
 */

public class LedgerDocNumberCounter implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    DataObjectSerializable {
}
