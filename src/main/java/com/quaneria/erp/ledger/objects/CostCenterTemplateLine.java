package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.LineItem;

/**
 * 사용자가 명시적으로 지정하여 삽입한 비용센터의 정보를 담고 있는 리습니다.
 */
public class CostCenterTemplateLine implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    LineItem {

}
