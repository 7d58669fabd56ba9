/*
 * Lets an xMaxStaticRoutes be passed by reference through the public value field; the type code,
 * reading and writing all go to xMaxStaticRoutesHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xMaxStaticRoutes for out and inout parameters.
 */
final public class xMaxStaticRoutesHolder
    implements org.omg.CORBA.portable.Streamable {
  /**
   * Stays null until the one-argument constructor or _read sets it.
   */
  public xMaxStaticRoutes value;

  public xMaxStaticRoutesHolder() {
  }

  public xMaxStaticRoutesHolder(xMaxStaticRoutes initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaxStaticRoutesHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaxStaticRoutesHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaxStaticRoutesHelper.write(out,value);
  }

}
