/*
 * Lets an xPwrMonInvalidHi be passed by reference through the public value field; type, _read and
 * _write all go to xPwrMonInvalidHiHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xPwrMonInvalidHi for out and inout parameters.
 */
final public class xPwrMonInvalidHiHolder
    implements org.omg.CORBA.portable.Streamable {
  public xPwrMonInvalidHi value;

  public xPwrMonInvalidHiHolder() {
  }

  public xPwrMonInvalidHiHolder(xPwrMonInvalidHi initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xPwrMonInvalidHiHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xPwrMonInvalidHiHelper.read(in);
  }

  /**
   * write never reads value, so even a null value sends the ID; _read always stores a fresh
   * object.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xPwrMonInvalidHiHelper.write(out,value);
  }

}
