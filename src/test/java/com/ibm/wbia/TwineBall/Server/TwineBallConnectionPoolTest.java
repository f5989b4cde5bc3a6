/*
 * Exercises TwineBallConnectionPool across two threads. A thread gets the same session on repeated
 * calls and another thread gets its own. Only the owning thread may release a session, and a
 * released session is handed out again before the pool is emptied.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TwineBallConnectionPoolTest {

	@Test
	public void eachThreadKeepsItsSessionAndReleasedSessionsAreReused() throws Exception {
		TestDatabase.use(TestDatabase.properties("pool"));
		final TwineBallConnectionPool pool = new TwineBallConnectionPool("ann", "", "twineball", null);
		TwineBallInterface mine = pool.getConnection();
		assertSame(mine, pool.getConnection());

		final Object[] theirs = new Object[1];
		Thread other = new Thread() {
			public void run() {
				try {
					theirs[0] = pool.getConnection();
				} catch (Exception e) {
					theirs[0] = e;
				}
			}
		};
		other.start();
		other.join();
		assertTrue(theirs[0] instanceof TwineBallInterface);
		assertNotSame(mine, theirs[0]);
		assertEquals(2, pool.size());

		// The session belongs to the other thread, so releasing it from this one must throw.
		try {
			pool.release((TwineBallInterface) theirs[0]);
			fail();
		} catch (TwineBallException e) {
		}
		pool.release(mine);
		assertEquals(1, pool.size());
		assertEquals(1, pool.availableConnections());
		assertSame(mine, pool.getConnection());
		assertEquals(0, pool.availableConnections());

		// Two sessions exist here, this thread's reused one and the ended thread's, so closing all
		// of them reports two.
		assertEquals(2, pool.closeAllConnections());
		assertEquals(0, pool.size());
	}

}
