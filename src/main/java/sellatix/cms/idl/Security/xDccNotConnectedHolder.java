/*
 * Holds an xDccNotConnected for CORBA out and inout arguments, with all marshalling done by
 * xDccNotConnectedHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xDccNotConnected for out and inout parameters.
 */
final public class xDccNotConnectedHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDccNotConnected value;

  public xDccNotConnectedHolder() {
  }

  public xDccNotConnectedHolder(xDccNotConnected initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDccNotConnectedHelper.type();
  }

  /**
   * The previous value is dropped and replaced by the freshly decoded exception.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xDccNotConnectedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDccNotConnectedHelper.write(out,value);
  }

}
