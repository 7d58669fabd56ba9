/*
 * CORBA user exception with no data members; the default constructor sets the repository id as its
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDefaultGreTunnelExists"
 */
public final class xDefaultGreTunnelExists
    extends org.omg.CORBA.UserException {

  public xDefaultGreTunnelExists() {
	super(xDefaultGreTunnelExistsHelper.id());
  }

  public xDefaultGreTunnelExists(String _reason) {
	super(_reason);
  }

}
