/*
 * Streamable holder for xTidAddressMapProvError. _read swaps in a new helper-read instance, and
 * _write sends the repository id alone, so a reason passed to the held exception is not
 * transmitted.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xTidAddressMapProvError for out and inout parameters.
 */
final public class xTidAddressMapProvErrorHolder
    implements org.omg.CORBA.portable.Streamable {
  public xTidAddressMapProvError value;

  public xTidAddressMapProvErrorHolder() {
  }

  public xTidAddressMapProvErrorHolder(xTidAddressMapProvError initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xTidAddressMapProvErrorHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xTidAddressMapProvErrorHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xTidAddressMapProvErrorHelper.write(out,value);
  }

}
