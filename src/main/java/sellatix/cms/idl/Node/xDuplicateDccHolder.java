/*
 * Lets xDuplicateDcc travel through out and inout parameters as a Streamable, delegating all
 * marshalling to xDuplicateDccHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDuplicateDcc for out and inout parameters.
 */
final public class xDuplicateDccHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDuplicateDcc value;

  public xDuplicateDccHolder() {
  }

  public xDuplicateDccHolder(xDuplicateDcc initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDuplicateDccHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xDuplicateDccHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// value must be set first, because the helper reads its message field.
	xDuplicateDccHelper.write(out,value);
  }

}
