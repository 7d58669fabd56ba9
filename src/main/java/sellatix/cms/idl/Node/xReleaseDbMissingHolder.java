/*
 * Streamable wrapper for xReleaseDbMissing. _read replaces value with a new instance from the
 * helper. _write sends only the repository id, so a null value still writes.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xReleaseDbMissing for out and inout parameters.
 */
final public class xReleaseDbMissingHolder
    implements org.omg.CORBA.portable.Streamable {
  public xReleaseDbMissing value;

  public xReleaseDbMissingHolder() {
  }

  public xReleaseDbMissingHolder(xReleaseDbMissing initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xReleaseDbMissingHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xReleaseDbMissingHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xReleaseDbMissingHelper.write(out,value);
  }

}
