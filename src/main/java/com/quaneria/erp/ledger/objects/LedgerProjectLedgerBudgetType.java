package com.quaneria.erp.ledger.objects;

/**
 * 장부 프로젝트 예산에 대한 집계타입을 나타냅니다.
 * 집계타입이란, 전체 장부 프로젝트 예산에 대한 subtotal 의 카테고리화를 말합니다.
 */

public class LedgerProjectLedgerBudgetType {

    
}
