/*
 * Streamable holder for xTunnelExists. _read and _write call the helper, so the only thing
 * exchanged is the repository id and value's message is dropped.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xTunnelExists for out and inout parameters.
 */
final public class xTunnelExistsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xTunnelExists value;

  public xTunnelExistsHolder() {
  }

  public xTunnelExistsHolder(xTunnelExists initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xTunnelExistsHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xTunnelExistsHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xTunnelExistsHelper.write(out,value);
  }

}
