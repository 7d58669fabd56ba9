/*
 * Holds xDuplicateOspfAreaId as a Streamable for out and inout parameters, with type, reading and
 * writing all delegated to xDuplicateOspfAreaIdHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDuplicateOspfAreaId for out and inout parameters.
 */
final public class xDuplicateOspfAreaIdHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDuplicateOspfAreaId value;

  public xDuplicateOspfAreaIdHolder() {
  }

  public xDuplicateOspfAreaIdHolder(xDuplicateOspfAreaId initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDuplicateOspfAreaIdHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a newly read instance; an ID mismatch raises MARSHAL.
	value = xDuplicateOspfAreaIdHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xDuplicateOspfAreaIdHelper.write(out,value);
  }

}
