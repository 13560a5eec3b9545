package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 아래와 같은 상황에 의해 과거 기간에 대한 예산변동을 등록하는 경우를 위해 생성된 별도의 임시 Voucher 입니다.
 *
 * <pre>
 * 1. 예산변경 시점 이전에 이미 예산기간이 경과 되었음에도 계약변경 등록이 지연 되는 경우
 * 2. 누적비용 처리 등의 정상적인 정산을 처리함으로 인해, 예산기간에 대한 원장 변동이 발생한 경우
 * </pre>
 * 
 */

public class LedgerProjectBudgetPeriodTempVoucher implements 
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    DataObjectVersioned, DataObjectSerializable {
}
