/*
 * Carries an xDatabaseBusy in CORBA out and inout parameters through xDatabaseBusyHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDatabaseBusy for out and inout parameters.
 */
final public class xDatabaseBusyHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDatabaseBusy value;

  public xDatabaseBusyHolder() {
  }

  public xDatabaseBusyHolder(xDatabaseBusy initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDatabaseBusyHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// value is set only after the helper has verified the repository id.
	value = xDatabaseBusyHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDatabaseBusyHelper.write(out,value);
  }

}
