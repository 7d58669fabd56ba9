/*
 * Fieldless IDL user exception; the no-argument constructor's message is the repository id from
 * xStbyFlashNotReadyHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xStbyFlashNotReady"
 */
public final class xStbyFlashNotReady
    extends org.omg.CORBA.UserException {

  public xStbyFlashNotReady() {
	super(xStbyFlashNotReadyHelper.id());
  }

  public xStbyFlashNotReady(String _reason) {
	super(_reason);
  }

}
