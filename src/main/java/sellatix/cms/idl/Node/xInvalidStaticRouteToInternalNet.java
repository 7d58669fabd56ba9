/*
 * Remote user exception with no members; its repository ID, also used as the default message, is
 * all that identifies it.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToInternalNet"
 */
public final class xInvalidStaticRouteToInternalNet
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToInternalNet() {
	super(xInvalidStaticRouteToInternalNetHelper.id());
  }

  public xInvalidStaticRouteToInternalNet(String _reason) {
	super(_reason);
  }

}
