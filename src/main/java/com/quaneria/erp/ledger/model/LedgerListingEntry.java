package com.quaneria.erp.ledger.model;

import com.quaneria.base.cache.IKeyedCacheElement;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

/**
 * One line of the compact sub-ledger listing. It writes and reads all its fields in one order, and gives a null cache
 * key with key id zero.
 */
public class LedgerListingEntry implements IKeyedCacheElement, Externalizable
{
	private static final long	serialVersionUID	= 1L;

	// the voucher line
	public Long					reference;
	// the voucher: reference, time, type, number and description
	public Long					vreference;
	public Date					voucherTime;
	public int					vt;
	public String				voucherNo;
	public String				vd;
	// the account, the project account and the cost center: reference, code and name
	public Long					accRef;
	public String				accCode;
	public String				accName;
	public Long					paRef;
	public String				paCode;
	public String				paName;
	public Long					ccRef;
	public String				ccCode;
	public String				ccName;
	public int					journalIndex;
	public String				description;
	public double				debit;
	public double				credit;
	// the transaction currency, its rate and the amount in it
	public Long					currency;
	public String				txCurrCode;
	public double				txRate;
	public double				txAmount;
	public int					txRateType;
	public String				txRateDescr;
	// running totals over all accounts and of this line's account, and the balance
	public double				runDebit;
	public double				runCredit;
	public double				accDebit;
	public double				accCredit;
	public double				balance;
	public int					sortIndex;
	@Override
	public void readExternal(ObjectInput p_In) throws IOException, ClassNotFoundException
	{
		reference = (Long) p_In.readObject();
		vreference = (Long) p_In.readObject();
		voucherTime = (Date) p_In.readObject();
		vt = p_In.readInt();
		voucherNo = (String) p_In.readObject();
		vd = (String) p_In.readObject();
		accRef = (Long) p_In.readObject();
		accCode = (String) p_In.readObject();
		accName = (String) p_In.readObject();
		paRef = (Long) p_In.readObject();
		paCode = (String) p_In.readObject();
		paName = (String) p_In.readObject();
		ccRef = (Long) p_In.readObject();
		ccCode = (String) p_In.readObject();
		ccName = (String) p_In.readObject();
		journalIndex = p_In.readInt();
		description = (String) p_In.readObject();
		debit = p_In.readDouble();
		credit = p_In.readDouble();
		currency = (Long) p_In.readObject();
		txCurrCode = (String) p_In.readObject();
		txRate = p_In.readDouble();
		txAmount = p_In.readDouble();
		txRateType = p_In.readInt();
		txRateDescr = (String) p_In.readObject();
		runDebit = p_In.readDouble();
		runCredit = p_In.readDouble();
		accDebit = p_In.readDouble();
		accCredit = p_In.readDouble();
		balance = p_In.readDouble();
		sortIndex = p_In.readInt();
	}

	@Override
	public void writeExternal(ObjectOutput p_Out) throws IOException
	{
		p_Out.writeObject(reference);
		p_Out.writeObject(vreference);
		p_Out.writeObject(voucherTime);
		p_Out.writeInt(vt);
		p_Out.writeObject(voucherNo);
		p_Out.writeObject(vd);
		p_Out.writeObject(accRef);
		p_Out.writeObject(accCode);
		p_Out.writeObject(accName);
		p_Out.writeObject(paRef);
		p_Out.writeObject(paCode);
		p_Out.writeObject(paName);
		p_Out.writeObject(ccRef);
		p_Out.writeObject(ccCode);
		p_Out.writeObject(ccName);
		p_Out.writeInt(journalIndex);
		p_Out.writeObject(description);
		p_Out.writeDouble(debit);
		p_Out.writeDouble(credit);
		p_Out.writeObject(currency);
		p_Out.writeObject(txCurrCode);
		p_Out.writeDouble(txRate);
		p_Out.writeDouble(txAmount);
		p_Out.writeInt(txRateType);
		p_Out.writeObject(txRateDescr);
		p_Out.writeDouble(runDebit);
		p_Out.writeDouble(runCredit);
		p_Out.writeDouble(accDebit);
		p_Out.writeDouble(accCredit);
		p_Out.writeDouble(balance);
		p_Out.writeInt(sortIndex);
	}

	@Override
	public Object getCacheKey()
	{
		return null;
	}

	@Override
	public int getCacheKeyId()
	{
		return 0;
	}
}
