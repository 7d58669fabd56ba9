/*
 * Streamable holder carrying one General reference in the public value field. _read, _write and
 * _type forward to GeneralHelper, so a read yields a narrowed reference.
 */
package sellatix.cms.idl.Security;

public final class GeneralHolder
	implements org.omg.CORBA.portable.Streamable {
  public General value;
  public GeneralHolder () {

  }
  public GeneralHolder (final General initial) {
	value = initial;
  }
  public org.omg.CORBA.TypeCode _type () {
	return GeneralHelper.type();
  }
  public void _read (final org.omg.CORBA.portable.InputStream _in) {
	value = GeneralHelper.read(_in);
  }
  public void _write (final org.omg.CORBA.portable.OutputStream _out) {
	GeneralHelper.write(_out,value);
  }
}
