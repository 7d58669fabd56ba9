/*
 * Lets an out or inout parameter carry a xInvalidSubnetAddr through the value field, and streams
 * it through xInvalidSubnetAddrHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidSubnetAddr for out and inout parameters.
 */
final public class xInvalidSubnetAddrHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidSubnetAddr value;

  public xInvalidSubnetAddrHolder() {
  }

  public xInvalidSubnetAddrHolder(xInvalidSubnetAddr initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidSubnetAddrHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidSubnetAddrHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidSubnetAddrHelper.write(out,value);
  }

}
