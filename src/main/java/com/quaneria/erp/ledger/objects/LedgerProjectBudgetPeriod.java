package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectVersioned;
import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * 프로젝트의 예산편성을 나타냅니다.
 */
public class LedgerProjectBudgetPeriod implements 
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    DataObjectVersioned, DataObjectSerializable {

    
}
