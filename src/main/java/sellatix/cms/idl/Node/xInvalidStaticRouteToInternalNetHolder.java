/*
 * Puts an xInvalidStaticRouteToInternalNet in a public field and routes its type, decoding and
 * encoding through xInvalidStaticRouteToInternalNetHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToInternalNet for out and inout parameters.
 */
final public class xInvalidStaticRouteToInternalNetHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToInternalNet value;

  /**
   * value is null until set; _write still emits the ID because the helper ignores value.
   */
  public xInvalidStaticRouteToInternalNetHolder() {
  }

  public xInvalidStaticRouteToInternalNetHolder(xInvalidStaticRouteToInternalNet initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToInternalNetHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToInternalNetHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToInternalNetHelper.write(out,value);
  }

}
