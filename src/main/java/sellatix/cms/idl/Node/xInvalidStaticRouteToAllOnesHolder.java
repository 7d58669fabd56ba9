/*
 * Wraps one xInvalidStaticRouteToAllOnes for stream-based parameter passing, with all type and
 * encoding work done by xInvalidStaticRouteToAllOnesHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToAllOnes for out and inout parameters.
 */
final public class xInvalidStaticRouteToAllOnesHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToAllOnes value;

  public xInvalidStaticRouteToAllOnesHolder() {
  }

  public xInvalidStaticRouteToAllOnesHolder(xInvalidStaticRouteToAllOnes initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToAllOnesHelper.type();
  }

  /**
   * Each call yields a new instance; on a wrong ID MARSHAL is thrown and value keeps its old
   * content.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToAllOnesHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToAllOnesHelper.write(out,value);
  }

}
