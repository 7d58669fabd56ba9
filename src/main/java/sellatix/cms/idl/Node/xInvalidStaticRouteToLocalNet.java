/*
 * User exception without fields whose identity across the remote interface is only its repository
 * ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToLocalNet"
 */
public final class xInvalidStaticRouteToLocalNet
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToLocalNet() {
	super(xInvalidStaticRouteToLocalNetHelper.id());
  }

  public xInvalidStaticRouteToLocalNet(String _reason) {
	super(_reason);
  }

}
