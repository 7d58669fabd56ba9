/*
 * Wraps an xActiveUserSession reference so the ORB can stream it. _read installs a new instance
 * only after the helper's ID check passes.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xActiveUserSession for out and inout parameters.
 */
final public class xActiveUserSessionHolder
    implements org.omg.CORBA.portable.Streamable {
  public xActiveUserSession value;

  public xActiveUserSessionHolder() {
  }

  public xActiveUserSessionHolder(xActiveUserSession initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xActiveUserSessionHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xActiveUserSessionHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// Only the repository ID is sent, so the held exception's message does not cross the stream.
	xActiveUserSessionHelper.write(out,value);
  }

}
