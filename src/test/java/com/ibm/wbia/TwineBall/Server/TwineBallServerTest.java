/*
 * Starts TwineBallServer as a separate JVM with a generated property file and reaches it over RMI,
 * as a client would. The success case waits for the server to log its registration, opens two
 * remote sessions, and commits an XA branch on one so the other can read the row. The failing case
 * omits the driver property and expects exit status 1 with a message naming that property.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TwineBallServerTest {

	// Starts TwineBallServer from the built classes, as the README does, with the given property file.
	private Process startServer(String propertyFile, File log) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The allow setting lets the server install a security manager at run time under
		// twineball.policy, and output and errors share one log file that the tests read.
		return new ProcessBuilder(java, "-Djava.security.manager=allow", "-Djava.security.policy=twineball.policy",
			"-Djava.rmi.server.hostname=localhost", "-cp", System.getProperty("java.class.path"),
			"com.ibm.wbia.TwineBall.Server.TwineBallServer", propertyFile)
			.redirectErrorStream(true).redirectOutput(log).start();
	}

	@Test(timeout = 120000)
	public void remoteSessionsRunOnTheRegisteredServer() throws Exception {
		// Binding port 0 picks a free port, and the socket is closed before the server starts so
		// the server can bind that port.
		ServerSocket socket = new ServerSocket(0);
		String url = "//localhost:" + socket.getLocalPort() + "/TwineBallServer";
		socket.close();
		Properties properties = TestDatabase.xaProperties("server");
		properties.setProperty("server.name", url);
		File log = File.createTempFile("twineball", ".log");
		log.deleteOnExit();
		Process server = startServer(TestDatabase.store(properties), log);
		try {
			// Polls the log until the registration message appears, failing at once if the process
			// has already ended.
			while (!new String(Files.readAllBytes(log.toPath())).contains("Server " + url + " has been registered.")) {
				assertTrue("server ended early", server.isAlive());
				Thread.sleep(200);
			}

			TwineBallConnectionFactory factory = new TwineBallConnectionFactory();
			TwineBallInterface first = factory.getConnection("ann", "", "twineball", url);
			TwineBallInterface second = factory.getConnection("bob", "", "twineball", url);
			assertTrue(first instanceof TwineBallConnection_Stub);
			assertTrue(first.connected());
			// Client ids are numbered in connection order, starting at 1.
			assertEquals(1, first.getClientID());
			assertEquals(2, second.getClientID());
			assertEquals("ann", first.getUserID());

			TwineBallXid xid = TestDatabase.xid(1);
			String key = TwineBallXATest.insertInBranch(first, xid, "Remote");
			// True commits in one phase, without a prepare call.
			first.commit(xid, true);
			assertTrue(second.getObject("customer", key).contains("LASTNAME=Remote"));
			first.disconnect();
			second.disconnect();
		} finally {
			server.destroy();
		}
	}

	@Test(timeout = 120000)
	public void serverWithoutDriverPropertyExitsWithOne() throws Exception {
		Properties properties = TestDatabase.properties("serverWithoutDriver");
		properties.remove("database.driver");
		File log = File.createTempFile("twineball", ".log");
		log.deleteOnExit();
		Process server = startServer(TestDatabase.store(properties), log);
		assertTrue(server.waitFor(60, TimeUnit.SECONDS));
		assertEquals(1, server.exitValue());
		assertTrue(new String(Files.readAllBytes(log.toPath())).contains("Required property value 'database.driver'"));
	}

}
