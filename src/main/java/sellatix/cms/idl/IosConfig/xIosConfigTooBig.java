/*
 * A user exception with no fields; the default message is its repository ID, and the String form
 * uses the reason as given.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL exception "xIosConfigTooBig"
 */
public final class xIosConfigTooBig
    extends org.omg.CORBA.UserException {

  public xIosConfigTooBig() {
	super(xIosConfigTooBigHelper.id());
  }

  public xIosConfigTooBig(String _reason) {
	super(_reason);
  }

}
