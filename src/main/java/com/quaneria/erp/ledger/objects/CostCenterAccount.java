package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.Named;
import com.quaneria.common.data.objects.DataObjectIdentifiable;
import com.quaneria.common.data.objects.DataObjectSerializable;
import com.quaneria.common.data.objects.DataObjectVersioned;

/**
 * Implements only marker contracts and declares no members, so every behaviour expected from Named
 * or the data-object interfaces must come from defaults.
 */
public class CostCenterAccount implements
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Object Model
    Named, DataObjectIdentifiable, DataObjectVersioned, DataObjectSerializable {

}
