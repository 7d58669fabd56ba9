/*
 * Remote user exception holding no fields, distinguished only by the repository ID its helper
 * supplies.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToClassC"
 */
public final class xInvalidStaticRouteToClassC
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToClassC() {
	super(xInvalidStaticRouteToClassCHelper.id());
  }

  public xInvalidStaticRouteToClassC(String _reason) {
	super(_reason);
  }

}
