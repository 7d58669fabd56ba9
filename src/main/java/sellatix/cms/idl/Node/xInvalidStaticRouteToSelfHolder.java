/*
 * Holds a xInvalidStaticRouteToSelf in a public value field so it can be passed as an out or inout
 * argument; the _type, _read and _write methods all call the helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToSelf for out and inout parameters.
 */
final public class xInvalidStaticRouteToSelfHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToSelf value;

  public xInvalidStaticRouteToSelfHolder() {
  }

  public xInvalidStaticRouteToSelfHolder(xInvalidStaticRouteToSelf initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToSelfHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a newly read instance, and any MARSHAL thrown by the helper's ID check
	// propagates to the caller.
	value = xInvalidStaticRouteToSelfHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToSelfHelper.write(out,value);
  }

}
