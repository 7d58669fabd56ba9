/*
 * Holds the exception in a mutable public field and routes type, _read and _write to
 * xInvalidStaticDefaultRouteMaskHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticDefaultRouteMask for out and inout parameters.
 */
final public class xInvalidStaticDefaultRouteMaskHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticDefaultRouteMask value;

  /**
   * Starts with value null.
   */
  public xInvalidStaticDefaultRouteMaskHolder() {
  }

  public xInvalidStaticDefaultRouteMaskHolder(xInvalidStaticDefaultRouteMask initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticDefaultRouteMaskHelper.type();
  }

  /**
   * A mismatched repository ID makes the helper throw MARSHAL before value is replaced.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticDefaultRouteMaskHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticDefaultRouteMaskHelper.write(out,value);
  }

}
