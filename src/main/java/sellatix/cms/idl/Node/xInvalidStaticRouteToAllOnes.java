/*
 * User exception without fields; a receiver can only tell it apart by its repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToAllOnes"
 */
public final class xInvalidStaticRouteToAllOnes
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToAllOnes() {
	super(xInvalidStaticRouteToAllOnesHelper.id());
  }

  public xInvalidStaticRouteToAllOnes(String _reason) {
	super(_reason);
  }

}
