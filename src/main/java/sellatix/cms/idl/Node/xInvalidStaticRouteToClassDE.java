/*
 * User exception with no fields, exchanged remotely and told apart solely by its repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToClassDE"
 */
public final class xInvalidStaticRouteToClassDE
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToClassDE() {
	super(xInvalidStaticRouteToClassDEHelper.id());
  }

  public xInvalidStaticRouteToClassDE(String _reason) {
	super(_reason);
  }

}
