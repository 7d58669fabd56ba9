/*
 * A user exception with no fields; the no-argument message is its repository ID, and the String
 * form uses the reason only.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL exception "xSoftwareError"
 */
public final class xSoftwareError
    extends org.omg.CORBA.UserException {

  public xSoftwareError() {
	super(xSoftwareErrorHelper.id());
  }

  public xSoftwareError(String _reason) {
	super(_reason);
  }

}
