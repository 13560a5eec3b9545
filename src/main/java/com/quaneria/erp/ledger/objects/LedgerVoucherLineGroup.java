package com.quaneria.erp.ledger.objects;

/**
 * 장부분개 전표 본체(THIS PART) - line group 에 대한 장부에의 based 동작을 수행합니다.
 *
 */

public class LedgerVoucherLineGroup {

}
