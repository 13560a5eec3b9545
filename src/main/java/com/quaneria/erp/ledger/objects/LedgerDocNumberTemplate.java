package com.quaneria.erp.ledger.objects;

/**
 * 계정과목설정에서 작성되어진 할당 전표번호 타입에 대하여 사용자가 입력한 분개전표번호의 일정 법칙성 체계를 정의합니다.
 * 
 */

public class LedgerDocNumberTemplate {

}
