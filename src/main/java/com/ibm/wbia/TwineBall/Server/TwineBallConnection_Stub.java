/*
 * Forwards every call of the methods it looks up on TwineBallInterface and TwineBallXA to a remote
 * object through Java RMI, using the RemoteRef that RemoteStub holds. The static block resolves
 * each remote method to a reflective Method once, when the class loads, and caches the Class
 * objects it needs along the way through the $class helper. Each public method then packs its
 * arguments into an Object array, boxing primitives, and hands the Method, the array and a fixed
 * long hash to ref.invoke. It casts or unboxes the returned Object to the declared return type and
 * rethrows runtime, remote and declared checked exceptions unchanged. The static fields are the
 * only shared state; they are written during class initialization and only read afterwards, so
 * every call depends on that initialization having succeeded.
 */
package com.ibm.wbia.TwineBall.Server;

/**
 * Declares no instance fields of its own: each call reads only the inherited ref, which the
 * constructor sets, plus the static Method fields. Listing java.rmi.Remote lets an instance be
 * passed or returned as a remote reference in other RMI calls.
 */
public final class TwineBallConnection_Stub
    extends java.rmi.server.RemoteStub
    implements com.ibm.wbia.TwineBall.Server.TwineBallInterface, java.rmi.Remote
{
    /**
     * Instances are serialized when a reference travels between JVMs, so both sides need the same
     * value here; changing it makes deserialization of a stub written with the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each Method field identifies one remote operation for ref.invoke and is set exactly once by
     * the static block. The numeric suffix only keeps same-named overloads apart: commit_0 is the
     * no-argument commit looked up on TwineBallInterface, while commit_1 is commit(TwineBallXid,
     * boolean) looked up on TwineBallXA.
     */
    private static java.lang.reflect.Method $method_commit_0;
    private static java.lang.reflect.Method $method_commit_1;
    private static java.lang.reflect.Method $method_connect_2;
    private static java.lang.reflect.Method $method_connected_3;
    private static java.lang.reflect.Method $method_deleteObject_4;
    private static java.lang.reflect.Method $method_disconnect_5;
    private static java.lang.reflect.Method $method_enableTracing_6;
    /**
     * end, forget, prepare, recover, start and the two transaction-timeout methods are looked up
     * on TwineBallXA, not TwineBallInterface, and their stub methods declare XAException instead
     * of TwineBallException.
     */
    private static java.lang.reflect.Method $method_end_7;
    private static java.lang.reflect.Method $method_findChildKeys_8;
    private static java.lang.reflect.Method $method_findObjectKeys_9;
    private static java.lang.reflect.Method $method_findObjectKeysByContent_10;
    private static java.lang.reflect.Method $method_forget_11;
    private static java.lang.reflect.Method $method_getChildNames_12;
    private static java.lang.reflect.Method $method_getClientID_13;
    private static java.lang.reflect.Method $method_getColumnNames_14;
    private static java.lang.reflect.Method $method_getColumnType_15;
    private static java.lang.reflect.Method $method_getColumnWidth_16;
    private static java.lang.reflect.Method $method_getEntityNames_17;
    private static java.lang.reflect.Method $method_getObject_18;
    private static java.lang.reflect.Method $method_getObjectCount_19;
    private static java.lang.reflect.Method $method_getParentNames_20;
    private static java.lang.reflect.Method $method_getRootObjects_21;
    private static java.lang.reflect.Method $method_getTransactionTimeout_22;
    private static java.lang.reflect.Method $method_getUserID_23;
    private static java.lang.reflect.Method $method_insertObject_24;
    private static java.lang.reflect.Method $method_isSameRM_25;
    private static java.lang.reflect.Method $method_prepare_26;
    private static java.lang.reflect.Method $method_recover_27;
    /**
     * Two rollback overloads coexist: rollback_28 takes no arguments and comes from
     * TwineBallInterface, rollback_29 takes a TwineBallXid and comes from TwineBallXA, so swapping
     * these fields would route calls to the wrong remote method.
     */
    private static java.lang.reflect.Method $method_rollback_28;
    private static java.lang.reflect.Method $method_rollback_29;
    private static java.lang.reflect.Method $method_setSchemaName_30;
    private static java.lang.reflect.Method $method_setTransactionTimeout_31;
    private static java.lang.reflect.Method $method_start_32;
    private static java.lang.reflect.Method $method_updateObject_33;
    
    /**
     * Class caches used only while building parameter lists in the static block; each starts null
     * and is filled on first use, so later uses of the same type in the block reuse the cached
     * Class instead of calling Class.forName again.
     */
    static java.lang.Class $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface;
    static java.lang.Class $class$com$ibm$wbia$TwineBall$Server$TwineBallXA;
    static java.lang.Class $class$com$ibm$wbia$TwineBall$Server$TwineBallXid;
    static java.lang.Class $class$java$lang$String;
    static java.lang.Class $class$java$util$Vector;
    static java.lang.Class $class$javax$transaction$xa$XAResource;
    
    static {
	// All lookups share one try, so the first missing method aborts the rest and leaves class
	// initialization failed; since the thrown NoSuchMethodError is an Error, it propagates as is,
	// and any later attempt to use this class gets NoClassDefFoundError.
	try {
	    // An empty parameter array selects the no-argument overload; getMethod matches parameter
	    // types exactly, so commit_1 below, with two parameters, is a different Method even though
	    // the name is the same.
	    $method_commit_0 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("commit", new java.lang.Class[] {});
	    // The second parameter is given as boolean.class, the primitive type; passing
	    // Boolean.class here would not match a boolean parameter and getMethod would throw
	    // NoSuchMethodException.
	    $method_commit_1 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("commit", new java.lang.Class[] {($class$com$ibm$wbia$TwineBall$Server$TwineBallXid != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXid : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXid = $class("com.ibm.wbia.TwineBall.Server.TwineBallXid"))), boolean.class});
	    // connect is resolved by three String parameters in order; the stub method below must
	    // build its argument array in the same order as these types.
	    $method_connect_2 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("connect", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_connected_3 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("connected", new java.lang.Class[] {});
	    $method_deleteObject_4 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("deleteObject", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_disconnect_5 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("disconnect", new java.lang.Class[] {});
	    // The single parameter is primitive boolean, so enableTracing later boxes its argument
	    // before sending it.
	    $method_enableTracing_6 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("enableTracing", new java.lang.Class[] {boolean.class});
	    // end takes a TwineBallXid and a primitive int; the int.class entry must stay primitive
	    // for the lookup to match the declared signature.
	    $method_end_7 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("end", new java.lang.Class[] {($class$com$ibm$wbia$TwineBall$Server$TwineBallXid != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXid : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXid = $class("com.ibm.wbia.TwineBall.Server.TwineBallXid"))), int.class});
	    $method_findChildKeys_8 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("findChildKeys", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_findObjectKeys_9 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("findObjectKeys", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    // The Vector type must match the declared parameter exactly; getMethod does not accept a
	    // supertype such as List or Collection in its place.
	    $method_findObjectKeysByContent_10 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("findObjectKeysByContent", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$util$Vector != null ? $class$java$util$Vector : ($class$java$util$Vector = $class("java.util.Vector")))});
	    // forget, prepare and rollback_29 each take a single TwineBallXid, so they share the
	    // cached TwineBallXid Class once it has been loaded here or earlier.
	    $method_forget_11 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("forget", new java.lang.Class[] {($class$com$ibm$wbia$TwineBall$Server$TwineBallXid != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXid : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXid = $class("com.ibm.wbia.TwineBall.Server.TwineBallXid")))});
	    $method_getChildNames_12 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getChildNames", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getClientID_13 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getClientID", new java.lang.Class[] {});
	    $method_getColumnNames_14 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getColumnNames", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getColumnType_15 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getColumnType", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getColumnWidth_16 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getColumnWidth", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getEntityNames_17 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getEntityNames", new java.lang.Class[] {});
	    $method_getObject_18 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getObject", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getObjectCount_19 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getObjectCount", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getParentNames_20 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getParentNames", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_getRootObjects_21 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getRootObjects", new java.lang.Class[] {});
	    $method_getTransactionTimeout_22 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("getTransactionTimeout", new java.lang.Class[] {});
	    $method_getUserID_23 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("getUserID", new java.lang.Class[] {});
	    // insertObject takes a String followed by a Vector, the same shape as
	    // findObjectKeysByContent but a different name, so the two Methods stay distinct.
	    $method_insertObject_24 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("insertObject", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$util$Vector != null ? $class$java$util$Vector : ($class$java$util$Vector = $class("java.util.Vector")))});
	    // The parameter type is the standard javax.transaction.xa.XAResource interface, loaded
	    // through the same $class helper as the application types.
	    $method_isSameRM_25 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("isSameRM", new java.lang.Class[] {($class$javax$transaction$xa$XAResource != null ? $class$javax$transaction$xa$XAResource : ($class$javax$transaction$xa$XAResource = $class("javax.transaction.xa.XAResource")))});
	    $method_prepare_26 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("prepare", new java.lang.Class[] {($class$com$ibm$wbia$TwineBall$Server$TwineBallXid != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXid : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXid = $class("com.ibm.wbia.TwineBall.Server.TwineBallXid")))});
	    // recover and setTransactionTimeout take a primitive int, so their stub methods box the
	    // value into an Integer before the call.
	    $method_recover_27 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("recover", new java.lang.Class[] {int.class});
	    $method_rollback_28 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("rollback", new java.lang.Class[] {});
	    $method_rollback_29 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("rollback", new java.lang.Class[] {($class$com$ibm$wbia$TwineBall$Server$TwineBallXid != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXid : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXid = $class("com.ibm.wbia.TwineBall.Server.TwineBallXid")))});
	    $method_setSchemaName_30 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("setSchemaName", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String")))});
	    $method_setTransactionTimeout_31 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("setTransactionTimeout", new java.lang.Class[] {int.class});
	    $method_start_32 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXA : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXA = $class("com.ibm.wbia.TwineBall.Server.TwineBallXA"))).getMethod("start", new java.lang.Class[] {($class$com$ibm$wbia$TwineBall$Server$TwineBallXid != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallXid : ($class$com$ibm$wbia$TwineBall$Server$TwineBallXid = $class("com.ibm.wbia.TwineBall.Server.TwineBallXid"))), int.class});
	    // updateObject is the only lookup with two Strings followed by a Vector; it is the last
	    // field set, so if any earlier lookup fails this field stays null.
	    $method_updateObject_33 = ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface != null ? $class$com$ibm$wbia$TwineBall$Server$TwineBallInterface : ($class$com$ibm$wbia$TwineBall$Server$TwineBallInterface = $class("com.ibm.wbia.TwineBall.Server.TwineBallInterface"))).getMethod("updateObject", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = $class("java.lang.String"))), ($class$java$util$Vector != null ? $class$java$util$Vector : ($class$java$util$Vector = $class("java.util.Vector")))});
	} catch (java.lang.NoSuchMethodException e) {
	    // Converting the checked NoSuchMethodException to an Error lets the static block compile
	    // without a throws clause and stops the class from loading with some Method fields left
	    // null.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * ref is the RemoteRef that carries every call; RemoteStub keeps it in the inherited field
     * read by all methods below. A null ref makes each call fail with NullPointerException at
     * ref.invoke, which the catch chains rethrow as a RuntimeException.
     */
    public TwineBallConnection_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the static block's
     * long conditional expressions can call this helper without their own try; the error escapes
     * class initialization and is not caught by the NoSuchMethodException handler.
     */
    static java.lang.Class $class(java.lang.String name) {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * A no-argument void call: null stands in for the argument array and the value returned by
     * invoke is discarded.
     */
    public void commit()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    // The long argument is the operation hash that RemoteRef.invoke takes beside the Method;
	    // it has to correspond to this exact remote signature, so each method carries its own
	    // fixed value.
	    ref.invoke(this, $method_commit_0, null,
		       8461082169793485964L);
	} catch (java.lang.RuntimeException e) {
	    // RuntimeException is caught first so that unchecked failures, including
	    // ClassCastException or NullPointerException from the call, pass through unchanged instead
	    // of falling into the final Exception branch.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any checked exception that is neither RemoteException nor TwineBallException cannot
	    // leave this method as declared, so it is wrapped, with the original kept as the cause of
	    // an UnexpectedException, which is itself a RemoteException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Same exception handling as the no-argument commit, except the declared checked type rethrown
     * unchanged is XAException rather than TwineBallException.
     */
    public void commit(com.ibm.wbia.TwineBall.Server.TwineBallXid $param_TwineBallXid_1, boolean $param_boolean_2)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    // Object arrays cannot hold primitives, so the boolean is boxed by choosing one of the two
	    // shared Boolean constants rather than allocating a new Boolean.
	    ref.invoke(this, $method_commit_1, new java.lang.Object[] {
		$param_TwineBallXid_1,
		($param_boolean_2 ? java.lang.Boolean.TRUE
				  : java.lang.Boolean.FALSE)
	    }, -4919104184369063800L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * The three Strings are sent in parameter order; null Strings are placed in the array as null
     * and are not checked before the call.
     */
    public void connect(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_connect_2, new java.lang.Object[] {
		$param_String_1, $param_String_2, $param_String_3
	    }, -5990520343093710559L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Declares only RemoteException, so a TwineBallException reported by the remote side, being
     * checked, would reach the final catch and come back wrapped in UnexpectedException.
     */
    public boolean connected()
	throws java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_connected_3,
						  null,
						  3921517666318163420L);
	    // The result must be a Boolean: a Boolean.TRUE result yields true, while a null result
	    // throws NullPointerException during unboxing, which the first catch rethrows as is.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Two String arguments in declared order and no return value; declared failures come back as
     * TwineBallException or RemoteException.
     */
    public void deleteObject(java.lang.String $param_String_1, java.lang.String $param_String_2)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_deleteObject_4, new java.lang.Object[] {
		$param_String_1, $param_String_2
	    }, -1215795405386089951L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Mirrors commit with no arguments: null is passed for the argument array and only exceptions
     * carry any outcome back to the caller.
     */
    public void disconnect()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_disconnect_5, null, 306233591116227310L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Boxes the flag the same way as commit(TwineBallXid, boolean); with only RemoteException
     * declared, every other checked exception is wrapped in UnexpectedException.
     */
    public void enableTracing(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_enableTracing_6, new java.lang.Object[] {
		$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE
	    }, -4513595803452197444L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    public void end(com.ibm.wbia.TwineBall.Server.TwineBallXid $param_TwineBallXid_1, int $param_int_2)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    // The int is boxed with new Integer, so end(xid, 5) sends an array holding the xid and
	    // Integer 5.
	    ref.invoke(this, $method_end_7, new java.lang.Object[] {
		$param_TwineBallXid_1, new java.lang.Integer($param_int_2)
	    }, 7186914300047646521L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Unlike the void methods, this one keeps the invoke result and casts it to Vector.
     */
    public java.util.Vector findChildKeys(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_findChildKeys_8,
						  new java.lang.Object[] {
						      $param_String_1,
						      $param_String_2,
						      $param_String_3
						  }, 4835360210060099310L);
	    // A null result casts cleanly and is returned as null; a result of any other type throws
	    // ClassCastException, which the first catch rethrows unchanged.
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Same pattern as findChildKeys with a single String argument; the returned Vector is handed
     * to the caller without being inspected.
     */
    public java.util.Vector findObjectKeys(java.lang.String $param_String_1)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_findObjectKeys_9,
						  new java.lang.Object[] {
						      $param_String_1
						  }, 1504837277397230420L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Sends the caller's Vector as the second argument; whether changes made by the remote side
     * are seen locally is decided by the RMI transport, not by this stub.
     */
    public java.util.Vector findObjectKeysByContent(java.lang.String $param_String_1, java.util.Vector $param_Vector_2)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this,
						  $method_findObjectKeysByContent_10,
						  new java.lang.Object[] {
						      $param_String_1,
						      $param_Vector_2
						  }, -3481953368189131454L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * A void XA call with one TwineBallXid argument; XAException passes through unchanged for the
     * caller to inspect.
     */
    public void forget(com.ibm.wbia.TwineBall.Server.TwineBallXid $param_TwineBallXid_1)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    ref.invoke(this, $method_forget_11, new java.lang.Object[] {
		$param_TwineBallXid_1
	    }, 1974638743212243380L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Returns the remote Vector cast from Object; like the other Vector getters, it returns null
     * if the remote side returned null.
     */
    public java.util.Vector getChildNames(java.lang.String $param_String_1)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getChildNames_12,
						  new java.lang.Object[] {
						      $param_String_1
						  }, -8171283761548990150L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Unboxes an Integer result; a result of 42 becomes 42, while a null result fails with
     * NullPointerException.
     */
    public int getClientID()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getClientID_13,
						  null,
						  5416212011986000741L);
	    // Casting to Integer rather than Number means a Long or Short result fails with
	    // ClassCastException, even when the value would fit in an int.
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * One String argument, Vector result cast the same way as getChildNames.
     */
    public java.util.Vector getColumnNames(java.lang.String $param_String_1)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getColumnNames_14,
						  new java.lang.Object[] {
						      $param_String_1
						  }, -5268579146435568968L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * The result is cast to String; a null passes through as null.
     */
    public java.lang.String getColumnType(java.lang.String $param_String_1, java.lang.String $param_String_2)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getColumnType_15,
						  new java.lang.Object[] {
						      $param_String_1,
						      $param_String_2
						  }, 7791486550625436012L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Returns a primitive int, so unlike getColumnType a null result here fails with
     * NullPointerException rather than returning null.
     */
    public int getColumnWidth(java.lang.String $param_String_1, java.lang.String $param_String_2)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getColumnWidth_16,
						  new java.lang.Object[] {
						      $param_String_1,
						      $param_String_2
						  }, -5965654950603075690L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * No arguments, so null is passed for the argument array, and the result is cast to Vector.
     */
    public java.util.Vector getEntityNames()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getEntityNames_17,
						  null,
						  1800339447335651613L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Two String arguments in order; the result is returned as a Vector without being copied or
     * checked.
     */
    public java.util.Vector getObject(java.lang.String $param_String_1, java.lang.String $param_String_2)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getObject_18,
						  new java.lang.Object[] {
						      $param_String_1,
						      $param_String_2
						  }, -3329932491323310194L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Unboxes an Integer exactly as getClientID does; only values carried as Integer are accepted.
     */
    public int getObjectCount(java.lang.String $param_String_1)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getObjectCount_19,
						  new java.lang.Object[] {
						      $param_String_1
						  }, 3357346158693030228L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Same single-String shape as getChildNames, but it uses its own Method and hash, so the two
     * calls stay separate remote operations.
     */
    public java.util.Vector getParentNames(java.lang.String $param_String_1)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getParentNames_20,
						  new java.lang.Object[] {
						      $param_String_1
						  }, 7565905080287232837L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Argument-free Vector getter, handled like getEntityNames.
     */
    public java.util.Vector getRootObjects()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getRootObjects_21,
						  null,
						  1232671081729068123L);
	    return ((java.util.Vector) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * An XA getter with no arguments: it unboxes an Integer result and passes XAException through
     * unchanged.
     */
    public int getTransactionTimeout()
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    java.lang.Object $result = ref.invoke(this,
						  $method_getTransactionTimeout_22,
						  null, 688134995359098708L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Argument-free String getter; it declares TwineBallException, unlike the XA getters.
     */
    public java.lang.String getUserID()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_getUserID_23,
						  null,
						  -5477912357115186286L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Sends a String and a Vector and returns the String the remote side replies with, cast from
     * Object.
     */
    public java.lang.String insertObject(java.lang.String $param_String_1, java.util.Vector $param_Vector_2)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    java.lang.Object $result = ref.invoke(this,
						  $method_insertObject_24,
						  new java.lang.Object[] {
						      $param_String_1,
						      $param_Vector_2
						  }, 6096583591150524363L);
	    return ((java.lang.String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * The XAResource argument is placed in the array as given; as with any argument, it has to be
     * serializable or remote for the call to be marshalled, and a marshalling failure surfaces as
     * a RemoteException.
     */
    public boolean isSameRM(javax.transaction.xa.XAResource $param_XAResource_1)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_isSameRM_25,
						  new java.lang.Object[] {
						      $param_XAResource_1
						  }, 895287799312816095L);
	    // Unboxes the Boolean reply; a null reply fails with NullPointerException instead of
	    // returning false.
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Returns the Integer result unboxed into an int; XAException passes through like the other
     * TwineBallXA calls.
     */
    public int prepare(com.ibm.wbia.TwineBall.Server.TwineBallXid $param_TwineBallXid_1)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_prepare_26,
						  new java.lang.Object[] {
						      $param_TwineBallXid_1
						  }, 4830278828472921370L);
	    return ((java.lang.Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * The flag is boxed with new Integer before sending, and the result is cast back to a
     * TwineBallXid array.
     */
    public com.ibm.wbia.TwineBall.Server.TwineBallXid[] recover(int $param_int_1)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    java.lang.Object $result = ref.invoke(this, $method_recover_27,
						  new java.lang.Object[] {
						      new java.lang.Integer($param_int_1)
						  }, 6389067653973561879L);
	    // An array cast accepts a null result and arrays of TwineBallXid or a subtype of it; an
	    // Object[] holding TwineBallXid elements would still fail with ClassCastException.
	    return ((com.ibm.wbia.TwineBall.Server.TwineBallXid []) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * The no-argument rollback from TwineBallInterface; it sends null for the arguments and
     * declares TwineBallException, unlike the TwineBallXid overload that follows.
     */
    public void rollback()
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_rollback_28, null, -2202008398766919932L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * The XA overload: it sends one TwineBallXid through $method_rollback_29 and its own hash, and
     * declares XAException instead of TwineBallException.
     */
    public void rollback(com.ibm.wbia.TwineBall.Server.TwineBallXid $param_TwineBallXid_1)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    ref.invoke(this, $method_rollback_29, new java.lang.Object[] {
		$param_TwineBallXid_1
	    }, -2044919867368477262L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Sends the single String and ignores the reply; only exceptions report failure.
     */
    public void setSchemaName(java.lang.String $param_String_1)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setSchemaName_30, new java.lang.Object[] {
		$param_String_1
	    }, -5145555648620635516L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Boxes the int argument and unboxes a Boolean reply, so this method both sends and receives
     * boxed values.
     */
    public boolean setTransactionTimeout(int $param_int_1)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    java.lang.Object $result = ref.invoke(this,
						  $method_setTransactionTimeout_31,
						  new java.lang.Object[] {
						      new java.lang.Integer($param_int_1)
						  }, 8163283085921081293L);
	    return ((java.lang.Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Same argument shape as end, a TwineBallXid plus a boxed int, but it uses its own Method and
     * hash so the two calls never cross.
     */
    public void start(com.ibm.wbia.TwineBall.Server.TwineBallXid $param_TwineBallXid_1, int $param_int_2)
	throws java.rmi.RemoteException, javax.transaction.xa.XAException
    {
	try {
	    ref.invoke(this, $method_start_32, new java.lang.Object[] {
		$param_TwineBallXid_1, new java.lang.Integer($param_int_2)
	    }, 3288816741034534640L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (javax.transaction.xa.XAException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
    /**
     * Sends two Strings then the Vector in parameter order, matching the type list used to resolve
     * $method_updateObject_33, and returns nothing.
     */
    public void updateObject(java.lang.String $param_String_1, java.lang.String $param_String_2, java.util.Vector $param_Vector_3)
	throws com.ibm.wbia.TwineBall.Server.TwineBallException, java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_updateObject_33, new java.lang.Object[] {
		$param_String_1, $param_String_2, $param_Vector_3
	    }, -6461539608562344332L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.ibm.wbia.TwineBall.Server.TwineBallException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",
						   e);
	}
    }
    
}
