/*
 * Wraps an xDefaultGreTunnelExists for CORBA out and inout parameters and delegates to
 * xDefaultGreTunnelExistsHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDefaultGreTunnelExists for out and inout parameters.
 */
final public class xDefaultGreTunnelExistsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDefaultGreTunnelExists value;

  public xDefaultGreTunnelExistsHolder() {
  }

  public xDefaultGreTunnelExistsHolder(xDefaultGreTunnelExists initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDefaultGreTunnelExistsHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Assigns value only after the helper confirms the stream's repository id; otherwise MARSHAL
	// propagates and value is left untouched.
	value = xDefaultGreTunnelExistsHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDefaultGreTunnelExistsHelper.write(out,value);
  }

}
