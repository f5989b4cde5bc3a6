/*
 * Checks that XADataSourceFactory looks up an XA data source by its naming-service name and
 * returns the exact bound object. It must throw TwineBallException for an empty name or a name
 * that is not bound.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedXADataSource40;
import org.junit.Test;

public class XADataSourceFactoryTest {

	@Test
	public void lookupFindsTheBoundDataSourceAndRejectsEmptyAndUnboundNames() throws Exception {
		// simple-jndi's shared in-memory context stands in for an application server's naming service
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory");
		// Sharing lets every new InitialContext see the same in-memory bindings, so the factory's
		// own context finds the object bound here.
		System.setProperty("org.osjava.sj.jndi.shared", "true");
		EmbeddedXADataSource40 dataSource = new EmbeddedXADataSource40();
		new InitialContext().bind("TwineBallDataSource", dataSource);

		assertSame(dataSource, XADataSourceFactory.lookupXADataSource("TwineBallDataSource"));
		String[] wrongNames = { "", "NoSuchDataSource" };
		for (int i = 0; i < wrongNames.length; i++) {
			try {
				XADataSourceFactory.lookupXADataSource(wrongNames[i]);
				fail(wrongNames[i]);
			} catch (TwineBallException e) {
			}
		}
	}

}
