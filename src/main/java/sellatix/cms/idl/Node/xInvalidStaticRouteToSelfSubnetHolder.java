/*
 * Wraps a xInvalidStaticRouteToSelfSubnet in a mutable value field for out and inout parameters;
 * streaming and type lookup are handed to xInvalidStaticRouteToSelfSubnetHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToSelfSubnet for out and inout parameters.
 */
final public class xInvalidStaticRouteToSelfSubnetHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToSelfSubnet value;

  public xInvalidStaticRouteToSelfSubnetHolder() {
  }

  public xInvalidStaticRouteToSelfSubnetHolder(xInvalidStaticRouteToSelfSubnet initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToSelfSubnetHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Overwrites value with the exception decoded from the stream; a wrong repository ID throws
	// MARSHAL.
	value = xInvalidStaticRouteToSelfSubnetHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToSelfSubnetHelper.write(out,value);
  }

}
