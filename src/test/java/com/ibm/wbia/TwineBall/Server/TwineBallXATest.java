/*
 * Drives a session's XA methods against an in-memory database opened through the XA data source.
 * insertInBranch starts a branch, makes one insert and ends it, and the server test reuses it for
 * a remote session. One test prepares and commits one branch and rolls another back. The other
 * leaves a prepared branch behind and finds it again from a second session through recover.
 */
package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.transaction.xa.XAResource;

import org.junit.Test;

public class TwineBallXATest {

	// Inserts a customer in a new transaction branch and ends the branch.
	static String insertInBranch(TwineBallInterface session, TwineBallXid xid, String lastName) throws Exception {
		session.start(xid, XAResource.TMNOFLAGS);
		String key = session.insertObject("customer", TestDatabase.pairs(new String[] { "LASTNAME=" + lastName }));
		session.end(xid, XAResource.TMSUCCESS);
		return key;
	}

	@Test
	public void preparedBranchIsCommittedAndRolledBackBranchIsDropped() throws Exception {
		TestDatabase.use(TestDatabase.xaProperties("xaCommit"));
		TwineBallInterface session = TestDatabase.connect("xa");

		TwineBallXid kept = TestDatabase.xid(1);
		String key = insertInBranch(session, kept, "Kept");
		// prepare returns XA_OK because the branch has a change to commit, and commit with false
		// is the second phase that follows it.
		assertEquals(XAResource.XA_OK, session.prepare(kept));
		session.commit(kept, false);

		TwineBallXid dropped = TestDatabase.xid(2);
		insertInBranch(session, dropped, "Dropped");
		session.rollback(dropped);

		TwineBallInterface other = TestDatabase.connect("other");
		assertTrue(other.getObject("customer", key).contains("LASTNAME=Kept"));
		assertEquals(1, other.getObjectCount("customer"));
	}

	@Test
	public void recoverListsPreparedBranchOfTheSameResourceManager() throws Exception {
		TestDatabase.use(TestDatabase.xaProperties("xaRecover"));
		TwineBallInterface session = TestDatabase.connect("xa");
		TwineBallXid prepared = TestDatabase.xid(3);
		insertInBranch(session, prepared, "Pending");
		session.prepare(prepared);

		TwineBallInterface other = TestDatabase.connect("xa");
		// Starting and ending the scan in one call returns every prepared branch at once, and only
		// the id bytes are compared.
		TwineBallXid[] recovered = other.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
		assertEquals(1, recovered.length);
		assertArrayEquals(prepared.getGlobalTransactionId(), recovered[0].getGlobalTransactionId());
		assertArrayEquals(prepared.getBranchQualifier(), recovered[0].getBranchQualifier());
		other.rollback(recovered[0]);
		assertEquals(0, other.getObjectCount("customer"));

		// Both sessions use the same database, so the second counts as the same resource manager
		// as the first.
		assertTrue(other.isSameRM(((TwineBallConnection) session).getXAResource()));
		assertTrue(session.setTransactionTimeout(30));
		assertEquals(30, session.getTransactionTimeout());
	}

}
