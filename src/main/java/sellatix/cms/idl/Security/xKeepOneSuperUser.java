/*
 * A CORBA user exception with no fields, using its repository ID as the default message.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xKeepOneSuperUser"
 */
public final class xKeepOneSuperUser
    extends org.omg.CORBA.UserException {

  public xKeepOneSuperUser() {
	super(xKeepOneSuperUserHelper.id());
  }

  /**
   * The reason replaces the repository ID as the message.
   */
  public xKeepOneSuperUser(String _reason) {
	super(_reason);
  }

}
