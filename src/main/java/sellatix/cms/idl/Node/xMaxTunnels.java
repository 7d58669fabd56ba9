/*
 * The xMaxTunnels user exception, which carries no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xMaxTunnels"
 */
public final class xMaxTunnels
    extends org.omg.CORBA.UserException {

  public xMaxTunnels() {
	super(xMaxTunnelsHelper.id());
  }

  /**
   * The reason is only the local message, since the helper's write sends nothing but the ID.
   */
  public xMaxTunnels(String _reason) {
	super(_reason);
  }

}
