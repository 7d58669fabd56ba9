/*
 * The xProxyPortError user exception, which has no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xProxyPortError"
 */
public final class xProxyPortError
    extends org.omg.CORBA.UserException {

  public xProxyPortError() {
	super(xProxyPortErrorHelper.id());
  }

  /**
   * The reason is only the local message; the helper sends just the repository ID.
   */
  public xProxyPortError(String _reason) {
	super(_reason);
  }

}
