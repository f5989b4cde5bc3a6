/*
 * Builds the TWINEBALL test schema on first use: createDatabase opens a connection from the
 * properties, and only when selecting from TWINEBALL.CUSTOMER fails does it drop and recreate the
 * business tables, then the WBIA_EVENTS table and the insert, update and delete triggers on
 * CUSTOMER that log each change there. All statements go through executeSQL or
 * executeIgnoreExceptions, which share the connection and statement fields, so the public create
 * methods work only while createDatabase holds that connection open; it is closed at the end.
 */
package com.ibm.wbia.TwineBall.Server;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class DatabaseCreation
{
	Connection connection;
	Statement statement;

	public void createDatabase(Properties properties)
		throws SQLException, ClassNotFoundException, TwineBallException
	{
		connection = new DatabaseConnection().getJDBCConnection(properties);
		// Auto-commit is switched back on because DatabaseConnection turns it off; each DDL
		// statement then takes effect at once, and no commit is called anywhere in this class.
		connection.setAutoCommit(true);
		statement = connection.createStatement();

		// Check for the existence of the customer table.
		if (!testExistence("CUSTOMER"))
		{
			// Create the test schema.
			createBusinessSchema();
			// Create the WBIA event table and its triggers.
			createWorkflows();
		} // if ( !testExistence( "CUSTOMER" ) )
		connection.close();

	}

	// Create the WBIA event table, and the triggers needed to populate it.
	public void createWorkflows() throws SQLException
	{
		// Drops come first and their errors are ignored, so a table or trigger that is not there
		// does not stop the rebuild.
		executeIgnoreExceptions("DROP TABLE TWINEBALL.WBIA_EVENTS");
	
		executeIgnoreExceptions("DROP TRIGGER TWINEBALL.CUSTOMER_CREATE");
		executeIgnoreExceptions("DROP TRIGGER TWINEBALL.CUSTOMER_UPDATE");
		executeIgnoreExceptions("DROP TRIGGER TWINEBALL.CUSTOMER_DELETE");
		
		// PRIMARYKEY is generated by the database; EVENT_TIME and EVENT_STATUS take their
		// defaults, the current timestamp and '0', when an insert leaves them out.
		executeSQL("CREATE TABLE TWINEBALL.WBIA_EVENTS (" +
		           "PRIMARYKEY\t\tinteger not null primary key generated ALWAYS as identity," +
		           "CONNECTOR_ID\tvarchar(40)," +
		           "OBJECT_KEY\t\tinteger not null," +
		           "OBJECT_NAME\t\tvarchar(40)\tnot null," +
		           "OBJECT_VERB\t\tvarchar(40)\tnot null," +
		           "EVENT_PRIORITY\tvarchar(2) not null," +
		           "EVENT_TIME\t\ttimestamp default current timestamp," +
		           "EVENT_STATUS\tvarchar(2) NOT NULL DEFAULT '0'," +
		           "EVENT_COMMENT\tvarchar(100)," +
		           "TRIGGERING_USER\tvarchar(20), XID varchar(256))");
		// Each trigger writes one WBIA_EVENTS row per changed CUSTOMER row, recording its key, the
		// object name Customer, the verb, priority '1', status '0' and the database USER.
		executeSQL("CREATE TRIGGER TWINEBALL.CUSTOMER_CREATE " +
				 " AFTER " +
				 " INSERT ON TWINEBALL.CUSTOMER " +
				 " REFERENCING " +
				 " NEW AS N " +
				 " FOR EACH ROW MODE DB2SQL " +
				 " INSERT INTO TWINEBALL.WBIA_EVENTS " +
				 " (connector_id, object_key, object_name, object_verb, event_priority, event_status, event_comment, triggering_user) " +
				 " VALUES " +
					" ('TwineBall', N.PRIMARYKEY, 'Customer', 'Create', '1', '0', 'Triggered by Customer CREATE', USER)");
		executeSQL("CREATE TRIGGER TWINEBALL.CUSTOMER_UPDATE " +
					" AFTER " +
					" UPDATE ON TWINEBALL.CUSTOMER " +
					" REFERENCING " +
					" NEW AS N " +
					" FOR EACH ROW MODE DB2SQL " +
					" INSERT INTO TWINEBALL.WBIA_EVENTS " +
					" (connector_id, object_key, object_name, object_verb, event_priority, event_status, event_comment, triggering_user) " +
					" VALUES ('TwineBall', N.PRIMARYKEY, 'Customer', 'Update', '1', '0', 'Triggered by Customer UPDATE', USER)");
		// The delete trigger takes the key from the OLD row, since a deleted row has no NEW image.
		executeSQL("CREATE TRIGGER TWINEBALL.CUSTOMER_DELETE " +
					" AFTER " +
					" DELETE ON TWINEBALL.CUSTOMER " +
					" REFERENCING " +
					" OLD AS O " +
					" FOR EACH ROW MODE DB2SQL " +
					" INSERT INTO TWINEBALL.WBIA_EVENTS (connector_id, object_key, object_name, object_verb, event_priority, event_status, event_comment, triggering_user) " +
					" VALUES " +
						" ('TwineBall', O.PRIMARYKEY, 'Customer', 'Delete', '1', '0', 'Triggered by Customer DELETE', USER)");
	} // createWorkflows

	/**
	 * Order matters: PARENTCHILD must exist before the row linking CUSTOMER to ADDRESS is inserted
	 * at the end. CUSTOMERORDER and ORDERITEM are only dropped here, not recreated.
	 */
	public void createBusinessSchema() throws SQLException
	{
		// First, drop the schema.
		executeIgnoreExceptions("DROP TABLE TWINEBALL.PARENTCHILD");
		executeIgnoreExceptions("DROP TABLE TWINEBALL.CUSTOMER");
		executeIgnoreExceptions("DROP TABLE TWINEBALL.ADDRESS");
		executeIgnoreExceptions("DROP TABLE TWINEBALL.CUSTOMERORDER");
		executeIgnoreExceptions("DROP TABLE TWINEBALL.ORDERITEM");

		// Now, create the tables
		executeSQL(
			"CREATE TABLE TWINEBALL.PARENTCHILD (" +
					"PARENT      varchar(35) not null, " +
					"CHILD\t\tvarchar(35) not null)");
		executeSQL(
			"CREATE TABLE TWINEBALL.CUSTOMER (" +
					"PRIMARYKEY\t\tinteger not null primary key GENERATED ALWAYS AS IDENTITY, " +
					"CUSTOMERTYPE\tvarchar(20), " +
					"TITLE\t\t\tvarchar(10), " +
					"FIRSTNAME\t\tvarchar(20), " +
					"LASTNAME\t\tvarchar(20), " +
					"MIDDLEINITIAL\tchar(1), " +
					"SEX\t\t\t\tchar(1), " +
					"PRIMARYPHONE\tvarchar(20), " +
					"SECONDARYPHONE\tvarchar(20))");
		executeSQL(
			"CREATE TABLE TWINEBALL.ADDRESS (" +
					" PRIMARYKEY\t\t\tinteger not null primary key GENERATED ALWAYS AS IDENTITY, " +
					" ADDRESSTYPE\t\t\tvarchar(20), " +
					" ADDRESSLINE1\t\tvarchar(30), " +
					" ADDRESSLINE2\t\tvarchar(30), " +
					" CITY\t\t\t\tvarchar(20), " +
					" STATE\t\t\t\tvarchar(20), " +
					" COUNTRY\t\t\t\tvarchar(20), " +
					" ZIPCODE\t\t\t\tvarchar(10), " +
					" PARENTKEY\t\t\tinteger, " +
					" PARENTTABLE\t\t\tvarchar(20))");

		// Now, establish the parentchild relationship between Address and Customer.
		executeSQL("insert into TWINEBALL.PARENTCHILD(PARENT, CHILD) VALUES('CUSTOMER', 'ADDRESS')");
	} // createBusinessSchema()

	// Execute a statement, ignoring any exceptions.
	private void executeIgnoreExceptions(String statementString)
	{
		try
		{
			// Each call puts a new Statement into the shared field and echoes the SQL to standard
			// output before running it.
			statement = connection.createStatement();
			System.out.println(statementString);
			statement.execute(statementString);
			statement.close();
		}
		catch (SQLException e)
		{ // This is an exception ignorer.
		}
	} // executeIgnoreExceptions( String statementString )

	// Execute a statement, passing any exceptions on.
	private void executeSQL( String statementString ) throws SQLException
	{
		statement = connection.createStatement();
		System.out.println(statementString);
		statement.execute(statementString);
		statement.close();
	} // executeSQL( String statementString )

	// Test for the existence of a table. Return true if the table exists, otherwise false.
	private boolean testExistence ( String tableName )
	{
		// Any SQLException, not only one for a missing table, counts as absent, and that leads to
		// a full drop and rebuild.
		boolean exists = false;
		try
		{
			// COUNT(1) names no columns, so it succeeds on any existing table, even an empty one.
			String statementString = "Select COUNT(1) from twineball." + tableName;
			executeSQL( statementString );
			exists = true;
		}
		catch ( SQLException e )
		{ // This is an exception ignorer.
		}
		return exists;
	}

	public void loadDriver(String driverName)
		throws java.lang.ClassNotFoundException
	{
		// Only loads the class, which registers a JDBC driver that registers itself on load;
		// createDatabase does not call this.
		Class.forName(driverName);
	} // loadDriver(String driverName)

}
