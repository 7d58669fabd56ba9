/*
 * Carries an xDccNumOutOfRange through CORBA out and inout parameters using
 * xDccNumOutOfRangeHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDccNumOutOfRange for out and inout parameters.
 */
final public class xDccNumOutOfRangeHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDccNumOutOfRange value;

  public xDccNumOutOfRangeHolder() {
  }

  public xDccNumOutOfRangeHolder(xDccNumOutOfRange initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDccNumOutOfRangeHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xDccNumOutOfRangeHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// The helper writes only the id and ignores value, so a null value is accepted.
	xDccNumOutOfRangeHelper.write(out,value);
  }

}
