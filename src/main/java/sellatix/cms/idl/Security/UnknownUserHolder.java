/*
 * Streamable wrapper delegating to UnknownUserHelper. _read replaces value with a freshly read
 * exception; _write never reads value and emits only the ID, so it works even while value is null.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a UnknownUser for out and inout parameters.
 */
final public class UnknownUserHolder
    implements org.omg.CORBA.portable.Streamable {
  public UnknownUser value;

  public UnknownUserHolder() {
  }

  public UnknownUserHolder(UnknownUser initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return UnknownUserHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = UnknownUserHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	UnknownUserHelper.write(out,value);
  }

}
