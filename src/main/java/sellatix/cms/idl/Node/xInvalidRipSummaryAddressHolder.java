/*
 * Lets xInvalidRipSummaryAddressHelper fill or emit the public value field, so the exception can
 * pass through stream-based parameter passing.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidRipSummaryAddress for out and inout parameters.
 */
final public class xInvalidRipSummaryAddressHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidRipSummaryAddress value;

  /**
   * value starts null; _write still works then because the helper ignores it.
   */
  public xInvalidRipSummaryAddressHolder() {
  }

  public xInvalidRipSummaryAddressHolder(xInvalidRipSummaryAddress initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidRipSummaryAddressHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidRipSummaryAddressHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidRipSummaryAddressHelper.write(out,value);
  }

}
