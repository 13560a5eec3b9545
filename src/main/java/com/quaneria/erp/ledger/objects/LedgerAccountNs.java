package com.quaneria.erp.ledger.objects;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Account 에 대한 Namespace 입니다.
 * 
 */
@Entity
public class LedgerAccountNs {
	private Long m_Reference;
	private int m_NodeLeft;
	private int m_NodeRight;

	// The reference of the account this node stands for.
	@Id
	public Long getReference() {
		return m_Reference;
	}

	public void setReference(Long p_Reference) {
		m_Reference = p_Reference;
	}

	// An account lies inside another when its bounds lie strictly between the other's.
	public int getNodeLeft() {
		return m_NodeLeft;
	}

	public void setNodeLeft(int p_NodeLeft) {
		m_NodeLeft = p_NodeLeft;
	}

	public int getNodeRight() {
		return m_NodeRight;
	}

	public void setNodeRight(int p_NodeRight) {
		m_NodeRight = p_NodeRight;
	}
}
