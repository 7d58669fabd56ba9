/*
 * Lets an xProxyPortError be passed by reference through the public value field; all stream work
 * goes to xProxyPortErrorHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xProxyPortError for out and inout parameters.
 */
final public class xProxyPortErrorHolder
    implements org.omg.CORBA.portable.Streamable {
  public xProxyPortError value;

  public xProxyPortErrorHolder() {
  }

  public xProxyPortErrorHolder(xProxyPortError initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xProxyPortErrorHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xProxyPortErrorHelper.read(in);
  }

  /**
   * The helper's write ignores value, so a null value still sends the ID; _read stores a new
   * instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xProxyPortErrorHelper.write(out,value);
  }

}
