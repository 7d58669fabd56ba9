/*
 * CORBA user exception whose no-argument form uses the ExistingUserHelper repository id as its
 * reason.
 */
package sellatix.cms.idl.Security;

public final class ExistingUser
    extends org.omg.CORBA.UserException {

  public ExistingUser() {
	super(ExistingUserHelper.id());
  }

  public ExistingUser(String _reason) {
	super(_reason);
  }

}
