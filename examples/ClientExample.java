/*
 * Drives one TwineBall session from start to finish. It inserts a customer and a linked address,
 * then reads, searches, updates and deletes the customer and commits. Finally it lists the event
 * rows tied to that customer's key. Every attribute travels as a "NAME=value" string in a Vector.
 */
import java.util.Iterator;
import java.util.Vector;

import com.ibm.wbia.TwineBall.Server.TwineBallConnectionFactory;
import com.ibm.wbia.TwineBall.Server.TwineBallInterface;

/**
 * 
 * ClientExample does a connector's part: it keeps a customer and its address in TwineBall,
 * then reads the events that this left. The argument is the server URL; none works in-process.
 * 
 */
public class ClientExample {

	public static void main(String[] args) throws Exception {
		// With no argument, url stays null.
		String url = args.length > 0 ? args[0] : null;
		TwineBallInterface session = new TwineBallConnectionFactory().getConnection("connector", "", "twineball", url);
		session.enableTracing(false);

		Vector customer = new Vector();
		customer.addElement("FIRSTNAME=Ann");
		customer.addElement("LASTNAME=O'Neil");
		String key = session.insertObject("customer", customer);

		Vector address = new Vector();
		address.addElement("ADDRESSLINE1=1 Main Street");
		address.addElement("CITY=Springfield");
		// The address points at its parent through the key that insertObject returned, so the
		// customer must be inserted first.
		address.addElement("PARENTKEY=" + key);
		address.addElement("PARENTTABLE=CUSTOMER");
		String addressKey = session.insertObject("address", address);
		System.out.println("Inserted customer " + key + " with address " + addressKey);
		System.out.println("Customer: " + session.getObject("customer", key));
		System.out.println("Found by content: " + session.findObjectKeysByContent("customer", customer));

		Vector update = new Vector();
		update.addElement("TITLE=Dr");
		session.updateObject("customer", key, update);
		System.out.println("Updated: " + session.getObject("customer", key));

		session.deleteObject("customer", key);
		System.out.println("Addresses left after delete: " + session.findChildKeys("customer", key, "address"));
		session.commit();

		Vector condition = new Vector();
		// This uses the same "NAME=value" form to match events whose OBJECT_KEY equals the
		// customer key.
		condition.addElement("OBJECT_KEY=" + key);
		Iterator events = session.findObjectKeysByContent("wbia_events", condition).iterator();
		while (events.hasNext()) {
			// The search yields only keys, so each event is fetched in full with getObject.
			System.out.println("Event: " + session.getObject("wbia_events", (String) events.next()));
		}
		session.disconnect();
	}

}
