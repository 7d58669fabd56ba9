/*
 * Out and inout holder for xIosConfigTooBig, delegating to xIosConfigTooBigHelper.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Holds a xIosConfigTooBig for out and inout parameters.
 */
final public class xIosConfigTooBigHolder
    implements org.omg.CORBA.portable.Streamable {
  public xIosConfigTooBig value;

  public xIosConfigTooBigHolder() {
  }

  public xIosConfigTooBigHolder(xIosConfigTooBig initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xIosConfigTooBigHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xIosConfigTooBigHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// Null value is fine; only the ID is written.
	xIosConfigTooBigHelper.write(out,value);
  }

}
