/*
 * Carries xDuplicateOspfId through out and inout parameters as a Streamable, delegating type,
 * reading and writing to xDuplicateOspfIdHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDuplicateOspfId for out and inout parameters.
 */
final public class xDuplicateOspfIdHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDuplicateOspfId value;

  public xDuplicateOspfIdHolder() {
  }

  public xDuplicateOspfIdHolder(xDuplicateOspfId initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDuplicateOspfIdHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Overwrites value with a fresh instance from the stream.
	value = xDuplicateOspfIdHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDuplicateOspfIdHelper.write(out,value);
  }

}
