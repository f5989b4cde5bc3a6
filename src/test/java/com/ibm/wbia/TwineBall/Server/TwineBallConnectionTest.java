/*
 * Tests the in-process session against a fresh in-memory Derby database for each test method. The
 * setup step numbers each database from a static counter and points PropertyFile at it, so rows
 * inserted by one test never appear in another. The tests rely on the four tables a session finds,
 * with ADDRESS as the child of CUSTOMER and WBIA_EVENTS recording customer changes. They cover
 * insert, read, update and delete, key searches, schema queries, keys and names that carry SQL
 * text, and local commit and rollback.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class TwineBallConnectionTest {

	/**
	 * Static so the count survives across the separate test instances JUnit creates for each
	 * method, giving every test a new database name.
	 */
	private static int databases;
	private TwineBallInterface session;

	@Before
	public void connect() throws Exception {
		// Pre-increment makes the first database connection1, and the schema test reads the same
		// counter to open a plain JDBC connection to its own database.
		TestDatabase.use(TestDatabase.properties("connection" + ++databases));
		session = TestDatabase.connect("ann");
	}

	private String insertCustomer(String firstName, String lastName) throws Exception {
		// Values travel as NAME=value strings, and insertObject returns the new primary key as
		// text, which the tests pass back as keys.
		return session.insertObject("customer", TestDatabase.pairs(new String[] { "FIRSTNAME=" + firstName, "LASTNAME=" + lastName }));
	}

	private String insertAddress(String customerKey) throws Exception {
		// PARENTKEY and PARENTTABLE tie the address to a customer row, and findChildKeys and the
		// delete of the parent both depend on them.
		return session.insertObject("address",
			TestDatabase.pairs(new String[] { "CITY=Springfield", "PARENTKEY=" + customerKey, "PARENTTABLE=CUSTOMER" }));
	}

	@Test
	public void nullEmptyAndCloudscapeUrlsGiveInProcessSessions() throws Exception {
		TwineBallConnectionFactory factory = new TwineBallConnectionFactory();
		assertTrue(session instanceof TwineBallConnection);
		// An empty URL, like the null one used in setup, gives an in-process session rather than a
		// remote one.
		assertTrue(factory.getConnection("bob", "", "twineball", "") instanceof TwineBallConnection);
		// This URL value also gives an in-process session, which reports itself connected and
		// keeps the login as its user id.
		TwineBallInterface cloudscape = factory.getConnection("bob", "", "twineball", "Cloudscape");
		assertTrue(cloudscape.connected());
		assertEquals("bob", cloudscape.getUserID());
	}

	@Test
	public void missingOrUnknownDriverFailsTheSession() throws Exception {
		Properties properties = TestDatabase.properties("noDriver");
		// Without database.driver the session cannot start, and the error message names the
		// missing property.
		properties.remove("database.driver");
		TestDatabase.use(properties);
		try {
			TestDatabase.connect("ann");
			fail();
		} catch (TwineBallException e) {
			assertTrue(e.getMessage().contains("database.driver"));
		}
		// A driver class that cannot be loaded also fails the session, and its class name appears
		// in the message.
		properties.setProperty("database.driver", "org.example.NoSuchDriver");
		TestDatabase.use(properties);
		try {
			TestDatabase.connect("ann");
			fail();
		} catch (TwineBallException e) {
			assertTrue(e.getMessage().contains("org.example.NoSuchDriver"));
		}
	}

	@Test
	public void objectsAreInsertedReadUpdatedAndDeletedWithTheirChildren() throws Exception {
		// Keys count from 1 in a new database, so the first two customers get 1 and 2, and the
		// apostrophe in the last name must come back unchanged as data.
		assertEquals("1", insertCustomer("Ann", "O'Neil"));
		assertEquals("2", insertCustomer("Bob", "Brown"));
		Vector customer = session.getObject("customer", "1");
		assertTrue(customer.contains("PRIMARYKEY=1"));
		assertTrue(customer.contains("LASTNAME=O'Neil"));

		// Updating with only TITLE changes that one column, and the empty list on the next line
		// changes nothing, so the read-back shows both the old last name and the new title.
		session.updateObject("customer", "1", TestDatabase.pairs(new String[] { "TITLE=Dr" }));
		session.updateObject("customer", "1", new Vector());
		// an object read back, with its primary key and null values, updates as it is
		session.updateObject("customer", "1", session.getObject("customer", "1"));
		customer = session.getObject("customer", "1");
		assertTrue(customer.contains("TITLE=Dr"));
		assertTrue(customer.contains("LASTNAME=O'Neil"));

		// The address becomes a child of customer 1, so deleting that customer below must remove
		// it too.
		String address = insertAddress("1");
		// a key that holds SQL text is a value that matches no row, not a condition
		try {
			// Key 2 exists, so this lookup fails only because the whole text is compared as a
			// single key.
			session.getObject("customer", "2 or 1=1");
			fail();
		} catch (TwineBallException e) {
		}
		try {
			session.updateObject("customer", "2 or 1=1", TestDatabase.pairs(new String[] { "TITLE=Mr" }));
			fail();
		} catch (TwineBallException e) {
		}
		try {
			session.deleteObject("address", address + " or 1=1");
			fail();
		} catch (TwineBallException e) {
		}
		session.deleteObject("customer", "1");
		// A missing object reads back as an empty list rather than an error, which is how the
		// deletes of the customer and its address are checked.
		assertEquals(new Vector(), session.getObject("customer", "1"));
		assertEquals(new Vector(), session.getObject("address", address));
		// Only customer 2 remains after the delete.
		assertEquals(1, session.getObjectCount("customer"));
	}

	@Test(expected = TwineBallException.class)
	public void getObjectWithNullKeyFails() throws Exception {
		// A null key is rejected outright, unlike an unknown key, which gives an empty list.
		session.getObject("customer", null);
	}

	@Test
	public void customerChangesLeaveEventsForTheConnector() throws Exception {
		// Each change to a customer row writes one event, and the events come back in change
		// order, so event i matches verbs[i].
		String key = insertCustomer("Ann", "Events");
		session.updateObject("customer", key, TestDatabase.pairs(new String[] { "TITLE=Dr" }));
		session.deleteObject("customer", key);

		Vector events = session.findObjectKeys("wbia_events");
		String[] verbs = { "Create", "Update", "Delete" };
		assertEquals(verbs.length, events.size());
		for (int i = 0; i < verbs.length; i++) {
			Vector event = session.getObject("wbia_events", (String) events.get(i));
			// The triggering user is the login in capitals, and the object name is written as
			// Customer whatever case was used for the table.
			assertTrue(event.containsAll(TestDatabase.pairs(new String[] { "OBJECT_NAME=Customer", "OBJECT_VERB=" + verbs[i],
				"OBJECT_KEY=" + key, "CONNECTOR_ID=TwineBall", "EVENT_STATUS=0", "TRIGGERING_USER=ANN" })));
		}
	}

	@Test
	public void searchesFindKeysByContentAndByParent() throws Exception {
		String ann = insertCustomer("Ann", "Smith");
		String bob = insertCustomer("Bob", "Smith");
		Vector both = TestDatabase.pairs(new String[] { ann, bob });
		// The comparison needs the keys in insertion order, first Ann and then Bob.
		assertEquals(both, session.findObjectKeys("customer"));
		assertEquals(TestDatabase.pairs(new String[] { bob }),
			session.findObjectKeysByContent("customer", TestDatabase.pairs(new String[] { "FIRSTNAME=Bob", "LASTNAME=Smith", "TITLE=null" })));
		assertEquals(both, session.findObjectKeysByContent("customer", TestDatabase.pairs(new String[] { "TITLE=null" })));

		String address = insertAddress(bob);
		assertEquals(TestDatabase.pairs(new String[] { address }), session.findChildKeys("customer", bob, "address"));
		assertEquals(new Vector(), session.findChildKeys("customer", ann, "address"));
		// A null parent key finds no children rather than failing.
		assertEquals(new Vector(), session.findChildKeys("customer", null, "address"));
		// SQL text in a parent key or an entity name is no part of the query
		try {
			session.findChildKeys("customer", bob + " or 1=1", "address");
			fail();
		} catch (TwineBallException e) {
		}
		try {
			// An entity name with trailing SQL names no table, so the search fails instead of
			// returning no rows.
			session.findObjectKeys("customer where 1=0");
			fail();
		} catch (TwineBallException e) {
		}
		assertEquals(2, session.getObjectCount("customer"));
	}

	@Test
	public void schemaDescribesEntitiesColumnsAndRelations() throws Exception {
		// a table of the same name in another schema is not part of the session's schema
		Connection other = DriverManager.getConnection("jdbc:derby:memory:connection" + databases);
		other.createStatement().execute("CREATE TABLE OTHER.CUSTOMER (NICKNAME varchar(20))");
		other.close();
		// The session is reopened after the other table exists, so the entity list can see it but
		// must leave it out.
		session = TestDatabase.connect("ann");

		Vector entities = session.getEntityNames();
		// Exactly four tables belong to the session's schema, and OTHER.CUSTOMER is not among
		// them.
		assertEquals(4, entities.size());
		assertTrue(entities.containsAll(TestDatabase.pairs(new String[] { "WBIA_EVENTS", "PARENTCHILD", "CUSTOMER", "ADDRESS" })));
		assertEquals(TestDatabase.pairs(new String[] { "CUSTOMER" }), session.getRootObjects());
		assertEquals(TestDatabase.pairs(new String[] { "ADDRESS" }), session.getChildNames("customer"));
		assertEquals(TestDatabase.pairs(new String[] { "CUSTOMER" }), session.getParentNames("address"));
		// Table and column names match without regard to case, as the lower-case customer and
		// primarykey show.
		assertEquals(9, session.getColumnNames("customer").size());
		// An unknown table gives an empty column list instead of an error.
		assertEquals(new Vector(), session.getColumnNames("nosuchtable"));
		assertEquals("INTEGER", session.getColumnType("customer", "primarykey"));
		assertEquals("STRING", session.getColumnType("customer", "firstname"));
		assertEquals(20, session.getColumnWidth("customer", "FIRSTNAME"));
		try {
			// NICKNAME exists only in OTHER.CUSTOMER, so the session's CUSTOMER has no such column
			// and the message names it.
			session.getColumnWidth("customer", "nickname");
			fail();
		} catch (TwineBallException e) {
			assertTrue(e.getMessage().contains("nickname"));
		}

		try {
			// A schema name with extra characters is rejected rather than placed into a statement.
			session.setSchemaName("sys --");
			fail();
		} catch (TwineBallException e) {
		}
		// After switching to the sys schema, queries reach its system tables, which list every
		// table in the database, so the count exceeds four.
		session.setSchemaName("sys");
		assertTrue(session.getObjectCount("systables") > 4);
	}

	@Test
	public void rollbackUndoesAndCommitKeepsForOtherSessions() throws Exception {
		insertCustomer("Ann", "Undone");
		// Rollback discards the uncommitted insert, so the table is empty again.
		session.rollback();
		assertEquals(0, session.getObjectCount("customer"));

		String key = insertCustomer("Ann", "Kept");
		session.commit();
		// A separate session can see the row only because it was committed first.
		assertTrue(TestDatabase.connect("bob").getObject("customer", key).contains("LASTNAME=Kept"));
	}

}
