/*
 * Exposes a xLanDifferent through value for out and inout parameters and streams it with
 * xLanDifferentHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xLanDifferent for out and inout parameters.
 */
final public class xLanDifferentHolder
    implements org.omg.CORBA.portable.Streamable {
  public xLanDifferent value;

  public xLanDifferentHolder() {
  }

  public xLanDifferentHolder(xLanDifferent initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xLanDifferentHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xLanDifferentHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xLanDifferentHelper.write(out,value);
  }

}
