/*
 * Streamable box for an xInvalidStaticRouteToClassB, whose type code and encoding come from
 * xInvalidStaticRouteToClassBHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToClassB for out and inout parameters.
 */
final public class xInvalidStaticRouteToClassBHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToClassB value;

  /**
   * value stays null until set by the caller or by _read.
   */
  public xInvalidStaticRouteToClassBHolder() {
  }

  public xInvalidStaticRouteToClassBHolder(xInvalidStaticRouteToClassB initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToClassBHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToClassBHelper.read(in);
  }

  /**
   * A null value still writes correctly because the helper uses only the ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToClassBHelper.write(out,value);
  }

}
