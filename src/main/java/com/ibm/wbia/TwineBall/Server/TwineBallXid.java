package com.ibm.wbia.TwineBall.Server;

import java.io.Serializable;

import javax.transaction.xa.Xid;

/**
 * 
 * TwineBallXid carries a transaction branch identifier between the client and the server
 * 
 */
public class TwineBallXid implements Xid, Serializable {

	int formatId;
	byte[] globalTransactionId;
	byte[] branchQualifier;

	/**
	 * Copy the identifier of the given transaction branch.
	 * 
	 * @param xid Xid
	 */
	public TwineBallXid( Xid xid ) {
		formatId = xid.getFormatId();
		globalTransactionId = xid.getGlobalTransactionId();
		branchQualifier = xid.getBranchQualifier();
	}

	public int getFormatId() { return formatId; }

	public byte[] getGlobalTransactionId() { return globalTransactionId; }

	public byte[] getBranchQualifier() { return branchQualifier; }

}				// TwineBallXid
