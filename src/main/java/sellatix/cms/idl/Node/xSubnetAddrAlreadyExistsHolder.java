/*
 * Streamable wrapper for xSubnetAddrAlreadyExists. _read sets value to a new instance from the
 * helper. _write sends only the repository id, so the held instance's message never travels.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xSubnetAddrAlreadyExists for out and inout parameters.
 */
final public class xSubnetAddrAlreadyExistsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xSubnetAddrAlreadyExists value;

  public xSubnetAddrAlreadyExistsHolder() {
  }

  public xSubnetAddrAlreadyExistsHolder(xSubnetAddrAlreadyExists initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xSubnetAddrAlreadyExistsHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xSubnetAddrAlreadyExistsHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xSubnetAddrAlreadyExistsHelper.write(out,value);
  }

}
