package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectSerializable;

/**
 * Account의 하위 Entity 중에서 집합 관계를 가진 것들에 대한 entity 가 공통적으로 가져야 할 일련의 기능을 제공합니다.
 */
public class LedgerAccountAssigmentWithRank implements 
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectSerializable {

}
