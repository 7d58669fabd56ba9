/*
 * Fieldless IDL user exception; when no reason is given, the repository id from
 * xSubnetAddrAlreadyExistsHelper serves as the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xSubnetAddrAlreadyExists"
 */
public final class xSubnetAddrAlreadyExists
    extends org.omg.CORBA.UserException {

  public xSubnetAddrAlreadyExists() {
	super(xSubnetAddrAlreadyExistsHelper.id());
  }

  public xSubnetAddrAlreadyExists(String _reason) {
	super(_reason);
  }

}
