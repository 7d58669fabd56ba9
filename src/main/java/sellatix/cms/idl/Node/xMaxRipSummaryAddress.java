/*
 * A CORBA user exception without fields; by default its message is xMaxRipSummaryAddressHelper's
 * repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xMaxRipSummaryAddress"
 */
public final class xMaxRipSummaryAddress
    extends org.omg.CORBA.UserException {

  public xMaxRipSummaryAddress() {
	super(xMaxRipSummaryAddressHelper.id());
  }

  public xMaxRipSummaryAddress(String _reason) {
	super(_reason);
  }

}
