/*
 * Stores an xInvalidStaticRouteToClassC in value and lets xInvalidStaticRouteToClassCHelper
 * provide its type code, decoding and encoding.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToClassC for out and inout parameters.
 */
final public class xInvalidStaticRouteToClassCHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToClassC value;

  public xInvalidStaticRouteToClassCHolder() {
  }

  public xInvalidStaticRouteToClassCHolder(xInvalidStaticRouteToClassC initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToClassCHelper.type();
  }

  /**
   * Every call creates a new instance; MARSHAL on a wrong ID leaves the old value in place.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToClassCHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToClassCHelper.write(out,value);
  }

}
