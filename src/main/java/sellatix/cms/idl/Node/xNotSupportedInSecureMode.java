/*
 * The xNotSupportedInSecureMode user exception, which carries no fields.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xNotSupportedInSecureMode"
 */
public final class xNotSupportedInSecureMode
    extends org.omg.CORBA.UserException {

  public xNotSupportedInSecureMode() {
	super(xNotSupportedInSecureModeHelper.id());
  }

  /**
   * The reason is only the local message; marshalling sends just the repository ID.
   */
  public xNotSupportedInSecureMode(String _reason) {
	super(_reason);
  }

}
