/*
 * Wraps an xConfigError for CORBA out and inout parameters and delegates to xConfigErrorHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xConfigError for out and inout parameters.
 */
final public class xConfigErrorHolder
    implements org.omg.CORBA.portable.Streamable {
  public xConfigError value;

  public xConfigErrorHolder() {
  }

  public xConfigErrorHolder(xConfigError initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xConfigErrorHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xConfigErrorHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// Only the repository id is written; value is ignored and may be null.
	xConfigErrorHelper.write(out,value);
  }

}
