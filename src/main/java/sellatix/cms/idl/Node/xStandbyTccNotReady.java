/*
 * Fieldless IDL user exception; the no-argument form uses the helper's repository id as its
 * message, and the other form uses the given reason.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xStandbyTccNotReady"
 */
public final class xStandbyTccNotReady
    extends org.omg.CORBA.UserException {

  public xStandbyTccNotReady() {
	super(xStandbyTccNotReadyHelper.id());
  }

  public xStandbyTccNotReady(String _reason) {
	super(_reason);
  }

}
