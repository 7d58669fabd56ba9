/*
 * A CORBA user exception with no fields; its no-argument constructor uses the repository ID from
 * xInvalidStaticRouteToSelfHelper.id as the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToSelf"
 */
public final class xInvalidStaticRouteToSelf
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToSelf() {
	super(xInvalidStaticRouteToSelfHelper.id());
  }

  public xInvalidStaticRouteToSelf(String _reason) {
	super(_reason);
  }

}
