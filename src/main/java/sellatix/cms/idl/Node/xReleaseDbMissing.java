/*
 * Fieldless IDL user exception; the no-argument constructor takes its helper's repository id as
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xReleaseDbMissing"
 */
public final class xReleaseDbMissing
    extends org.omg.CORBA.UserException {

  public xReleaseDbMissing() {
	super(xReleaseDbMissingHelper.id());
  }

  public xReleaseDbMissing(String _reason) {
	super(_reason);
  }

}
