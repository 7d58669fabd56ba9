/*
 * Fieldless IDL user exception; without a reason, its message becomes the repository id supplied
 * by the helper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xSecurityIsPermanent"
 */
public final class xSecurityIsPermanent
    extends org.omg.CORBA.UserException {

  public xSecurityIsPermanent() {
	super(xSecurityIsPermanentHelper.id());
  }

  public xSecurityIsPermanent(String _reason) {
	super(_reason);
  }

}
