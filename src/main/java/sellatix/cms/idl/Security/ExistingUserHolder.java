/*
 * Streamable holder for one ExistingUser in the public value field. _read and _write delegate to
 * ExistingUserHelper, so reading replaces value with a fresh exception after the id check.
 */
package sellatix.cms.idl.Security;

final public class ExistingUserHolder
    implements org.omg.CORBA.portable.Streamable {
  public ExistingUser value;

  public ExistingUserHolder() {
  }

  public ExistingUserHolder(ExistingUser initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return ExistingUserHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = ExistingUserHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	ExistingUserHelper.write(out,value);
  }

}
