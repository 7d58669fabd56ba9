/*
 * Member-less CORBA user exception; the no-argument constructor passes its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidNodeId"
 */
public final class xInvalidNodeId
    extends org.omg.CORBA.UserException {

  public xInvalidNodeId() {
	super(xInvalidNodeIdHelper.id());
  }

  public xInvalidNodeId(String _reason) {
	super(_reason);
  }

}
