/*
 * Checks where TwineBallProperties reads its settings: an explicit file name first, then the file
 * named by the PropertyFile system property, then a default on the classpath. A name that cannot
 * be read gives empty properties.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TwineBallPropertiesTest {

	@Test
	public void propertiesComeFromTheNamedFileThenPropertyFileThenClasspath() throws Exception {
		String named = TestDatabase.store(TestDatabase.properties("named"));
		TestDatabase.use(TestDatabase.properties("system"));
		TwineBallProperties twineBallProperties = new TwineBallProperties();

		assertEquals("jdbc:derby:memory:named;create=true", twineBallProperties.getProperties(named).getProperty("database.url"));
		assertEquals("jdbc:derby:memory:system;create=true", twineBallProperties.getProperties().getProperty("database.url"));
		System.clearProperty("PropertyFile");
		// With PropertyFile cleared, the URL comes from the classpath default.
		assertEquals("jdbc:derby:twine;create=true", twineBallProperties.getProperties().getProperty("database.url"));
		assertTrue(twineBallProperties.getProperties("no such file").isEmpty());
	}

}
