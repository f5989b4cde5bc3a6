/*
 * Opens a JDBC connection with auto-commit off, taking settings from a Properties object. The
 * class named by database.driver is loaded first; if it directly implements XADataSource the
 * connection comes from an XA data source built by XADataSourceFactory, otherwise from
 * DriverManager with the URL. On the XA path the data source, XA connection and XAResource are
 * kept in fields so callers can reach them through the getters after the call; on the other path
 * those fields stay unset.
 */
package com.ibm.wbia.TwineBall.Server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.XAConnection;
import javax.sql.XADataSource;
import javax.transaction.xa.XAResource;

public class DatabaseConnection
{
	private boolean tracing;
	private XADataSource xaDataSource;
	private XAResource xaResource;
	private XAConnection xaConnection;

	public Connection getJDBCConnection(
	    String login,
		String password,
		String schemaName,
		String url,
		Properties properties,
		boolean tracing)
		throws TwineBallException, SQLException
	{
		Connection connection = null;
		// Stored before any tracing so that traceWrite during setupXAConnection follows this
		// call's flag.
		this.tracing = tracing;

		String driver = (String) properties.get("database.driver");
		// Throws TwineBallException if database.driver is missing or its class cannot be loaded.
		boolean xa = isXA(driver);
		
		if (xa)
		{
			connection = setupXAConnection(login, password, schemaName, driver, properties);
		}
		else
		{
			// The url argument is used only on this non-XA path.
			connection = DriverManager.getConnection(url, login, password);
			connection.setAutoCommit(false);
		}

		return connection;
	}

	public Connection getJDBCConnection(Properties properties)
		throws TwineBallException, SQLException
	{
		String userid = (String) properties.get("database.login");
		String password = (String) properties.get("database.password");
		String url = (String) properties.get("database.url");
		String schema = (String) properties.get("database.schema");
		// The schema defaults to twineball, and this overload always turns tracing on.
		if (schema == null) schema = "twineball";

		return getJDBCConnection(userid, password, schema, url, properties, true);
	}

	private boolean isXA(String driver) throws TwineBallException
	{
		if (driver == null)
		{
			throw new TwineBallException("database.driver not defined in properties");
		}

		// need to check the driver for XA-abilities early in the process
		Class driverClass;
		try
		{
			driverClass = Class.forName(driver);
		}
		catch (ClassNotFoundException e)
		{
			throw new TwineBallException("driver :" + driver + " not found in classpath");
		}

		/*
		 * the driver is XA-capable if it implements javax.sql.XADataSource
		 */

		boolean xa = false; // assume not XA for now
		// getInterfaces lists only the interfaces the class itself declares, so a driver that gets
		// XADataSource from a superclass or through a subinterface is treated as non-XA.
		Class[] interfaces = driverClass.getInterfaces();
		for (int i = 0 ; i < interfaces.length ; i++)
		{
			if (interfaces[i].equals(XADataSource.class))
			{
				xa = true;
			}
		}
		return xa;
	}

	private Connection setupXAConnection(String login, String password, String schemaName, String driver, Properties properties)
		throws TwineBallException, SQLException
	{
		traceWrite("creating XA DataSource");
		String dbName = (String) properties.get("database.name");
		// Falls back to TWINE when database.name is absent.
		if (dbName == null) dbName = "TWINE";
		xaDataSource = XADataSourceFactory.createXADataSource(driver, dbName);
		xaConnection = xaDataSource.getXAConnection(login, password);
		traceWrite("Obtaining XA Resource");
		xaResource = xaConnection.getXAResource();
		traceWrite("Obtaining SQL Connection");
		Connection connection = xaConnection.getConnection();
		traceWrite("Turning off autocommit");
		connection.setAutoCommit(false);

		return connection;
	}

	private void traceWrite(String traceString)
	{
		if (tracing)
			System.out.println(traceString);
	}

	public XAConnection getXaConnection() { return xaConnection; }
	public XADataSource getXaDataSource() { return xaDataSource; }
	public XAResource getXaResource() { return xaResource; }

}
