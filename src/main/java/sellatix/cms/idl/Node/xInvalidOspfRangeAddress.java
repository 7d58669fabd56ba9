/*
 * Member-less CORBA user exception; when built without an argument, its repository ID becomes the
 * exception message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidOspfRangeAddress"
 */
public final class xInvalidOspfRangeAddress
    extends org.omg.CORBA.UserException {

  public xInvalidOspfRangeAddress() {
	super(xInvalidOspfRangeAddressHelper.id());
  }

  public xInvalidOspfRangeAddress(String _reason) {
	super(_reason);
  }

}
