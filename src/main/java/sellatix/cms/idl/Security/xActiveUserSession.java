/*
 * Checked CORBA user exception with no data members, identified on the wire only by its repository
 * ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xActiveUserSession"
 */
public final class xActiveUserSession
    extends org.omg.CORBA.UserException {

  public xActiveUserSession() {
	// The no-argument form uses the repository ID as the exception message.
	super(xActiveUserSessionHelper.id());
  }

  public xActiveUserSession(String _reason) {
	super(_reason);
  }

}
