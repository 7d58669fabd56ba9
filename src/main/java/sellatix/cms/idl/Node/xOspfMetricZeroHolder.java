/*
 * Lets an xOspfMetricZero be passed by reference; all stream work goes to xOspfMetricZeroHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xOspfMetricZero for out and inout parameters.
 */
final public class xOspfMetricZeroHolder
    implements org.omg.CORBA.portable.Streamable {
  public xOspfMetricZero value;

  public xOspfMetricZeroHolder() {
  }

  public xOspfMetricZeroHolder(xOspfMetricZero initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xOspfMetricZeroHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xOspfMetricZeroHelper.read(in);
  }

  /**
   * write never reads value, so a null value still sends the ID; _read replaces value with a new
   * instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xOspfMetricZeroHelper.write(out,value);
  }

}
