/*
 * CORBA user exception with no fields whose default message is its repository ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xOperationFailed"
 */
public final class xOperationFailed
    extends org.omg.CORBA.UserException {

  public xOperationFailed() {
	super(xOperationFailedHelper.id());
  }

  /**
   * The supplied reason becomes the message instead.
   */
  public xOperationFailed(String _reason) {
	super(_reason);
  }

}
