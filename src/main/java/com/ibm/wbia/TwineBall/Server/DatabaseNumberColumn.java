/*
 * Integer column that renders values as bare SQL numbers and reads them with getInt.
 */
package com.ibm.wbia.TwineBall.Server;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DatabaseNumberColumn extends DatabaseColumn
{
	public DatabaseNumberColumn(DatabaseTable table, String name, int width)
	{
		super(table, name, width);
	}
	public String getType() {return "INTEGER"; }
	public String sqlValue(String value)
	{
		if (value.equalsIgnoreCase("null"))
			return value;
		else
			return String.valueOf(Long.parseLong(value.trim()));
	}
	public String getValue(ResultSet rs) throws SQLException
	{
		int value = rs.getInt(getName());
		// wasNull turns SQL NULL into Java null rather than 0.
		return rs.wasNull() ? null : String.valueOf(value);
	}
	public boolean isKey()  { return false; }
}
