/*
 * Stand-in for the platform's ErpTxCurrencyInfo (com.quaneria.erp.base.objects): the transaction currency of a line, its
 * rate and its amount in that currency, embedded in the line's table.
 */
package com.quaneria.erp.base.objects;

import com.quaneria.base.util.ConvertUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Embeddable;
import javax.persistence.ManyToOne;

@Embeddable
public class ErpTxCurrencyInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The fields a listing projects after the currency reference, in the order fromRow reads them.
	 */
	public static final String[] DISPLAY_FIELDS = { "txCurr.txCurrency.code", "txCurr.txRate", "txCurr.txAmount", "txCurr.txRateType", "txCurr.txRateDescr" };

	private Currency m_TxCurrency;
	private BigDecimal m_TxRate;
	private BigDecimal m_TxAmount;
	private Integer m_TxRateType;
	private String m_TxRateDescr;

	/**
	 * Reads the currency reference at p_Offset and the DISPLAY_FIELDS after it; null when all of them are null.
	 */
	public static ErpTxCurrencyInfo fromRow(Object[] p_Row, int p_Offset) {
		boolean empty = true;
		for (int i = p_Offset; i <= p_Offset + DISPLAY_FIELDS.length; i++)
			empty &= p_Row[i] == null;
		if (empty)
			return null;
		ErpTxCurrencyInfo info = new ErpTxCurrencyInfo();
		if (p_Row[p_Offset] != null) {
			Currency currency = new Currency();
			currency.setReference((Long) p_Row[p_Offset]);
			currency.setCode((String) p_Row[p_Offset + 1]);
			info.setTxCurrency(currency);
		}
		info.setTxRate((BigDecimal) p_Row[p_Offset + 2]);
		info.setTxAmount((BigDecimal) p_Row[p_Offset + 3]);
		info.setTxRateType(ConvertUtil.toInteger(p_Row[p_Offset + 4], 0));
		info.setTxRateDescr((String) p_Row[p_Offset + 5]);
		return info;
	}

	@ManyToOne
	public Currency getTxCurrency() {
		return m_TxCurrency;
	}

	public void setTxCurrency(Currency p_TxCurrency) {
		m_TxCurrency = p_TxCurrency;
	}

	public BigDecimal getTxRate() {
		return m_TxRate;
	}

	public void setTxRate(BigDecimal p_TxRate) {
		m_TxRate = p_TxRate;
	}

	public BigDecimal getTxAmount() {
		return m_TxAmount;
	}

	public void setTxAmount(BigDecimal p_TxAmount) {
		m_TxAmount = p_TxAmount;
	}

	public Integer getTxRateType() {
		return m_TxRateType;
	}

	public void setTxRateType(Integer p_TxRateType) {
		m_TxRateType = p_TxRateType;
	}

	public String getTxRateDescr() {
		return m_TxRateDescr;
	}

	public void setTxRateDescr(String p_TxRateDescr) {
		m_TxRateDescr = p_TxRateDescr;
	}
}
