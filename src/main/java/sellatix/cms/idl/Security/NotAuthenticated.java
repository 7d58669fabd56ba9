/*
 * CORBA user exception; the no-argument form uses the repository ID as its message, while the
 * other uses the reason alone, with no ID prefix.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "NotAuthenticated"
 */
public final class NotAuthenticated
    extends org.omg.CORBA.UserException {

  public NotAuthenticated() {
	super(NotAuthenticatedHelper.id());
  }

  public NotAuthenticated(String _reason) {
	super(_reason);
  }

}
