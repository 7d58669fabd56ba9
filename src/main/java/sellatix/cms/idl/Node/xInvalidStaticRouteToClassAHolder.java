/*
 * Keeps an xInvalidStaticRouteToClassA in the public value field, with
 * xInvalidStaticRouteToClassAHelper doing its type lookup and encoding.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToClassA for out and inout parameters.
 */
final public class xInvalidStaticRouteToClassAHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToClassA value;

  public xInvalidStaticRouteToClassAHolder() {
  }

  public xInvalidStaticRouteToClassAHolder(xInvalidStaticRouteToClassA initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToClassAHelper.type();
  }

  /**
   * Replaces value on success; a bad repository ID throws MARSHAL and value is left alone.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToClassAHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToClassAHelper.write(out,value);
  }

}
