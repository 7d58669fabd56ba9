/*
 * Wraps xDupRadiusServer for out and inout use as a Streamable, routing _type, _read and _write
 * through xDupRadiusServerHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDupRadiusServer for out and inout parameters.
 */
final public class xDupRadiusServerHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDupRadiusServer value;

  public xDupRadiusServerHolder() {
  }

  public xDupRadiusServerHolder(xDupRadiusServer initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDupRadiusServerHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a new instance; a wrong repository ID on the stream raises MARSHAL.
	value = xDupRadiusServerHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDupRadiusServerHelper.write(out,value);
  }

}
