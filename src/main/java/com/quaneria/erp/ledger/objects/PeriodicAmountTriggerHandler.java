package com.quaneria.erp.ledger.objects;

/**
 * 주기적금액 누적 트리거 로직
 */

class PeriodicAmountTriggerHandler {

}
