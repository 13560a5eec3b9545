package com.quaneria.erp.ledger.objects;

/**
 * 계좌총계 누적 트리거 로직 module
 */
class AccountTotalTriggerHandler {

}
