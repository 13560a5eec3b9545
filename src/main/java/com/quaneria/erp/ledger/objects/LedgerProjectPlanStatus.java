package com.quaneria.erp.ledger.objects;

/**
 * {@link LedgerProjectPlan}에 대하여 특정되는 status 를 나타냅니다.
 */

public class LedgerProjectPlanStatus {

}
