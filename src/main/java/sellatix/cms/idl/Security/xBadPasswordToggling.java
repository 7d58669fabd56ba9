/*
 * A CORBA user exception with no fields; the no-argument form uses the helper's repository ID as
 * its message.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xBadPasswordToggling"
 */
public final class xBadPasswordToggling
    extends org.omg.CORBA.UserException {

  public xBadPasswordToggling() {
	super(xBadPasswordTogglingHelper.id());
  }

  public xBadPasswordToggling(String _reason) {
	super(_reason);
  }

}
