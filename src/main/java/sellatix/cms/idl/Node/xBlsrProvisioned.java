/*
 * Field-less CORBA user exception whose default message is the repository id from
 * xBlsrProvisionedHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xBlsrProvisioned"
 */
public final class xBlsrProvisioned
    extends org.omg.CORBA.UserException {

  public xBlsrProvisioned() {
	super(xBlsrProvisionedHelper.id());
  }

  public xBlsrProvisioned(String _reason) {
	super(_reason);
  }

}
