/*
 * User exception with no members, raised across the remote interface and identified by its
 * repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidRipSummaryAddress"
 */
public final class xInvalidRipSummaryAddress
    extends org.omg.CORBA.UserException {

  public xInvalidRipSummaryAddress() {
	super(xInvalidRipSummaryAddressHelper.id());
  }

  public xInvalidRipSummaryAddress(String _reason) {
	super(_reason);
  }

}
