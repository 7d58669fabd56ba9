/*
 * The xPwrMonInvalidLo user exception, which carries no fields.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xPwrMonInvalidLo"
 */
public final class xPwrMonInvalidLo
    extends org.omg.CORBA.UserException {

  public xPwrMonInvalidLo() {
	super(xPwrMonInvalidLoHelper.id());
  }

  /**
   * The reason is only the local message; the helper marshals just the repository ID.
   */
  public xPwrMonInvalidLo(String _reason) {
	super(_reason);
  }

}
