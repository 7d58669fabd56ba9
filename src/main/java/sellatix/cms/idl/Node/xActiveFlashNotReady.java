/*
 * CORBA user exception with no data members; the no-argument constructor uses the repository id
 * from its helper as the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xActiveFlashNotReady"
 */
public final class xActiveFlashNotReady
    extends org.omg.CORBA.UserException {

  public xActiveFlashNotReady() {
	super(xActiveFlashNotReadyHelper.id());
  }

  public xActiveFlashNotReady(String _reason) {
	super(_reason);
  }

}
