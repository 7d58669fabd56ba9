/*
 * Member-less CORBA user exception; the default constructor uses the repository id as its message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDatabaseBusy"
 */
public final class xDatabaseBusy
    extends org.omg.CORBA.UserException {

  public xDatabaseBusy() {
	super(xDatabaseBusyHelper.id());
  }

  public xDatabaseBusy(String _reason) {
	super(_reason);
  }

}
