/*
 * Remote contract for one client's database session, combining table-as-object operations with the
 * XA methods inherited from TwineBallXA. connect must succeed before the data methods are used;
 * connected reports that state, and commit, rollback and disconnect end the work. Objects are
 * named by table and identified by primary-key strings, their values travel as Vectors, and
 * parent/child table names link related objects.
 */
package com.ibm.wbia.TwineBall.Server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

public interface TwineBallInterface extends Remote,TwineBallXA {
	
/**
 * Connect to the database as the given user, using the given schema.
 */
public void connect( 
	String login,
	String password,
	String schemaName) 
		throws RemoteException,TwineBallException;
public void disconnect()  throws RemoteException,TwineBallException ;
public boolean connected() throws RemoteException;
/**
 * Identifies the session, for example in trace output.
 */
public int getClientID() throws TwineBallException,RemoteException;
public String getUserID() throws TwineBallException,RemoteException;
public void enableTracing(boolean tracing) throws RemoteException;

/**
 * Commit any changes made to the database.  Must be called before disconnecting
 * the from the database.
 */
public void commit() throws RemoteException,TwineBallException;
public void rollback() throws RemoteException,TwineBallException ;
public void updateObject(
	String entityName, 
	String Key, 
	Vector values)
	throws RemoteException,TwineBallException;
/**
 * Child objects found through the parent/child links are removed as well as the named object.
 */
public void deleteObject(String entityName, String primaryKey) 
	throws RemoteException,TwineBallException;
/**
 * Returns the column values of the object with the given key.
 */
public Vector getObject(String entityName, String key) 
	throws RemoteException,TwineBallException;
public Vector findObjectKeys(String entityName) 
	throws RemoteException,TwineBallException;
	/**
	 * Returns the keys of rows whose columns match the given values.
	 */
	public Vector findObjectKeysByContent(String entityName, Vector values) 
	throws RemoteException,TwineBallException;
public Vector findChildKeys(
	String parentEntity, 
	String parentKey, 
	String childEntity)
	throws RemoteException,TwineBallException;

public Vector getParentNames(String entityName) throws RemoteException,TwineBallException;
public Vector getChildNames(String entityName) throws RemoteException,TwineBallException;
/**
 * Returns the primary key generated for the new row, as a string.
 */
public String insertObject(String entityName, Vector values) 
		throws RemoteException,TwineBallException;
public Vector getEntityNames() 
		throws RemoteException,TwineBallException;
/**
 * Returns the names of entities that act as a parent but never as a child.
 */
public Vector getRootObjects()
		throws RemoteException,TwineBallException;
public int getObjectCount(String entityName)
			throws RemoteException,TwineBallException;
public Vector getColumnNames(String tableName) 
		throws RemoteException,TwineBallException;
public String getColumnType(String entityName, String attributeName) 
		throws RemoteException,TwineBallException;
public int getColumnWidth(String entityName, String attributeName)
		throws RemoteException,TwineBallException;

/**
 * Changes the schema used to qualify later table names.
 */
public void setSchemaName(String schemaName)
		throws RemoteException,TwineBallException;
	
}
