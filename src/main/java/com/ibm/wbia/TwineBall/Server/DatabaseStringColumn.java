/*
 * Text column that renders values as quoted SQL literals and reads them back with getString.
 */
package com.ibm.wbia.TwineBall.Server;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DatabaseStringColumn extends DatabaseColumn
{
	public DatabaseStringColumn(DatabaseTable table, String name, int width)
	{
		super(table, name, width);
	}
	public String getType() {return "STRING"; }
	public String sqlValue(String value)
	{
		// The word null in any case is left bare so it becomes SQL NULL rather than a string;
		// O'Neil becomes 'O''Neil'.
		if (value.equalsIgnoreCase("null"))
			return value;
		else
			// double embedded quotes so the value stays a single SQL literal
			return "'" + value.replace("'", "''") + "'";
	}
	public String getValue(ResultSet rs) throws SQLException
	{
		return rs.getString(getName());
	}
	public boolean isKey()  { return false; }
}
