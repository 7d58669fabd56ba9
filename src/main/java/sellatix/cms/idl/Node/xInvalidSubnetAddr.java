/*
 * A CORBA user exception with no fields, whose default message is the repository ID from
 * xInvalidSubnetAddrHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidSubnetAddr"
 */
public final class xInvalidSubnetAddr
    extends org.omg.CORBA.UserException {

  public xInvalidSubnetAddr() {
	super(xInvalidSubnetAddrHelper.id());
  }

  public xInvalidSubnetAddr(String _reason) {
	super(_reason);
  }

}
