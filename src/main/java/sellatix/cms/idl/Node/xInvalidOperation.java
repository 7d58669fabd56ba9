/*
 * Member-less CORBA user exception; the no-argument constructor uses its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidOperation"
 */
public final class xInvalidOperation
    extends org.omg.CORBA.UserException {

  public xInvalidOperation() {
	super(xInvalidOperationHelper.id());
  }

  public xInvalidOperation(String _reason) {
	super(_reason);
  }

}
