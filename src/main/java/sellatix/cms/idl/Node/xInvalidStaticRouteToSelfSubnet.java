/*
 * A CORBA user exception with no fields; by default its message is the repository ID returned by
 * xInvalidStaticRouteToSelfSubnetHelper.id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToSelfSubnet"
 */
public final class xInvalidStaticRouteToSelfSubnet
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToSelfSubnet() {
	super(xInvalidStaticRouteToSelfSubnetHelper.id());
  }

  public xInvalidStaticRouteToSelfSubnet(String _reason) {
	super(_reason);
  }

}
