/*
 * Member-less CORBA user exception; the no-argument constructor uses its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDupRadiusServer"
 */
public final class xDupRadiusServer
    extends org.omg.CORBA.UserException {

  public xDupRadiusServer() {
	super(xDupRadiusServerHelper.id());
  }

  public xDupRadiusServer(String _reason) {
	super(_reason);
  }

}
