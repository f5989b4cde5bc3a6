/*
 * Wraps one JDBC connection and its XA resource, and treats the rows of schema tables as objects
 * keyed by an integer primarykey column. connect() must run first: it opens the connection through
 * DatabaseConnection, sets the default schema, and caches a map from table name to DatabaseTable
 * that the insert, update, get and search methods consult. The SQL goes through executeSQL,
 * getStrings, getIntegers and getIntegerValue, which trace the statement and turn SQLException
 * into TwineBallException. Parent and child links come from the parentchild table and drive
 * recursive deletes. The XA methods forward to the XAResource obtained at connect time and add
 * tracing.
 */
package com.ibm.wbia.TwineBall.Server;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class TwineBallConnection  implements TwineBallInterface, Remote {
	private Connection connection;	// The JDBC connection to the database
	private XAResource xaResource;
	private boolean tracing = false;
	private Properties properties;
	private int clientNumber;
	private String currentUserID;
	/**
	 * Holds DatabaseTable entries keyed by upper-cased table name. It stays null until connect()
	 * fills it, so any table lookup before connect fails with a NullPointerException.
	 */
	private Hashtable databaseTables;
	/**
	 * Stored upper-cased by setSchemaName. It is used both to filter the metadata lookup and to
	 * qualify every table name in generated SQL.
	 */
	private String schemaName;
	/**
	 * Closed in disconnect() when non-null, after the JDBC connection.
	 */
	XAConnection xaConnection;
	
/**
 * Constructs a TwineBall connection with client number 1.
 * The login and password are supplied when connect() is called.
 */
public TwineBallConnection(Properties properties) throws RemoteException{
	// Traces from this instance are prefixed "Server #1".
	this(1, properties);
}
/**
 * Constructs a TwineBall connection for the given client number.
 * The login and password are supplied when connect() is called.
 */
public TwineBallConnection(int clientNumber, Properties properties) throws RemoteException {
	// Get properties and optionally trace
	this.properties = properties;
	this.clientNumber = clientNumber;
    // Enable tracing if enable.tracing property is true; a missing property enables it too
    try {
    	// Any value other than "true", in any letter case, turns tracing off.
    	tracing = getRequiredProperty("enable.tracing").equalsIgnoreCase("true");
    } catch (TwineBallException ex) {
		tracing = true;
    }
}
/**
 * Connects to the database named by the database.url property.
 */
public void connect(String login, String password, String schemaName) throws TwineBallException {
	try {
	// A null schema falls back to "twineball", which setSchemaName then stores as TWINEBALL.
	if (schemaName == null) schemaName = "twineball";
	String url = getRequiredProperty("database.url");
    traceWrite("Connecting to database: " + url + " as " + login);
	// Set before the connection is attempted, so getUserID reports this login even when connecting
	// fails later.
	currentUserID = login;
	DatabaseConnection databaseConnection = new DatabaseConnection();
	connection = databaseConnection.getJDBCConnection( login,
	 								 password,  schemaName,  url,  properties,  tracing);
	xaConnection = databaseConnection.getXaConnection();	
	xaResource = databaseConnection.getXaResource();
	// Get metadata about the default schema
	setSchemaName(schemaName);
	// This has to follow setSchemaName, because initializeMetadata filters tables by the
	// schemaName field that setSchemaName assigns.
	databaseTables = initializeMetadata();

	// report a successful connection
	traceWrite("User " + login + " connected to: " + url);		
	currentUserID = login;
	} catch (Exception e) {
		e.printStackTrace();
		throw new TwineBallException(e.getMessage());
	}
}
private Hashtable initializeMetadata() throws TwineBallException {
	Hashtable tables = new Hashtable();
	
	// Limits the metadata to ordinary tables, so views and system tables are not cached.
	String[] types = { "TABLE" };
	try {
		 DatabaseMetaData metadata = connection.getMetaData();
		 // Null catalog and null table pattern return every table in the upper-cased schema.
		 ResultSet rs = metadata.getTables(null, schemaName, null, types);
		 while (rs.next()) {
		 	// Upper-casing the keys lets tableNamed match an entity name given in any case.
		 	String tableName = rs.getString("TABLE_NAME").toUpperCase();
		 	DatabaseTable table = 
		 		new DatabaseTable(tableName, metadata, schemaName);
		 	tables.put(tableName, table);
		 }
		 rs.close();
		 return tables;
	} catch (SQLException e) {
		e.printStackTrace();
		throw new TwineBallException(e.getMessage());
	}
}
/**
 * Disconnects from the database.
 */
public void disconnect() throws TwineBallException {
    // Calling this when never connected or already disconnected does nothing.
    if (!connected()) return;
	try {
        traceWrite("Closing JDBC connection\n");
		// Pending work is committed before the close, and the close runs only if the commit
		// succeeds.
		connection.commit();
		connection.close();
		if (xaConnection != null) xaConnection.close();
		// Cleared last, so connected() still returns true if the commit or a close throws.
		connection = null;
    } catch (SQLException e) { 
    	e.printStackTrace();
    	throw new TwineBallException(e.toString()); 
    }
}
public boolean connected() {

	return connection != null;
}
/**
 * Commit any changes made to the database.  Must be called before disconnecting
 * the from the database.
 */
public void commit() throws TwineBallException {
    // Returns silently without a connection; rollback() behaves the same way.
    if (!connected()) return;
	try {
    	traceWrite("Commit");
		connection.commit();
    } catch (SQLException e) { 
    	e.printStackTrace();
    	throw new TwineBallException(e.getMessage()); 
    }
}
/**
 * Abort any changes made to the database.  Disconnect after this method
 * is called.
 */
public void rollback() throws TwineBallException {
    if (!connected()) return;
	try {
    	traceWrite("Rollback");
		connection.rollback();
    } catch (SQLException e) { 
    	e.printStackTrace();
    	throw new TwineBallException(e.getMessage());
    }
}
/**
 * Insert a new object into the database.
 * @param	entityName	the table in which the object is stored
 * @param	values		an Vector of the column values
 * @return	an String representing the generated primary key
 */
public String insertObject(String entityName, Vector values) 
	throws TwineBallException {
	
	DatabaseTable table = tableNamed(entityName);
	executeSQL("INSERT INTO " +qualifyTable(entityName) +" (" + table.nameList(values) 
			+")" + " VALUES (" + table.valueList(values) + ")");
		// IDENTITY_VAL_LOCAL() returns the identity value from the most recent insert on this
		// connection, and the FROM table only supplies rows. If the insert generated key 42, the
		// method returns "42".
		int generatedKey = getIntegerValue("select IDENTITY_VAL_LOCAL() from " + 
		qualifyTable(entityName));
	
	traceWrite("Generated primary key " + generatedKey + " for " + entityName);
	
	return String.valueOf(generatedKey);
}
/**
 * Update an object in the database.
 *
 * @param	entityName	the table in which the object is stored
 * @param	Key			the primary key of the object to update
 * @param	values		an Vector of the column values to update
 */
public void updateObject(String entityName, String Key, Vector values) 
	throws TwineBallException {
	
	DatabaseTable table = tableNamed(entityName);
	// With an empty Vector no UPDATE is issued, although the table lookup above has already run.
	if (values.isEmpty()) return; // nothing to do

	String updateList = table.setList(values);
	// Only the key is bound as a parameter; setList supplies the SET clause.
	executeSQL("UPDATE " + qualifyTable(entityName) + " SET " + updateList + " WHERE primarykey=?", Key);
}
/**
 * Deletes depth-first: the children of each child are removed through recursion before the parent
 * row. For example, if ORDER has child LINE and LINE has child NOTE, deleting an ORDER removes the
 * matching NOTE rows, then the LINE rows, then the ORDER row.
 */
public void deleteObject(String entityName, String primaryKey) 
	throws TwineBallException {
		
 	// Find children and delete each one
	Vector childEntities = getChildNames(entityName);
	Iterator entity = childEntities.iterator();
	while (entity.hasNext()) {
		String childEntity = (String)entity.next();
	 	Vector childKeys = findChildKeys(entityName, primaryKey, childEntity);		
	    Iterator child = childKeys.iterator();
		while (child.hasNext()) {		
	    	String childKey = (String) child.next();

	    	deleteObject(childEntity, childKey);
	    }			
	}			
	
	// Delete the object...
    executeSQL("DELETE FROM " + qualifyTable(entityName) + " WHERE primarykey = ?",
    		primaryKey  );		
}
public Vector getObject(String entityName, String key) 
	throws TwineBallException {
		
	// The literal string "null", in any case, is rejected as well as a real null.
	if (key==null || key.equalsIgnoreCase("null")) throw new TwineBallException("Attempt to retrieve from '" + 
	entityName + "' using a NULL primary key." );

	DatabaseTable table = tableNamed(entityName);
	String SQLStatement = "SELECT * from " + qualifyTable(entityName) + " where primarykey = ?";
	try (PreparedStatement stmt = connection.prepareStatement(SQLStatement)) {
		// execute query and read the first row, if any
		traceWrite(SQLStatement);
		setParameters(stmt, key);
		ResultSet rs = stmt.executeQuery();
		Vector results = new Vector();
		// Only the first matching row is read. No match returns an empty Vector.
		if (rs.next()) {
			results = table.getRow(rs);
		}
		rs.close();
		return results;
    } catch (SQLException e) { 
    	e.printStackTrace();
    	throw new TwineBallException(e.getMessage());  
    }	
}
public Vector findObjectKeysByContent(String entityName, Vector values) 
	throws TwineBallException {
	
	DatabaseTable table = tableNamed(entityName);
	String sql = "SELECT primarykey from " + qualifyTable(entityName) ;
    // An empty search list adds no WHERE clause, so every key in the table is returned.
    String whereClause = table.searchList(values);
    if (whereClause.length() > 0) {
    	sql += " where " + whereClause;
    }
	
	return findKeys(sql);
}
public Vector findObjectKeys(String entityName) 
	throws TwineBallException {

	String SQLStatement = "SELECT primarykey from " + qualifyTable(entityName);
	return findKeys(SQLStatement);
	 
}
public Vector findChildKeys(
	String parentEntity, 
	String parentKey, 
	String childEntity)
	throws TwineBallException {
	// Return empty vector if the parentKey is invalid
	if (parentKey==null || parentKey.equalsIgnoreCase("null")) return  new Vector();
	
	// A child row must match both the parent key and the parent table name. The name is
	// upper-cased before it is bound.
	String SQLStatement = "SELECT primarykey from " + qualifyTable(childEntity) + " where parentkey=? AND parenttable=?";
	return findKeys(SQLStatement, parentKey, parentEntity.toUpperCase());
}
private Vector findKeys(String SQLStatement, String... parameters) throws TwineBallException {
	// Keys are read as ints and returned as decimal strings.
	return getIntegers(SQLStatement, "primarykey", parameters);
}
public Vector getRootObjects()
	throws TwineBallException {
	
	// Roots are parents that never appear as a child. With rows (A,B) and (B,C), only A is
	// returned, and DISTINCT drops repeats.
	String SQLStatement = "SELECT distinct parent from "
			+ qualifyTable("parentchild") +" where parent not in (SELECT child from " + qualifyTable("parentchild") + ")";
	return getStrings(SQLStatement, "parent");
}
public int getObjectCount(String entityName)
			throws TwineBallException {
	return getIntegerValue("select count(*) from " +
				qualifyTable(entityName));
}
private Vector getStrings(String sql, String columnName) 
		throws TwineBallException {
		
	Vector results = new Vector();
	try (Statement stmt = connection.createStatement()) {
		traceWrite(sql);
		ResultSet rs = stmt.executeQuery(sql);
		while (rs.next()) {
			// Every value is upper-cased, matching the upper-case keys used for tables.
			results.addElement(rs.getString(columnName).toUpperCase()); 	}
		rs.close();
		return results;
	} catch (SQLException e) { 
		e.printStackTrace();
		throw new TwineBallException(e.getMessage());  
	}
}
private Vector getIntegers(String SQLStatement, String columnName, String... parameters) 
throws TwineBallException {
		
	Vector results = new Vector();
	try (PreparedStatement stmt = connection.prepareStatement(SQLStatement)) {
		traceWrite(SQLStatement);
		setParameters(stmt, parameters);
		ResultSet rs = stmt.executeQuery();
		while (rs.next()) {
			// JDBC getInt yields 0 for SQL NULL, which here becomes the string "0".
			results.addElement(String.valueOf(rs.getInt(columnName))); }
		rs.close();
		return results;
	} catch (SQLException e) { 
		e.printStackTrace();
		throw new TwineBallException(e.getMessage());  
	}
}
private int getIntegerValue(String sql) 
		throws TwineBallException {
		
	// Stays 0 when the query returns no rows.
	int value = 0;
	try (Statement stmt = connection.createStatement()) {
		traceWrite(sql);
		ResultSet rs = stmt.executeQuery(sql);
		if (rs.next()) {
			value = rs.getInt(1); }
		rs.close();
		return value;
	} catch (SQLException e) { 
		e.printStackTrace();
		throw new TwineBallException(e.getMessage());  
	}
}
public Vector getParentNames(String EntityName) 
		throws TwineBallException {
	
	// The name is embedded in a string literal, so quoteLiteral doubles its single quotes: O'Brien
	// becomes 'O''Brien'. UPPER on both sides makes the match case-insensitive.
	return getStrings("SELECT parent from " + qualifyTable("parentchild") + " where UPPER(child) = UPPER('" + quoteLiteral(EntityName) + "')", "parent");
}
public Vector getChildNames(String EntityName)
		throws TwineBallException {
		
	return getStrings("SELECT child from " + qualifyTable("parentchild") + " where UPPER(parent) = UPPER('" + quoteLiteral(EntityName) + "')", "child");
}
private DatabaseTable tableNamed(String tableName) {
	// Printed on every lookup, whatever the tracing flag is.
	System.out.println("table name:"+tableName);
	// Returns null for a name that is not in the cached metadata.
	return (DatabaseTable) databaseTables.get(tableName.toUpperCase());
}
private DatabaseColumn columnNamed(String tableName, String columnName) 
		throws TwineBallException {
	DatabaseTable table = tableNamed(tableName);
	return table.columnNamed(columnName);
}
public Vector getEntityNames() 
		throws TwineBallException {
	
	// Returns a new Vector of the upper-cased table names, in the Hashtable's unspecified order.
	return new Vector(databaseTables.keySet());
}
public Vector getColumnNames(String tableName) 
		throws TwineBallException {
	
	traceWrite("Retrieving column names for " + tableName);
	DatabaseTable table = tableNamed(tableName);
	// An unknown table gives an empty Vector rather than an exception.
	if (table==null) return new Vector();
	return table.columnNames();
}
public String getColumnType(String entityName, String attributeName) 
		throws TwineBallException {
	traceWrite("Retrieving column type for " + entityName + "." + attributeName);
	DatabaseColumn column = columnNamed(entityName, attributeName);
	return column.getType();
}
public int getColumnWidth(String entityName, String attributeName) 
		throws TwineBallException {
	traceWrite("Retrieving column width for " + entityName + "." + attributeName);
	DatabaseColumn column = columnNamed(entityName, attributeName);
	return column.getWidth();
}
/**
 * Executes an SQL statement that does not return a result set.
 */
private void executeSQL(String SQLStatement, String... parameters) throws TwineBallException  {
	// Values bind in order to the ? placeholders. With no parameters the statement runs as
	// written, and the update count is ignored.
	try (PreparedStatement stmt = connection.prepareStatement(SQLStatement)) {
    	// execute statements
    	traceWrite(SQLStatement);
    	setParameters(stmt, parameters);
		stmt.executeUpdate();
	} catch (SQLException e) { 
		e.printStackTrace();
		throw new TwineBallException(e.getMessage());  
	}
}

public int getClientID() throws RemoteException{
	return clientNumber;
}
public String getUserID() throws RemoteException{
	return currentUserID;
}
public void enableTracing(boolean tracing) throws RemoteException {
	// Overrides, at run time, the value read from the enable.tracing property.
	this.tracing = tracing;
}
private String getProperty(String propName) {
	return properties.getProperty(propName);
}
private String getRequiredProperty(String propName) throws TwineBallException {
	String property = getProperty(propName);
	if (property == null) throw new TwineBallException(
						"Required property value '" + propName + "' + missing from property file.");
	return property;
}
private void traceWrite(String traceString) {
	// Output looks like "Server #3: Commit".
	if (tracing) System.out.println("Server #" + clientNumber + ": " + traceString);
}
/**
 * set the default schema to use.
 * 
 *(non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallInterface#setSchemaName(java.lang.String)
 */
public void setSchemaName(String schemaName) throws TwineBallException
{
	// The field is updated before SET SCHEMA runs, so a failed switch still changes the qualifier
	// that qualifyTable uses. Before connect() the null connection makes this throw, and the catch
	// reports it as TwineBallException.
	this.schemaName = schemaName.toUpperCase();
	try (PreparedStatement statement = connection.prepareStatement("SET SCHEMA ?")) {
		statement.setString(1, this.schemaName);
		statement.execute();
	} catch (Exception e) {
		throw new TwineBallException(e.getMessage());
	}
	// Traces the argument as given, not the upper-cased form.
	traceWrite("changing default schema to " + schemaName);
}
private String qualifyTable(String entityName)
{
	// Both parts are double-quoted, and quoted identifiers are case-sensitive, hence the
	// upper-casing. Schema twineball with entity order gives "TWINEBALL"."ORDER".
	return quoteIdentifier(schemaName) + "." + quoteIdentifier(entityName.toUpperCase());
}
/**
 * Doubles single quotes so the value can be placed inside an SQL string literal.
 */
private static String quoteLiteral(String value)
{
	return value == null ? null : value.replace("'", "''");
}
/**
 * Quotes a schema or table name so that it stays a single SQL identifier.
 */
private static String quoteIdentifier(String name)
{
	// Embedded double quotes are doubled: a"b becomes "a""b".
	return "\"" + name.replace("\"", "\"\"") + "\"";
}
/**
 * Binds the given values to the parameters of a prepared statement, in order.
 */
private static void setParameters(PreparedStatement stmt, String... parameters) throws SQLException
{
	// JDBC parameter indexes start at 1, hence i + 1.
	for (int i = 0; i < parameters.length; i++) stmt.setString(i + 1, parameters[i]);
}
public XAResource getXAResource() {
	return xaResource;
}
/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#commit(com.ibm.wbia.TwineBall.Server.TwineBallXid, boolean)
 */
public void commit(TwineBallXid xid, boolean onePhase) throws XAException 
{
	traceWrite("XA Commit" + xid.globalTransactionId);
	// TwineBallXid is passed straight to the XAResource, so it must be an Xid. The other XA
	// methods rely on the same fact.
	xaResource.commit(xid,onePhase);
}
public void end(TwineBallXid xid, int flags) throws XAException 
{
	traceWrite("XA end" + xid.globalTransactionId);
	xaResource.end(xid,flags);
}
/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#forget(com.ibm.wbia.TwineBall.Server.TwineBallXid)
 */
public void forget(TwineBallXid xid) throws XAException 
{
	traceWrite("XA Forget" + xid.globalTransactionId);
	
	xaResource.forget(xid);
}
/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#getTransactionTimeout()
 */
public int getTransactionTimeout() throws XAException 
{

	traceWrite("XA getTransactionTimeout");
	return xaResource.getTransactionTimeout();
	
}
 /*(non-Javadoc)
  * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#isSameRM(javax.transaction.xa.XAResource)
  */
 public boolean isSameRM(XAResource xares) throws XAException 
 {
	traceWrite("XA isSameRM");
	return xaResource.isSameRM(xares);
 }
 
 /* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#prepare(com.ibm.wbia.TwineBall.Server.TwineBallXid)
 */
public int prepare(TwineBallXid xid) throws XAException {
	traceWrite("XA Prepare: " + xid.globalTransactionId);
	return xaResource.prepare(xid);
}

/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#recover(int)
 */
public TwineBallXid[] recover(int flag) throws XAException 
{
	traceWrite("XA Recover: flag:" + flag);
	
	Xid[] xids = xaResource.recover(flag);
	// The result has the same length as the resource's array, so an empty recovery returns an
	// empty array.
	TwineBallXid[] TBXids = new TwineBallXid[xids.length];
	for (int i=0; i<xids.length; i++)
	{
		TBXids[i] = new TwineBallXid(xids[i]);
	}
	
	return TBXids;
}

/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#rollback(com.ibm.wbia.TwineBall.Server.TwineBallXid)
 */
public void rollback(TwineBallXid xid) throws XAException {
	traceWrite("XA Rollback" + xid.globalTransactionId);

	xaResource.rollback(xid);
}

/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#setTransactionTimeout(int)
 */
public boolean setTransactionTimeout(int seconds) throws XAException {

	traceWrite("XA set Tranaction timeout: " + seconds + " seconds");
	
	 return xaResource.setTransactionTimeout(seconds);
}

/* (non-Javadoc)
 * @see com.ibm.wbia.TwineBall.Server.TwineBallXA#start(com.ibm.wbia.TwineBall.Server.TwineBallXid, int)
 */
public void start(TwineBallXid xid, int flags) throws XAException {
	traceWrite("XA start: " + xid.globalTransactionId + " flags:" + flags);
	try {
		// Auto-commit is switched on before the branch starts. An SQLException here is reported as
		// an XAException carrying only the message.
		connection.setAutoCommit(true);

		xaResource.start(xid,flags);
		return;
	} catch (XAException e)	{
		traceWrite("XA Exception: " + e.getMessage());
		traceWrite("Error code:" + e.errorCode);
		// XAER_PROTO is the XA error code for a call made in the wrong transaction state.
		if (e.errorCode == XAException.XAER_PROTO) traceWrite("Method invoked in improper context");
		
		e.printStackTrace();
		throw e;
	}
	catch (Exception e) {
		traceWrite("SQL Exception: " + e.getMessage());
		e.printStackTrace();
		throw new XAException(e.getMessage());
	}
}
}
