package com.quaneria.erp.ledger.objects;

/**
 * 매출 발생에 따른 미수금 계정, 매입 발생에 따른 미지급금 계정 등, 실제 장부에 남은 금액의 발생 원인이 있는 GL 기초계정과목에 대하여, 발생증빙 유형별 근거이유도 함께 남기기 위한 구성 타입입니다.
 * 
 */
public class LedgerAccruralReason {

}
