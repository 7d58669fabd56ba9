/*
 * Passes xFlashBusy as a Streamable, delegating type, reading and writing to xFlashBusyHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xFlashBusy for out and inout parameters.
 */
final public class xFlashBusyHolder
    implements org.omg.CORBA.portable.Streamable {
  public xFlashBusy value;

  public xFlashBusyHolder() {
  }

  public xFlashBusyHolder(xFlashBusy initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xFlashBusyHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Overwrites value with a new instance from the stream.
	value = xFlashBusyHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xFlashBusyHelper.write(out,value);
  }

}
