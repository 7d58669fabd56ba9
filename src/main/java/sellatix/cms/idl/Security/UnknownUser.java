/*
 * CORBA user exception; the no-argument form's message is the repository ID, and the other form's
 * message is the bare reason.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "UnknownUser"
 */
public final class UnknownUser
    extends org.omg.CORBA.UserException {

  public UnknownUser() {
	super(UnknownUserHelper.id());
  }

  public UnknownUser(String _reason) {
	super(_reason);
  }

}
