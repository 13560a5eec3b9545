package com.quaneria.erp.ledger.objects;

/**
 * 입력요소 중에 별도의 formmated data type 을 지원하지 않는 사항들 중에서
 * ProjectAccount 에 대하여 부여된 세분화가 필요한 대상에 대한 distribution 을 표현합니다.
 *
 */
public class LedgerProjectAccountDistLineForAny {

}
