/*
 * Field-less CORBA user exception; when no reason is given, its message is the repository id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xConfigError"
 */
public final class xConfigError
    extends org.omg.CORBA.UserException {

  public xConfigError() {
	super(xConfigErrorHelper.id());
  }

  public xConfigError(String _reason) {
	super(_reason);
  }

}
