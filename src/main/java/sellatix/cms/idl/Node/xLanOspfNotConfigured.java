/*
 * A field-less CORBA user exception whose default message is the repository ID of
 * xLanOspfNotConfiguredHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xLanOspfNotConfigured"
 */
public final class xLanOspfNotConfigured
    extends org.omg.CORBA.UserException {

  public xLanOspfNotConfigured() {
	super(xLanOspfNotConfiguredHelper.id());
  }

  public xLanOspfNotConfigured(String _reason) {
	super(_reason);
  }

}
