/*
 * Member-less CORBA user exception; the no-argument constructor uses its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDuplicateOspfId"
 */
public final class xDuplicateOspfId
    extends org.omg.CORBA.UserException {

  public xDuplicateOspfId() {
	super(xDuplicateOspfIdHelper.id());
  }

  public xDuplicateOspfId(String _reason) {
	super(_reason);
  }

}
