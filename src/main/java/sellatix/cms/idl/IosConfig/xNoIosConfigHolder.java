/*
 * Out and inout holder for xNoIosConfig; xNoIosConfigHelper does the streaming.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Holds a xNoIosConfig for out and inout parameters.
 */
final public class xNoIosConfigHolder
    implements org.omg.CORBA.portable.Streamable {
  public xNoIosConfig value;

  public xNoIosConfigHolder() {
  }

  public xNoIosConfigHolder(xNoIosConfig initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xNoIosConfigHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xNoIosConfigHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// Works with a null value, as only id() is written.
	xNoIosConfigHelper.write(out,value);
  }

}
