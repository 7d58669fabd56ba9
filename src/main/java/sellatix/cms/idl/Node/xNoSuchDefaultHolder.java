/*
 * Lets an xNoSuchDefault be passed by reference; all stream work goes to xNoSuchDefaultHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xNoSuchDefault for out and inout parameters.
 */
final public class xNoSuchDefaultHolder
    implements org.omg.CORBA.portable.Streamable {
  public xNoSuchDefault value;

  public xNoSuchDefaultHolder() {
  }

  public xNoSuchDefaultHolder(xNoSuchDefault initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xNoSuchDefaultHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xNoSuchDefaultHelper.read(in);
  }

  /**
   * The helper ignores value when writing, so a null value still sends the ID; _read stores a
   * fresh object.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xNoSuchDefaultHelper.write(out,value);
  }

}
