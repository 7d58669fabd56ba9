/*
 * Wraps xEmptyAaaServerList as a Streamable for out and inout parameters, routing _type, _read and
 * _write through xEmptyAaaServerListHelper so the format matches.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xEmptyAaaServerList for out and inout parameters.
 */
final public class xEmptyAaaServerListHolder
    implements org.omg.CORBA.portable.Streamable {
  public xEmptyAaaServerList value;

  public xEmptyAaaServerListHolder() {
  }

  public xEmptyAaaServerListHolder(xEmptyAaaServerList initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xEmptyAaaServerListHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a newly read instance; a wrong ID raises MARSHAL.
	value = xEmptyAaaServerListHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xEmptyAaaServerListHelper.write(out,value);
  }

}
