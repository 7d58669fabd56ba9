/*
 * Wraps a xLanOspfNotConfigured in a public field so it can be an out or inout argument; the
 * helper does all encoding.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xLanOspfNotConfigured for out and inout parameters.
 */
final public class xLanOspfNotConfiguredHolder
    implements org.omg.CORBA.portable.Streamable {
  public xLanOspfNotConfigured value;

  public xLanOspfNotConfiguredHolder() {
  }

  public xLanOspfNotConfiguredHolder(xLanOspfNotConfigured initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xLanOspfNotConfiguredHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xLanOspfNotConfiguredHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xLanOspfNotConfiguredHelper.write(out,value);
  }

}
