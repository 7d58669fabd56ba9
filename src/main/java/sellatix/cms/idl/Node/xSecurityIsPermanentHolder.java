/*
 * Streamable carrier for a xSecurityIsPermanent. _type reports the helper's TypeCode and _read
 * overwrites value with a freshly read instance. _write marshals only the id and ignores the held
 * value's message.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xSecurityIsPermanent for out and inout parameters.
 */
final public class xSecurityIsPermanentHolder
    implements org.omg.CORBA.portable.Streamable {
  public xSecurityIsPermanent value;

  public xSecurityIsPermanentHolder() {
  }

  public xSecurityIsPermanentHolder(xSecurityIsPermanent initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xSecurityIsPermanentHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xSecurityIsPermanentHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xSecurityIsPermanentHelper.write(out,value);
  }

}
