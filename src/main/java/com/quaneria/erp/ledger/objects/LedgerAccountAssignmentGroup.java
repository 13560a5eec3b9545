package com.quaneria.erp.ledger.objects;

/**
 * Account에서 계층구조관계를 가진 것들에 대한 entity 가 공통적으로 가져야 할 일련의 기능을 제공합니다.
 */
public class LedgerAccountAssignmentGroup {

    
}
