package com.ibm.wbia.TwineBall.Server;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Gives each thread one connection. Released connections go to a free list, and any thread may
 * reuse them. Methods that touch the tables are synchronized.
 */
public class TwineBallConnectionPool {
	// The TwineBall server to get connections from
	private TwineBallConnectionFactory server;
	// Hashtable<Thread,Connection>
	private Hashtable connections; 
	// ArrayList of released Connections
	private ArrayList freeList;
	private String login;
	private String password;
	private String schemaName;
	private String URL;
	private boolean tracing;	
public TwineBallConnectionPool(
	String login, 
	String password, 
	String schemaName,
	String URL) throws TwineBallException {
	// Save parameters and initialize object state
	this.login = login;
	this.password = password;
	// Tracing starts on. newConnection passes the flag to each connection it creates.
	this.tracing = true;
	this.schemaName = schemaName;
	this.URL = URL;
	server = new TwineBallConnectionFactory();
	initialize();
}
/**
 * Initialize the object.  Can be called to reset the connection pool to
 * its initial state.
 */
private void initialize() {
	connections = new Hashtable();
	freeList = new ArrayList();
}
/**
 * Returns a connection owned by the current thread.  The same connection
 * will be returned each time this method is called by the same thread.
 */
public synchronized TwineBallInterface getConnection() 
	throws RemoteException, TwineBallException {
		
	// First look for a connection owned by this thread
	Thread thread = Thread.currentThread();
	// Repeat calls from the same thread return the same connection and leave the free list alone.
	TwineBallInterface connection = connectionFor(thread);
	if (connection != null) return connection;
	
	// Is a previously released connection avaiable?
	if (freeList.isEmpty()) {
		// No, so create a new connection
		connection = newConnection();
	} else {
		// Yes, move a connection from the free list to the connections list
		connection = (TwineBallInterface) freeList.remove(0);
		// Free connections are reused oldest first.
		trace("Server #" + connection.getClientID() + " used from free list [" + freeList.size() + "]");
	}

	// Assign useable connection to this thread
	connections.put(thread, connection);
	trace("Server #" + connection.getClientID() + " added to connection pool ["
		+ connections.size() +"]");		

	// Return the connection
	return connection;	
}
/**
 * Release the current thread's connection back to the free list, where
 * any thread may pick it up again.
 */
public synchronized void release(TwineBallInterface connection)
	throws RemoteException, TwineBallException {

	// Remove connection from use list
	Thread thread = Thread.currentThread();
	TwineBallInterface myConnection = connectionFor(thread);
	// Compares references, so only the exact object this thread received can be released.
	if (connection != myConnection) 
		throw new TwineBallException(
			"Attempt to release a connection owned by a different thread.");
	connections.remove(thread);
	freeList.add(myConnection);
	trace("Server #" + myConnection.getClientID() + " moved to free list [" + freeList.size() + "]");
}
/**
 * Close all of the connections.
 */
public synchronized int closeAllConnections()
	throws RemoteException, TwineBallException {
		
	// Counts only connections still connected. For example, 2 free and 3 in use, all connected,
	// gives 5.
	int closed = closeReleasedConnections();
	// The thread keys are copied before iterating.
	closed += closeConnections(new ArrayList(connections.keySet()));
	trace(closed + " connection" + (closed == 1 ? "" : "s") + " closed.");
	// Both collections are emptied, so the next getConnection opens a new connection.
	initialize();
	return closed;
}
/**
 * Close all availabe connections.
 */
private int closeReleasedConnections()
	throws RemoteException, TwineBallException {
		
	int count = 0;
	Iterator iter = freeList.iterator();
	while (iter.hasNext()) {
		TwineBallInterface connection = (TwineBallInterface) iter.next();
		if (connection.connected()) {
			connection.disconnect();
			count++;
		}
	}
	return count;
}
/**
 * Close a list of active connections.
 */
private int closeConnections(ArrayList threads)
	throws RemoteException, TwineBallException {
		
	int closed = 0;
	Iterator iter = threads.iterator();
	while (iter.hasNext()) {
		Thread thread = (Thread) iter.next();
		TwineBallInterface connection = connectionFor(thread);
		if (connection.connected()) {
			connection.disconnect();
			closed++;
		}
	}
	return closed;
}
/**
 * Not synchronized. It affects pool traces and connections created afterwards, while existing
 * connections keep their own flag.
 */
public void enableTracing(boolean flag) {
	this.tracing = flag;
}
/**
 * Return the number of available connections.
 */
public synchronized int availableConnections() {
	return freeList.size();
}
/**
 * Return the size of the connection pool.
 */
public synchronized int size() {
	return connections.size();
}
/**
 * Return the connection being used by the specified thread.
 */
private TwineBallInterface connectionFor(Thread thread) {
	return (TwineBallInterface) connections.get(thread);
}
/**
 * Get a new connection from the server.
 */
private TwineBallInterface newConnection() throws TwineBallException {
	TwineBallInterface connection = null;
	try {
		// Connect to the server and save the connection
		connection = server.getConnection(login, password,schemaName, URL);
		connection.enableTracing(tracing);
		trace("Connected to server #" + connection.getClientID());
		return connection;
	} catch (Exception ex) {
		ex.printStackTrace();
		throw new TwineBallException("Unable to connect to server: "
			+ ex.getMessage());
	}
}
/**
 * Trace using the pool's tracing value.
 */
private void trace(String message) {
	if (tracing) System.out.println(message);	
}
}
