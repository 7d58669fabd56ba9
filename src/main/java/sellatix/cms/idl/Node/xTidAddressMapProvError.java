/*
 * Fieldless IDL user exception; with no reason, its message is the repository id supplied by
 * xTidAddressMapProvErrorHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xTidAddressMapProvError"
 */
public final class xTidAddressMapProvError
    extends org.omg.CORBA.UserException {

  public xTidAddressMapProvError() {
	super(xTidAddressMapProvErrorHelper.id());
  }

  public xTidAddressMapProvError(String _reason) {
	super(_reason);
  }

}
