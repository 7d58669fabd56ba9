/*
 * Lets an xPwrMonOrderError be passed by reference through the public value field; all stream
 * calls and the type code go to xPwrMonOrderErrorHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xPwrMonOrderError for out and inout parameters.
 */
final public class xPwrMonOrderErrorHolder
    implements org.omg.CORBA.portable.Streamable {
  public xPwrMonOrderError value;

  public xPwrMonOrderErrorHolder() {
  }

  public xPwrMonOrderErrorHolder(xPwrMonOrderError initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xPwrMonOrderErrorHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xPwrMonOrderErrorHelper.read(in);
  }

  /**
   * The helper never reads value, so a null holder still sends the ID; _read stores a new object
   * each time.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xPwrMonOrderErrorHelper.write(out,value);
  }

}
