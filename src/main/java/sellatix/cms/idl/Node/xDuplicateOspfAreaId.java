/*
 * Member-less CORBA user exception; without an argument, its repository ID becomes the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDuplicateOspfAreaId"
 */
public final class xDuplicateOspfAreaId
    extends org.omg.CORBA.UserException {

  public xDuplicateOspfAreaId() {
	super(xDuplicateOspfAreaIdHelper.id());
  }

  public xDuplicateOspfAreaId(String _reason) {
	super(_reason);
  }

}
