/*
 * Lets an xNoSuchProperty be passed by reference; reading, writing and the type code go to
 * xNoSuchPropertyHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xNoSuchProperty for out and inout parameters.
 */
final public class xNoSuchPropertyHolder
    implements org.omg.CORBA.portable.Streamable {
  public xNoSuchProperty value;

  public xNoSuchPropertyHolder() {
  }

  public xNoSuchPropertyHolder(xNoSuchProperty initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xNoSuchPropertyHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xNoSuchPropertyHelper.read(in);
  }

  /**
   * write does not touch value, so even a null value sends the ID; _read replaces value with a new
   * object.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xNoSuchPropertyHelper.write(out,value);
  }

}
