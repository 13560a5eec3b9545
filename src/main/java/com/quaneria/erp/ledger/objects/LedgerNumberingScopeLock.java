package com.quaneria.erp.ledger.objects;

/**
 * 회계연도별 번호증가방향이 N 방향인 전표의 경우, 서로 다른 회계연도에 대한 번호채번이 이루어지거나, 또는 같은 어떤 문서번호 item 에 대하여
 * 회계연도를 기반으로 한 4 단위 이상의 대문자 numeric scope가 겹치는 등의 충돌이 일어나지 않도록 하기 위해
 * 이미 등록된 어떤 문서번호가 어떤 회계연도 범위로 사용을 선점하고 있는지에 대한 정보를 partial view 형태로 만들어 이 object 에 보존해 놓고,
 * 이후 해당 scope 의 숫자 값에 대한 중복채번이 일어나지 않도록 방어됩니다.
 */
public class LedgerNumberingScopeLock {

}
