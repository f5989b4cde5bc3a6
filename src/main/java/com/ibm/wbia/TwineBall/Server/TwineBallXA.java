/*
 * Declares the transaction-branch operations of javax.transaction.xa.XAResource as a remote
 * interface, with TwineBallXid in place of Xid and with every method able to throw RemoteException
 * as well as XAException.
 */
package com.ibm.wbia.TwineBall.Server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

/**
 * 
 * TwineBallXA interface for X/Open Distributed Transactions
 * 
 */
public interface TwineBallXA extends Remote {

	void commit( TwineBallXid xid, boolean onePhase ) throws XAException, RemoteException;

	void end( TwineBallXid xid, int flags ) throws XAException, RemoteException;

	void forget( TwineBallXid xid ) throws XAException, RemoteException;

	int getTransactionTimeout() throws RemoteException, XAException;

	boolean isSameRM( XAResource xares ) throws RemoteException, XAException;

	int prepare( TwineBallXid xid ) throws RemoteException, XAException;

	/**
	 * Unlike XAResource.recover, which returns Xid values, this returns TwineBallXid values.
	 */
	TwineBallXid [] recover( int flag ) throws RemoteException, XAException;

	void rollback( TwineBallXid xid ) throws RemoteException, XAException;

	boolean setTransactionTimeout( int seconds ) throws RemoteException, XAException;

	void start( TwineBallXid xid, int flags ) throws RemoteException, XAException;

}				// TwineBallXA
