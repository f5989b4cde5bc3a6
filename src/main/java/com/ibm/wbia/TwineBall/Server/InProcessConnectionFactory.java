/*
 * Opens a TwineBall connection in the same process: each connect loads TwineBallProperties, makes
 * sure the schema and triggers exist through DatabaseCreation, then builds a TwineBallConnection
 * and connects it.
 */
package com.ibm.wbia.TwineBall.Server;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Properties;

public class InProcessConnectionFactory implements TwineBallServerInterface
{
	public TwineBallInterface connect
		(String userid, String pwd, String schemaName)
			throws TwineBallException, RemoteException
	{
		try
		{
			// Make sure the database (and its triggers) exists
			DatabaseCreation database = new DatabaseCreation();
			Properties properties = new TwineBallProperties().getProperties();
			database.createDatabase(properties);
			TwineBallInterface connection = new TwineBallConnection(properties);
			connection.connect(userid, pwd, schemaName);
			return connection;
		}
		catch (SQLException e)
		{
			// SQL and driver-loading failures are wrapped in TwineBallException so callers see one
			// exception type.
			throw new TwineBallException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new TwineBallException(e);
		}
	}

	public TwineBallInterface connect
		(String userid, String pwd, String schemaName, boolean xa)
			throws java.rmi.RemoteException, TwineBallException
	{
		// The xa flag is ignored, so both overloads behave the same.
		return connect(userid, pwd, schemaName);
	}
}
