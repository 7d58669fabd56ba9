/*
 * Member-less CORBA user exception; the no-argument constructor makes the helper's repository id
 * its message, and the other constructor uses the reason it is given.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xActiveOrStandbyTccPortMismatch"
 */
public final class xActiveOrStandbyTccPortMismatch
    extends org.omg.CORBA.UserException {

  public xActiveOrStandbyTccPortMismatch() {
	super(xActiveOrStandbyTccPortMismatchHelper.id());
  }

  public xActiveOrStandbyTccPortMismatch(String _reason) {
	super(_reason);
  }

}
