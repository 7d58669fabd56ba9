/*
 * Carries an xActiveFlashNotReady through CORBA out and inout parameters by way of
 * xActiveFlashNotReadyHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xActiveFlashNotReady for out and inout parameters.
 */
final public class xActiveFlashNotReadyHolder
    implements org.omg.CORBA.portable.Streamable {
  public xActiveFlashNotReady value;

  public xActiveFlashNotReadyHolder() {
  }

  public xActiveFlashNotReadyHolder(xActiveFlashNotReady initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xActiveFlashNotReadyHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a new instance only after the stream's repository id has been checked; a
	// mismatch throws MARSHAL and leaves value unchanged.
	value = xActiveFlashNotReadyHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xActiveFlashNotReadyHelper.write(out,value);
  }

}
