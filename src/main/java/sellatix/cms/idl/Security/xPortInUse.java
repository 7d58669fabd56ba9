/*
 * CORBA user exception without fields; by default its message is the repository ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xPortInUse"
 */
public final class xPortInUse
    extends org.omg.CORBA.UserException {

  public xPortInUse() {
	super(xPortInUseHelper.id());
  }

  public xPortInUse(String _reason) {
	super(_reason);
  }

}
