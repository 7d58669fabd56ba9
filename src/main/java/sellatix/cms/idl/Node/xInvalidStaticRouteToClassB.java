/*
 * User exception with no data, sent between remote ends and identified by its repository ID only.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToClassB"
 */
public final class xInvalidStaticRouteToClassB
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToClassB() {
	super(xInvalidStaticRouteToClassBHelper.id());
  }

  public xInvalidStaticRouteToClassB(String _reason) {
	super(_reason);
  }

}
