package com.quaneria.erp.ledger.objects;

/**
 * Account 에 대한 Namespace 입니다.
 * 
 */
public class LedgerAccountNs {

}
