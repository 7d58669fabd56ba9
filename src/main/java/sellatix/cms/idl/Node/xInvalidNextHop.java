/*
 * Member-less CORBA user exception; the no-argument constructor uses its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidNextHop"
 */
public final class xInvalidNextHop
    extends org.omg.CORBA.UserException {

  public xInvalidNextHop() {
	super(xInvalidNextHopHelper.id());
  }

  public xInvalidNextHop(String _reason) {
	super(_reason);
  }

}
