/*
 * A CORBA user exception with no fields, using its repository ID as the default message.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xUserNotLoggedIn"
 */
public final class xUserNotLoggedIn
    extends org.omg.CORBA.UserException {

  public xUserNotLoggedIn() {
	super(xUserNotLoggedInHelper.id());
  }

  /**
   * The given reason is used as the message instead.
   */
  public xUserNotLoggedIn(String _reason) {
	super(_reason);
  }

}
