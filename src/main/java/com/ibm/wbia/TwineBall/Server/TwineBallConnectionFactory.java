package com.ibm.wbia.TwineBall.Server;

import java.rmi.Naming;
import java.rmi.RemoteException;

/**
 * Picks either an in-process server or one looked up in an RMI registry.
 */
public class TwineBallConnectionFactory {
	
	public TwineBallConnectionFactory() {
		super();
		
	}
/**
 * Get a connection for the given user and schema from the server at the given URL.
 */
public TwineBallInterface getConnection(
	String userid, 
	String password,
	String schemaName,
	String URL) 
		throws TwineBallException, RemoteException {
			
	// Get a connection to the database through the server implementation
	TwineBallServerInterface server = getServerImplementation(URL);
	TwineBallInterface connection = server.connect(userid, password,schemaName);
	

	// Return the connection
	return connection;
}
/**
 * This method will return the server implementation to be used, in process
 * or remote via RMI
 * @param URL the RMI URL, or null, empty or "Cloudscape" for the in-process server
 * @return the server implementation
 * @throws TwineBallException
 * @throws RemoteException
 */
public TwineBallServerInterface getServerImplementation(String URL) 
throws TwineBallException,RemoteException
{
	TwineBallServerInterface connectionFactory;
	// Null, the empty string or "Cloudscape" in any case selects the in-process server. Any other
	// value is treated as an RMI URL.
	if (URL == null || URL.equalsIgnoreCase("Cloudscape") || URL.equals("")) {
		System.out.println("connecting to local Cloudscape instance");
		connectionFactory = new InProcessConnectionFactory();
	} else {
		// look up the server bound at the given RMI URL
		try {
			System.out.println("connecting to TwineBallServer via rmi:" + URL);
			// A failed lookup or a failed cast is rethrown as a RemoteException that carries only
			// the message.
			connectionFactory = (TwineBallServerInterface) Naming.lookup(URL);
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}
	}
	return connectionFactory;
}
}
