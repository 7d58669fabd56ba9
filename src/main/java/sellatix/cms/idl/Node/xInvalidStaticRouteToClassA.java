/*
 * Remote user exception with no fields, recognised on the wire solely by its repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToClassA"
 */
public final class xInvalidStaticRouteToClassA
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToClassA() {
	super(xInvalidStaticRouteToClassAHelper.id());
  }

  public xInvalidStaticRouteToClassA(String _reason) {
	super(_reason);
  }

}
