/*
 * Memberless IDL user exception whose no-argument form uses the helper's repository id as message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xTunnelExists"
 */
public final class xTunnelExists
    extends org.omg.CORBA.UserException {

  public xTunnelExists() {
	super(xTunnelExistsHelper.id());
  }

  public xTunnelExists(String _reason) {
	super(_reason);
  }

}
