/*
 * Out and inout holder for xSoftwareError, delegating every step to xSoftwareErrorHelper.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Holds a xSoftwareError for out and inout parameters.
 */
final public class xSoftwareErrorHolder
    implements org.omg.CORBA.portable.Streamable {
  public xSoftwareError value;

  public xSoftwareErrorHolder() {
  }

  public xSoftwareErrorHolder(xSoftwareError initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xSoftwareErrorHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xSoftwareErrorHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// A null value still streams, since only the ID is written.
	xSoftwareErrorHelper.write(out,value);
  }

}
