package com.quaneria.erp.ledger.objects;

/**
 * View Model 위배 여부 판정 트리거 로직
 */

class ViewModelCheckTriggerHandler {

}
