package com.quaneria.erp.ledger.objects;

/**
 * - LedgerProjectDependency 는 모든 적용대상이 되는 Legacy View 내의 어떠한 Entity Key 에 대하여 그 자신 Key 관심객체와 새로 생성될 Project 와의 dependent 가 필요함을 나타낸다.
 */


public class LedgerProjectDependency {

}
