/*
 * Passes xDoesNotExist as a Streamable, with type, reading and writing all delegated to
 * xDoesNotExistHelper so the wire format matches.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDoesNotExist for out and inout parameters.
 */
final public class xDoesNotExistHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDoesNotExist value;

  public xDoesNotExistHolder() {
  }

  public xDoesNotExistHolder(xDoesNotExist initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDoesNotExistHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Overwrites value with a fresh instance taken from the stream.
	value = xDoesNotExistHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDoesNotExistHelper.write(out,value);
  }

}
