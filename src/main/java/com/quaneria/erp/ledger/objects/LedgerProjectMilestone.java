package com.quaneria.erp.ledger.objects;

import com.quaneria.common.data.objects.DataObjectDated;

/**
 * 사업제안요청서, 과업지시서 등에 의해 공식적으로 지시된 마일스톤에 대한 설정 객체를 나타냅니다.
 */

public class LedgerProjectMilestone implements
	// - ---------------------------------------------------------------------------------------------------------------
	// ========================================================= Object Model
	DataObjectDated {

}
