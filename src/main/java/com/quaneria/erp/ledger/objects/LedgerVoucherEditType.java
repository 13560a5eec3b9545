package com.quaneria.erp.ledger.objects;

/**
 * 2가지 계정입력타입에 대한 편집방식을 기록하기 위한 타입입니다.
 * 1. code 입력 form type
 * 2. pop-up pattern 입력 form type
 */

public class LedgerVoucherEditType {

}
