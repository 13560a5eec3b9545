package com.quaneria.erp.ledger.objects;

/**
 * 사업계정 예산금액 트리거 로직
 */
class BudgetAmountTriggerHandler {

}
