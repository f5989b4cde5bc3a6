package com.ibm.wbia.TwineBall.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.transaction.xa.XAResource;

import org.junit.Test;

public class TwineBallXATest {

	@Test
	public void preparedBranchIsCommittedAndRolledBackBranchIsDropped() throws Exception {
		TestDatabase.use(TestDatabase.xaProperties("xaCommit"));
		TwineBallInterface session = TestDatabase.connect("xa");

		TwineBallXid kept = TestDatabase.xid(1);
		session.start(kept, XAResource.TMNOFLAGS);
		String key = session.insertObject("customer", TestDatabase.pairs(new String[] { "LASTNAME=Kept" }));
		session.end(kept, XAResource.TMSUCCESS);
		assertEquals(XAResource.XA_OK, session.prepare(kept));
		session.commit(kept, false);

		TwineBallXid dropped = TestDatabase.xid(2);
		session.start(dropped, XAResource.TMNOFLAGS);
		session.insertObject("customer", TestDatabase.pairs(new String[] { "LASTNAME=Dropped" }));
		session.end(dropped, XAResource.TMSUCCESS);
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
		session.start(prepared, XAResource.TMNOFLAGS);
		session.insertObject("customer", TestDatabase.pairs(new String[] { "LASTNAME=Pending" }));
		session.end(prepared, XAResource.TMSUCCESS);
		session.prepare(prepared);

		TwineBallInterface other = TestDatabase.connect("xa");
		TwineBallXid[] recovered = other.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
		assertEquals(1, recovered.length);
		assertArrayEquals(prepared.getGlobalTransactionId(), recovered[0].getGlobalTransactionId());
		assertArrayEquals(prepared.getBranchQualifier(), recovered[0].getBranchQualifier());
		other.rollback(recovered[0]);
		assertEquals(0, other.getObjectCount("customer"));

		assertTrue(other.isSameRM(((TwineBallConnection) session).getXAResource()));
		assertTrue(session.setTransactionTimeout(30));
		assertEquals(30, session.getTransactionTimeout());
	}

}
