package com.quaneria.erp.ledger.objects;

/**
 * Project Plan 의 집단화 정의를 나타냅니다.
 * 
 */


public class LedgerProjectPlanGroup {

}
