package com.quaneria.erp.ledger.objects;

/**
 * 전표의 찾을 index key 구성요소 중 하나입니다.
 *
 */
public final class NumberingTemplateEntry {

}
