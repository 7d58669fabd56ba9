/*
 * A user exception with no fields; its default message is the repository ID.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL exception "xNoIosConfig"
 */
public final class xNoIosConfig
    extends org.omg.CORBA.UserException {

  public xNoIosConfig() {
	super(xNoIosConfigHelper.id());
  }

  public xNoIosConfig(String _reason) {
	super(_reason);
  }

}
