/*
 * Fieldless CORBA user exception; the default message is its repository ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xMaximumUsers"
 */
public final class xMaximumUsers
    extends org.omg.CORBA.UserException {

  public xMaximumUsers() {
	super(xMaximumUsersHelper.id());
  }

  public xMaximumUsers(String _reason) {
	super(_reason);
  }

}
