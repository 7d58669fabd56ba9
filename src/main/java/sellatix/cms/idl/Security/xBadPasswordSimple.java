/*
 * CORBA user exception with no members. The no-argument form uses the repository ID as its
 * message.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xBadPasswordSimple"
 */
public final class xBadPasswordSimple
    extends org.omg.CORBA.UserException {

  public xBadPasswordSimple() {
	super(xBadPasswordSimpleHelper.id());
  }

  public xBadPasswordSimple(String _reason) {
	super(_reason);
  }

}
