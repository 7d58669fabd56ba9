/*
 * Lets an xPwrMonInvalidInc be passed by reference through the public value field; the type code
 * and stream work go to xPwrMonInvalidIncHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xPwrMonInvalidInc for out and inout parameters.
 */
final public class xPwrMonInvalidIncHolder
    implements org.omg.CORBA.portable.Streamable {
  public xPwrMonInvalidInc value;

  public xPwrMonInvalidIncHolder() {
  }

  public xPwrMonInvalidIncHolder(xPwrMonInvalidInc initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xPwrMonInvalidIncHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xPwrMonInvalidIncHelper.read(in);
  }

  /**
   * The helper ignores value, so a null holder still sends the ID; _read replaces value with a new
   * instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xPwrMonInvalidIncHelper.write(out,value);
  }

}
