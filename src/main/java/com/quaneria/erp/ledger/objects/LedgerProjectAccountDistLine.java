package com.quaneria.erp.ledger.objects;

/**
 * 하나의 projectAccount 에 대한 distribution 의 라인을 나타냅니다.
 */

public class LedgerProjectAccountDistLine {

}
