package com.quaneria.erp.ledger.objects;

/**
 * Limit rule 트리거 로직 module
 */
class LimitRuleTriggerHandler {

}
