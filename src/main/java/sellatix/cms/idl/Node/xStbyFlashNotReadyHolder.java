/*
 * Streamable holder for xStbyFlashNotReady. _type, _read and _write all delegate to the helper, so
 * only the repository id crosses the stream and _read always yields a new instance.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xStbyFlashNotReady for out and inout parameters.
 */
final public class xStbyFlashNotReadyHolder
    implements org.omg.CORBA.portable.Streamable {
  public xStbyFlashNotReady value;

  public xStbyFlashNotReadyHolder() {
  }

  public xStbyFlashNotReadyHolder(xStbyFlashNotReady initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xStbyFlashNotReadyHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xStbyFlashNotReadyHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xStbyFlashNotReadyHelper.write(out,value);
  }

}
