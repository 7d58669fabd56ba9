/*
 * Streamable holder for xSntpHostInUse: _read and _write delegate to the helper, and _type returns
 * the helper's cached exception TypeCode.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xSntpHostInUse for out and inout parameters.
 */
final public class xSntpHostInUseHolder
    implements org.omg.CORBA.portable.Streamable {
  public xSntpHostInUse value;

  public xSntpHostInUseHolder() {
  }

  public xSntpHostInUseHolder(xSntpHostInUse initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xSntpHostInUseHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xSntpHostInUseHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xSntpHostInUseHelper.write(out,value);
  }

}
