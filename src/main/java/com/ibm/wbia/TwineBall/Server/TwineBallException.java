/*
 * Checked exception that server code throws for database, property and connection failures,
 * usually carrying the underlying message.
 */
package com.ibm.wbia.TwineBall.Server;

public class TwineBallException extends Exception {
public TwineBallException() {
	super();
}
public TwineBallException(String s) {
	super(s);
}
public TwineBallException(String message, Throwable cause) {
	super(message,cause);
}
public TwineBallException(Throwable cause) {
	super(cause);
}
}
