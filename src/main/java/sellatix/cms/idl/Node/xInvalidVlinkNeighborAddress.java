/*
 * A field-less CORBA user exception; the no-argument form takes
 * xInvalidVlinkNeighborAddressHelper.id as its message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidVlinkNeighborAddress"
 */
public final class xInvalidVlinkNeighborAddress
    extends org.omg.CORBA.UserException {

  public xInvalidVlinkNeighborAddress() {
	super(xInvalidVlinkNeighborAddressHelper.id());
  }

  public xInvalidVlinkNeighborAddress(String _reason) {
	super(_reason);
  }

}
