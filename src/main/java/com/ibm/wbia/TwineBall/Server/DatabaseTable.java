package com.ibm.wbia.TwineBall.Server;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class DatabaseTable
{
	private String tableName;
	private Vector columnNames;
	private Hashtable columns;

	public DatabaseTable(String tableName, DatabaseMetaData metadata, String schemaName)
		throws SQLException
	{
		super();
		// Upper-cased so the metadata lookup and columnNamed match names stored in upper case.
		this.tableName = tableName.toUpperCase();
		initializeMetadata(metadata, schemaName);
	}

	/**
	 * Get a list of columns and types from the database metadata.
	 */
	private void initializeMetadata(DatabaseMetaData metadata, String schemaName)
		throws SQLException
	{
		columnNames = new Vector();
		columns = new Hashtable();
		ResultSet rs = metadata.getColumns(null,
									/* SchemaName */schemaName,
									tableName, null);

		while (rs.next())
		{
			String name = rs.getString("COLUMN_NAME").toUpperCase();
			String type = rs.getString("TYPE_NAME").toUpperCase();
			int size = rs.getInt("COLUMN_SIZE");
			DatabaseColumn column;
			// Create the correct DatabaseColumn subclass
			if (type.equals("INTEGER"))
			{
				column = new DatabaseNumberColumn(this, name, size);
			}
			else
			{
				column = new DatabaseStringColumn(this, name, size);
			}
			// columnNames keeps metadata order for columnAt, and columns gives lookup by name.
			// Both hold the same upper-cased keys.
			columnNames.addElement(name);
			columns.put(name, column);
		} // while(rs.next())

		rs.close();
	} // private void initializeMetadata(DatabaseMetaData metadata, String schemaName)

	// Getters

	public Vector columnNames()
	{
		return columnNames;
	}

	// There is an entry in the columnNames list for each entry in
	// the columns list.
	public DatabaseColumn columnAt(int columnIndex)
	{
		String columnName = (String)columnNames.get(columnIndex);
		return (DatabaseColumn)columns.get(columnName);
	}

	public DatabaseColumn columnNamed(String columnName)
		throws TwineBallException
	{
		// Look up the column by name.
		DatabaseColumn column =
			(DatabaseColumn)columns.get(columnName.toUpperCase());
		if (column == null)
		{
			String errorString = "A column named "
				+ "\"" + columnName + "\""
				+ " does not exist in table "
				+ "\"" + tableName + "\"";
			throw new TwineBallException(errorString);
		}

		return column;
	}

	public String getColumnType(String columnName) throws TwineBallException
	{
		return columnNamed(columnName).getType();
	}

	public int getColumnWidth(String columnName)
		throws TwineBallException
	{
		return columnNamed(columnName).getWidth();
	}

	// Return a row (a vector of <name>=<value> pairs) from a result set.
	public Vector getRow(ResultSet rs)
		throws SQLException
	{
		Vector result = new Vector(columnNames.size());

		// Walks the Hashtable keys, so the pairs come back in hash order, not in columnNames
		// order.
		java.util.Iterator iter = columns.keySet().iterator();

		while (iter.hasNext())
		{
			DatabaseColumn col;
			col = (DatabaseColumn)columns.get(iter.next());
			String pair = col.getName() + "=" + col.getValue(rs);
			result.addElement(pair);
		}

		return result;
	}

	// Given a Vector of <columnName>=<value> strings, return a string
	// containing the values (without the primary key), in vector order,
	// as they would appear in an insert statement.
	public String valueList(Vector object) throws TwineBallException
	{
		StringBuffer valueList = new StringBuffer();
		Vector values = removePrimaryKey(object);

		java.util.Iterator iter = values.iterator();
		while (iter.hasNext())
		{
			String pair = (String)iter.next();
			// Throws if a pair names a column the table does not have.
			DatabaseColumn column = columnNamed(extractName(pair));
			valueList.append(column.sqlValue(extractValue(pair)));
			//  add on a comma if more vector elements are remaining
			if (iter.hasNext())
				valueList.append(", ");
		}
		return valueList.toString();
	}

	// Given a Vector of <columnName>=<value> strings, return a string
	// containing the column names (without the primary key), in vector order,
	// as they would appear in an insert statement.
	public String nameList(Vector object)
	{
		StringBuffer nameList = new StringBuffer();
		Vector values = removePrimaryKey(object);

		java.util.Iterator iter;
		for (iter = values.iterator();
			iter.hasNext(); )
		{
			String pair = (String)iter.next();
			nameList.append(extractName(pair));
			if (iter.hasNext())
			{
				//  add on a comma if more vector elements are remaining
				nameList.append(", ");
			}
		}
		return nameList.toString();
	}

	// Constructs a comma-separated list of <ColumnName>=<ColumnValue> strings
	// from the vector provided, leaving out the primary key.
	public String setList(Vector object)
		throws TwineBallException
	{
		return pairList(removePrimaryKey(object), ", ");
	} // setList

	// Returns a condition (not including the "where") from a vector of <column name>=<column value>
	// strings. The condition matches rows in which each column equals the specified value.
	// Null values are ignored.
	public String searchList(Vector object) throws TwineBallException
	{
		return pairList(removeNulls(object), " AND ");
	} // searchList

	// Constructs a list of <ColumnName>=<ColumnValue> strings from
	// the vector provided. The order of the strings is the order
	// in which the vector elements appear. The separator string is
	// used to delimit the list elements.
	private String pairList(Vector pairs, String separator)
		throws TwineBallException
	{
		StringBuffer list = new StringBuffer();

		Iterator iter = pairs.iterator();
		while (iter.hasNext())
		{
			String pair = (String)iter.next();
			String columnName = extractName(pair);
			DatabaseColumn column = columnNamed(columnName);
			list.append(columnName);
			list.append("=");
			list.append(column.sqlValue(extractValue(pair)));
			if (iter.hasNext())
				list.append(separator);
		}
		return list.toString();
	}

	// Returns a copy of the vector without the primary key pair.
	private Vector removePrimaryKey(Vector object)
	{
		// Works on a clone, so the caller's vector keeps its primary key pair.
		Vector values = (Vector)object.clone();
		String columnName;
		for (int i=0; i < values.size(); i++)
		{
			String pair = (String)values.elementAt(i);
			columnName = extractName(pair); // make sure the primary key isn't in there...
			// Matched case-insensitively. Only the first such pair is removed.
			if (columnName.equalsIgnoreCase("primaryKey"))
			{
				values.removeElementAt(i);
				break;
			}
		} // for()
		return values;
	} // removePrimaryKey (Vector object)

	// Returns a new vector holding only the pairs whose value is not "null".
	private Vector removeNulls(Vector values)
	{
		Vector result = new Vector(values.size());

		java.util.Iterator iter = values.iterator();
		while (iter.hasNext())
		{
			String value;
			String pair = (String)iter.next();
			value = extractValue(pair);
			if (!value.equalsIgnoreCase("null"))
			{
				result.addElement(pair);
			} //  if( !value.equalsIgnoreCase( "null" ) )
		} //   while (iter.hasNext())

		return result;
	} // removeNulls (Vector values)

	// Utilities
	private String extractName(String nameValuePair)
	{
		// A pair without '=' makes indexOf return -1, and substring then throws.
		return nameValuePair.substring(0,
			nameValuePair.indexOf('='));
	}

	private String extractValue(String nameValuePair)
	{
		// Splits at the first '=' only, so "NOTE=a=b" yields the value "a=b".
		return nameValuePair.substring(nameValuePair.indexOf('=') + 1);
	}

} // public class DatabaseTable
