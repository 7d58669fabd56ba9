/*
 * Keeps an xInvalidStaticRouteToLocalNet in value and lets xInvalidStaticRouteToLocalNetHelper
 * supply its type code and wire form.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToLocalNet for out and inout parameters.
 */
final public class xInvalidStaticRouteToLocalNetHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToLocalNet value;

  public xInvalidStaticRouteToLocalNetHolder() {
  }

  public xInvalidStaticRouteToLocalNetHolder(xInvalidStaticRouteToLocalNet initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToLocalNetHelper.type();
  }

  /**
   * Assigns a new instance each time; on a wrong repository ID MARSHAL propagates and value is
   * unchanged.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToLocalNetHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToLocalNetHelper.write(out,value);
  }

}
