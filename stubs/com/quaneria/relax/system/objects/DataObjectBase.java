/*
 * Stand-in for the platform's DataObjectBase (com.quaneria.relax.system.objects): the root of every data object, with its
 * reference, its status and the callbacks the platform runs on it.
 */
package com.quaneria.relax.system.objects;

import com.quaneria.base.impex.DataValidationResult;
import com.quaneria.base.interfaces.DataObjectNormalizeType;
import com.quaneria.base.interfaces.ObjectNormalizer;
import com.quaneria.base.util.ReferenceUtil;
import com.quaneria.erp.base.objects.ModuleObject;

import java.io.Serializable;
import java.util.Objects;

public class DataObjectBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long m_Reference;
	private int m_Status;

	public Long getReference() {
		return m_Reference;
	}

	public void setReference(Long p_Reference) {
		m_Reference = p_Reference;
	}

	public int getStatus() {
		return m_Status;
	}

	public void setStatus(int p_Status) {
		m_Status = p_Status;
	}

	public boolean checkReferenceEmpty() {
		return ReferenceUtil.checkReferenceEmpty(m_Reference);
	}

	/**
	 * Same class and status; the reference is identity, not content.
	 */
	public boolean contentEquals(Object p_Object) {
		return p_Object != null && p_Object.getClass() == getClass() && ((DataObjectBase) p_Object).m_Status == m_Status;
	}

	/**
	 * Null-safe content comparison of two linked objects.
	 */
	public boolean contentEquals(Object p_Left, Object p_Right) {
		if (p_Left == null || p_Right == null)
			return p_Left == p_Right;
		return p_Left instanceof DataObjectBase && ((DataObjectBase) p_Left).contentEquals(p_Right);
	}

	/**
	 * True when both links point at the same stored object, or neither points at one.
	 */
	public boolean referenceEquals(DataObjectBase p_Left, DataObjectBase p_Right) {
		Long left = ReferenceUtil.isNullReference(p_Left) ? null : p_Left.getReference();
		Long right = ReferenceUtil.isNullReference(p_Right) ? null : p_Right.getReference();
		return Objects.equals(left, right);
	}

	public void assignContent(Object p_Source, int p_AssignType, int p_Scope) {
		if (p_Source instanceof DataObjectBase)
			m_Status = ((DataObjectBase) p_Source).m_Status;
	}

	/**
	 * A duplicate is a new object: it loses the reference of the one it was copied from.
	 */
	public boolean afterDuplicate(int p_SaveType, int p_PopupType, int p_TabIndex) {
		m_Reference = null;
		return true;
	}

	/**
	 * A module object must name its legal entity unless it says the entity is optional.
	 */
	public DataValidationResult validateClientSide(ClientValidationType p_Mode) {
		if (this instanceof ModuleObject) {
			ModuleObject module = (ModuleObject) this;
			if (module.requireNonEmptyEntity() && ReferenceUtil.isNullReference(module.getEntity()))
				return DataValidationResult.of("entity", "Yasal kurum seçilmelidir.");
		}
		return null;
	}

	/**
	 * The server checks the client's rules again before its own.
	 */
	public DataValidationResult validateServerSide(ServerValidationContext p_Context) {
		return validateClientSide(ClientValidationType.SAVE);
	}

	/**
	 * An empty reference is kept as null.
	 */
	public void normalizeFieldsClientSide(ObjectNormalizer p_Normalizer, DataObjectNormalizeType p_Type, int p_PopType) {
		if (checkReferenceEmpty())
			m_Reference = null;
	}
}
