/*
 * Lets an xBlsrProvisioned travel as a CORBA out or inout parameter, with xBlsrProvisionedHelper
 * doing all the marshalling.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xBlsrProvisioned for out and inout parameters.
 */
final public class xBlsrProvisionedHolder
    implements org.omg.CORBA.portable.Streamable {
  public xBlsrProvisioned value;

  public xBlsrProvisionedHolder() {
  }

  public xBlsrProvisionedHolder(xBlsrProvisioned initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xBlsrProvisionedHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// If the stream's id does not match, MARSHAL propagates before value is assigned.
	value = xBlsrProvisionedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xBlsrProvisionedHelper.write(out,value);
  }

}
