package com.quaneria.erp.ledger.objects;

/**
 * Project Account 의 분류 그룹화 정의를 나타냅니다.
 *
 */

public class LedgerProjectAccountGroup {

}
