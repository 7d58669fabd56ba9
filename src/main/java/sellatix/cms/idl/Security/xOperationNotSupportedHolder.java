/*
 * Holds an xOperationNotSupported for CORBA out and inout arguments; the TypeCode, reading and
 * writing all come from xOperationNotSupportedHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xOperationNotSupported for out and inout parameters.
 */
final public class xOperationNotSupportedHolder
    implements org.omg.CORBA.portable.Streamable {
  public xOperationNotSupported value;

  public xOperationNotSupportedHolder() {
  }

  public xOperationNotSupportedHolder(xOperationNotSupported initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xOperationNotSupportedHelper.type();
  }

  /**
   * Replaces value; a wrong ID on the stream ends in MARSHAL from the helper.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xOperationNotSupportedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xOperationNotSupportedHelper.write(out,value);
  }

}
