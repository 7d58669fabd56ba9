/*
 * Streamable holder for xUnknownAreaId. _read replaces value with a freshly read instance, and
 * _write sends only the id.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xUnknownAreaId for out and inout parameters.
 */
final public class xUnknownAreaIdHolder
    implements org.omg.CORBA.portable.Streamable {
  public xUnknownAreaId value;

  public xUnknownAreaIdHolder() {
  }

  public xUnknownAreaIdHolder(xUnknownAreaId initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xUnknownAreaIdHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xUnknownAreaIdHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xUnknownAreaIdHelper.write(out,value);
  }

}
