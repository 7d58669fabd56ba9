/*
 * Passes xInvalidOperation through out and inout parameters as a Streamable, with type, reading
 * and writing all delegated to xInvalidOperationHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidOperation for out and inout parameters.
 */
final public class xInvalidOperationHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidOperation value;

  public xInvalidOperationHolder() {
  }

  public xInvalidOperationHolder(xInvalidOperation initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidOperationHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a newly read instance; a wrong ID raises MARSHAL.
	value = xInvalidOperationHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidOperationHelper.write(out,value);
  }

}
