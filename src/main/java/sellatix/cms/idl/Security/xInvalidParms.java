/*
 * CORBA user exception with no fields; without a reason its message is the repository ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xInvalidParms"
 */
public final class xInvalidParms
    extends org.omg.CORBA.UserException {

  public xInvalidParms() {
	super(xInvalidParmsHelper.id());
  }

  public xInvalidParms(String _reason) {
	super(_reason);
  }

}
