/*
 * Builds settings that point the code under test at an in-memory Derby database. It writes them to
 * a temporary property file and names that file in the PropertyFile system property, where
 * sessions read it. The system property is shared by the whole process, so the most recent use
 * call decides which database every later connect reaches.
 */
package com.ibm.wbia.TwineBall.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import javax.transaction.xa.Xid;

/**
 * 
 * TestDatabase writes property files for in-memory Derby databases and opens sessions on them
 * 
 */
class TestDatabase {

	static Properties properties(String database) {
		Properties properties = new Properties();
		properties.setProperty("database.driver", "org.apache.derby.jdbc.EmbeddedDriver");
		properties.setProperty("database.url", "jdbc:derby:memory:" + database + ";create=true");
		properties.setProperty("enable.tracing", "false");
		return properties;
	}

	static Properties xaProperties(String database) {
		Properties properties = properties(database);
		// Keeps the URL and tracing settings but replaces the driver with the XA data source
		// class, which names its database through database.name.
		properties.setProperty("database.driver", "org.apache.derby.jdbc.EmbeddedXADataSource40");
		properties.setProperty("database.name", "memory:" + database + ";create=true");
		return properties;
	}

	static String store(Properties properties) throws IOException {
		File file = File.createTempFile("twineball", ".properties");
		file.deleteOnExit();
		OutputStream out = new FileOutputStream(file);
		properties.store(out, null);
		out.close();
		return file.getPath();
	}

	// Names the property file through the PropertyFile system property, as a client would.
	static void use(Properties properties) throws IOException {
		System.setProperty("PropertyFile", store(properties));
	}

	// An in-process session on the database that the PropertyFile system property names.
	static TwineBallInterface connect(String login) throws Exception {
		return new TwineBallConnectionFactory().getConnection(login, "", "twineball", null);
	}

	/**
	 * Each id is two bytes, a letter and then the number cast to a byte, so numbers that differ by
	 * 256, such as 1 and 257, give the same branch.
	 */
	static TwineBallXid xid(final int number) {
		return new TwineBallXid(new Xid() {
			public int getFormatId() { return 4660; }
			public byte[] getGlobalTransactionId() { return new byte[] { 'g', (byte) number }; }
			public byte[] getBranchQualifier() { return new byte[] { 'b', (byte) number }; }
		});
	}

	static Vector pairs(String[] pairs) {
		return new Vector(Arrays.asList(pairs));
	}

}
