/*
 * The xPwrMonInvalidInc user exception, which has no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xPwrMonInvalidInc"
 */
public final class xPwrMonInvalidInc
    extends org.omg.CORBA.UserException {

  public xPwrMonInvalidInc() {
	super(xPwrMonInvalidIncHelper.id());
  }

  /**
   * This message is never sent, because the helper writes only the repository ID.
   */
  public xPwrMonInvalidInc(String _reason) {
	super(_reason);
  }

}
