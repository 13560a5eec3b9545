package com.quaneria.erp.ledger.objects;

/**
 * {@link LedgerProjectAccount}에 대한 Namespace 입니다.
 * 
 */
public class LedgerProjectAccountNs {

}
