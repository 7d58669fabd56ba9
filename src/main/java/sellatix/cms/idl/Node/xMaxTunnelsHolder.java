/*
 * Lets an xMaxTunnels be passed by reference; every stream call goes to xMaxTunnelsHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xMaxTunnels for out and inout parameters.
 */
final public class xMaxTunnelsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xMaxTunnels value;

  public xMaxTunnelsHolder() {
  }

  public xMaxTunnelsHolder(xMaxTunnels initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaxTunnelsHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaxTunnelsHelper.read(in);
  }

  /**
   * write never reads value, so a null value still sends the ID; _read always stores a new
   * instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaxTunnelsHelper.write(out,value);
  }

}
