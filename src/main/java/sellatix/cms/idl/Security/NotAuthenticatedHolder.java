/*
 * Streamable wrapper whose _type, _read and _write delegate to NotAuthenticatedHelper. _read
 * replaces value with a new instance; _write ignores value and writes only the ID, so a null value
 * still marshals.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a NotAuthenticated for out and inout parameters.
 */
final public class NotAuthenticatedHolder
    implements org.omg.CORBA.portable.Streamable {
  public NotAuthenticated value;

  public NotAuthenticatedHolder() {
  }

  public NotAuthenticatedHolder(NotAuthenticated initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return NotAuthenticatedHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = NotAuthenticatedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	NotAuthenticatedHelper.write(out,value);
  }

}
