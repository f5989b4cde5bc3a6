/*
 * Abstract column of a DatabaseTable holding its name and width; subclasses decide the type label,
 * how text becomes an SQL literal, and how a value is read from a ResultSet.
 */
package com.ibm.wbia.TwineBall.Server;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class DatabaseColumn
{
	private DatabaseTable table;
	private String name;
	private int width;

	public DatabaseColumn(DatabaseTable table, String name, int width)
	{
		this.table = table;
		this.name = name;
		this.width = width;
	}

	public DatabaseTable getTable() { return table; }
	public String getName()  { return name;  }
	public int getWidth() { return width; }
	abstract public boolean isKey();
	abstract public String getType();
	abstract public String sqlValue(String value);
	abstract public String getValue(ResultSet rs) throws SQLException;

}
