/*
 * A field-less CORBA user exception whose default message is the repository ID from
 * xMaxSnmpDestinationsHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xMaxSnmpDestinations"
 */
public final class xMaxSnmpDestinations
    extends org.omg.CORBA.UserException {

  public xMaxSnmpDestinations() {
	super(xMaxSnmpDestinationsHelper.id());
  }

  public xMaxSnmpDestinations(String _reason) {
	super(_reason);
  }

}
