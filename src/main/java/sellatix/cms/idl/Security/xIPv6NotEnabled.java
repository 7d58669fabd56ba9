/*
 * A fieldless CORBA user exception; the default constructor sets the repository ID as the message.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xIPv6NotEnabled"
 */
public final class xIPv6NotEnabled
    extends org.omg.CORBA.UserException {

  public xIPv6NotEnabled() {
	super(xIPv6NotEnabledHelper.id());
  }

  /**
   * Here the given reason is the message instead.
   */
  public xIPv6NotEnabled(String _reason) {
	super(_reason);
  }

}
