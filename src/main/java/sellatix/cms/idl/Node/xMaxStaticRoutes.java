/*
 * A CORBA user exception with no fields, whose default message is the repository ID of
 * xMaxStaticRoutesHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xMaxStaticRoutes"
 */
public final class xMaxStaticRoutes
    extends org.omg.CORBA.UserException {

  public xMaxStaticRoutes() {
	super(xMaxStaticRoutesHelper.id());
  }

  public xMaxStaticRoutes(String _reason) {
	super(_reason);
  }

}
