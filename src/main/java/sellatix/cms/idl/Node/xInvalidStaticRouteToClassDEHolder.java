/*
 * Streamable wrapper keeping an xInvalidStaticRouteToClassDE in value, with type code and encoding
 * delegated to xInvalidStaticRouteToClassDEHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToClassDE for out and inout parameters.
 */
final public class xInvalidStaticRouteToClassDEHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToClassDE value;

  public xInvalidStaticRouteToClassDEHolder() {
  }

  public xInvalidStaticRouteToClassDEHolder(xInvalidStaticRouteToClassDE initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToClassDEHelper.type();
  }

  /**
   * Replaces value with a new instance; a wrong repository ID throws MARSHAL before the
   * assignment.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToClassDEHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToClassDEHelper.write(out,value);
  }

}
