package com.quaneria.erp.ledger.objects;

/**
 * Project 에 대한 인력배치정보의 분장업무를 나타냅니다.
 *
 *
 */
public class LedgerProjectPersonnelRole {

}
