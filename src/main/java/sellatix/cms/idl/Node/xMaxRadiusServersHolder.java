/*
 * Carries a xMaxRadiusServers in value for out and inout arguments, with all streaming delegated
 * to xMaxRadiusServersHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xMaxRadiusServers for out and inout parameters.
 */
final public class xMaxRadiusServersHolder
    implements org.omg.CORBA.portable.Streamable {
  public xMaxRadiusServers value;

  public xMaxRadiusServersHolder() {
  }

  public xMaxRadiusServersHolder(xMaxRadiusServers initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaxRadiusServersHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaxRadiusServersHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaxRadiusServersHelper.write(out,value);
  }

}
