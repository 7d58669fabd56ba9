/*
 * Lets an xProvDbMissing be passed by reference; the type code and stream calls go to
 * xProvDbMissingHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xProvDbMissing for out and inout parameters.
 */
final public class xProvDbMissingHolder
    implements org.omg.CORBA.portable.Streamable {
  public xProvDbMissing value;

  public xProvDbMissingHolder() {
  }

  public xProvDbMissingHolder(xProvDbMissing initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xProvDbMissingHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xProvDbMissingHelper.read(in);
  }

  /**
   * The helper does not use value, so a null holder still sends the ID; _read always installs a
   * fresh object.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xProvDbMissingHelper.write(out,value);
  }

}
