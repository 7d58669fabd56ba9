/*
 * Lets an xPwrMonInvalidLo be passed by reference through the public value field; type, _read and
 * _write go to xPwrMonInvalidLoHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xPwrMonInvalidLo for out and inout parameters.
 */
final public class xPwrMonInvalidLoHolder
    implements org.omg.CORBA.portable.Streamable {
  public xPwrMonInvalidLo value;

  public xPwrMonInvalidLoHolder() {
  }

  public xPwrMonInvalidLoHolder(xPwrMonInvalidLo initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xPwrMonInvalidLoHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xPwrMonInvalidLoHelper.read(in);
  }

  /**
   * write does not use value, so a null value still sends the ID; _read always installs a fresh
   * instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xPwrMonInvalidLoHelper.write(out,value);
  }

}
