/*
 * Wraps xInvalidNodeId as a Streamable for out and inout parameters, routing type, reading and
 * writing through xInvalidNodeIdHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidNodeId for out and inout parameters.
 */
final public class xInvalidNodeIdHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidNodeId value;

  public xInvalidNodeIdHolder() {
  }

  public xInvalidNodeIdHolder(xInvalidNodeId initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidNodeIdHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Overwrites value with a fresh instance; an ID mismatch raises MARSHAL.
	value = xInvalidNodeIdHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidNodeIdHelper.write(out,value);
  }

}
