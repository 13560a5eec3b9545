package com.quaneria.erp.ledger.objects;

import com.quaneria.trigger.model.ITriggerGeneratorModule;

/**
 * 기표 생성됨에 따라 발생되어지는 각 트리거 동작으로 실행되어지는 로직 조건이 포함된 라인아이템에 대한 메세지 규격입니다.
 *
 */
public class LedgerTriggerGenerator implements ITriggerGeneratorModule {

}
