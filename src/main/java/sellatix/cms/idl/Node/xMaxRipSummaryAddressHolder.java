/*
 * Wraps a xMaxRipSummaryAddress in a public value field so out and inout parameters can return it,
 * with streaming handled by xMaxRipSummaryAddressHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xMaxRipSummaryAddress for out and inout parameters.
 */
final public class xMaxRipSummaryAddressHolder
    implements org.omg.CORBA.portable.Streamable {
  public xMaxRipSummaryAddress value;

  public xMaxRipSummaryAddressHolder() {
  }

  public xMaxRipSummaryAddressHolder(xMaxRipSummaryAddress initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaxRipSummaryAddressHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaxRipSummaryAddressHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaxRipSummaryAddressHelper.write(out,value);
  }

}
