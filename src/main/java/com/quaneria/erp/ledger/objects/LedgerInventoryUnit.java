package com.quaneria.erp.ledger.objects;

/**
 * 모든 재고 회계 단위에 대한 추상 개체를 나타내는 객체를 나타냅니다.
 *
 */

public class LedgerInventoryUnit {

}
