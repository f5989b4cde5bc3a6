/*
 * Gets a javax.sql.XADataSource in one of two ways. createXADataSource loads a class by name,
 * builds it with its no-argument constructor and, when a database name is given, calls its
 * setDatabaseName(String) method by reflection. lookupXADataSource resolves a JNDI name through a
 * new InitialContext. Both wrap reflection or naming failures in TwineBallException.
 */
package com.ibm.wbia.TwineBall.Server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.XADataSource;

/**
 * 
 * XADataSourceFactory instantiates a new javax.sql.XADataSource instance of the
 * specified classname
 * 
 */
public class XADataSourceFactory {

	/**
	 * create XA datasource
	 * 
	 * @param className String
	 * @param databaseName String
	 */
	public static javax.sql.XADataSource createXADataSource( String className, String databaseName )
		throws TwineBallException {
		Class theClass;

		Object theXADatasource;

		Method setDatabaseNameMethod;

		try {
			theClass = Class.forName(className);

			// newInstance needs an accessible no-argument constructor; otherwise
			// InstantiationException or IllegalAccessException is raised and wrapped below.
			theXADatasource = theClass.newInstance();

			// A null databaseName skips the setter, so a class without setDatabaseName still
			// works.
			if (databaseName != null) {
				setDatabaseNameMethod = theClass.getMethod("setDatabaseName", new Class[] { String.class });
				setDatabaseNameMethod.invoke(theXADatasource, new Object[] { databaseName });
			}

		} catch (InvocationTargetException e) {
			throw new TwineBallException(e);

		} catch (ClassNotFoundException e) {
			throw new TwineBallException(e);

		} catch (InstantiationException e) {
			throw new TwineBallException(e);

		} catch (IllegalAccessException e) {
			throw new TwineBallException(e);

		} catch (NoSuchMethodException e) {
			throw new TwineBallException(e);
		}

		// The type is only checked here: a class that is not an XADataSource fails with
		// ClassCastException, which is not wrapped.
		return (XADataSource) theXADatasource;

	} // createXADataSource

	/**
	 * Find a data source for the TwineBall database.
	 * 
	 * @param dataSourceName java.lang.String
	 * @return javax.sql.XADataSource XADataSource for the specified dataSourceName
	 * @exception TwineBallException The exception message
	 */
	public static javax.sql.XADataSource lookupXADataSource( String dataSourceName ) throws TwineBallException {
		XADataSource ds = null;
		InitialContext ctx = null;

		try {

			// Null or empty names are rejected before any InitialContext is created.
			if ((dataSourceName == null) || (dataSourceName.length() == 0)) {
				String msg = "The JNDI name for the data source is invalid.";
				throw new TwineBallException(msg);
			}

			ctx = new InitialContext();

			System.out.println("DataSource ds = (DataSource)ctx.lookup(" + dataSourceName + ");");

			ds = (XADataSource) ctx.lookup(dataSourceName);

		} catch (NamingException e) {
			System.out.println("NamingException caught: " + e.toString());
			throw new TwineBallException(e);
		} finally {
			// The context is closed on every path, and a failure while closing is ignored so it
			// does not replace the lookup result or error.
			if (ctx != null) try { ctx.close(); } catch (NamingException e) { }
		}

		return ds;

	} // lookupXADataSource

}				// XADataSourceFactory
