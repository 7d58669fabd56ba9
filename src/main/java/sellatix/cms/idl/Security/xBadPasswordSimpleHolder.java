/*
 * Wraps one xBadPasswordSimple so it can be passed as a CORBA out or inout argument, with the
 * TypeCode, reading and writing all handed to xBadPasswordSimpleHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xBadPasswordSimple for out and inout parameters.
 */
final public class xBadPasswordSimpleHolder
    implements org.omg.CORBA.portable.Streamable {
  public xBadPasswordSimple value;

  public xBadPasswordSimpleHolder() {
  }

  public xBadPasswordSimpleHolder(xBadPasswordSimple initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xBadPasswordSimpleHelper.type();
  }

  /**
   * Replaces value with whatever the helper reads from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xBadPasswordSimpleHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xBadPasswordSimpleHelper.write(out,value);
  }

}
