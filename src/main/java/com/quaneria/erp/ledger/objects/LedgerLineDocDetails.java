package com.quaneria.erp.ledger.objects;

import com.quaneria.base.interfaces.DocumentDetails;
import com.quaneria.base.interfaces.Describable;
import com.quaneria.base.interfaces.Referenceable;

import java.io.Serializable;

/**
 * 증빙정보들은 항상 분개 데이터가 제공되어질 때 같이 끼어서 제공되어진다.
 * 
 */

public class LedgerLineDocDetails implements 
    // - ---------------------------------------------------------------------------------------------------------------
    // ========================================================= Fundamental
    // Object Model
    DocumentDetails, Referenceable, Describable, Serializable {

}
