package com.ibm.wbia.TwineBall.Server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 
 * TwineBallServerInterface defines the interface for registering TwineBallConnection objects.
 * 
 */
public interface TwineBallServerInterface extends Remote {

	/**
	 * Connect to the database.
	 * 
	 * @param login      java.lang.String
	 * @param password   java.lang.String
	 * @param schemaName java.lang.String
	 */
	public TwineBallInterface connect(String login, String password, String schemaName) throws java.rmi.RemoteException,
			com.ibm.wbia.TwineBall.Server.TwineBallException;

} // TwineBallServerInterface
