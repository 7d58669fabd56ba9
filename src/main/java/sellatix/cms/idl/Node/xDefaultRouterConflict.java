/*
 * Member-less CORBA user exception; the no-argument constructor makes the repository id its
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDefaultRouterConflict"
 */
public final class xDefaultRouterConflict
    extends org.omg.CORBA.UserException {

  public xDefaultRouterConflict() {
	super(xDefaultRouterConflictHelper.id());
  }

  public xDefaultRouterConflict(String _reason) {
	super(_reason);
  }

}
