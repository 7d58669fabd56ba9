/*
 * Lets a xLanRipAlreadyRun travel as an out or inout parameter through value, with encoding done
 * by xLanRipAlreadyRunHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xLanRipAlreadyRun for out and inout parameters.
 */
final public class xLanRipAlreadyRunHolder
    implements org.omg.CORBA.portable.Streamable {
  public xLanRipAlreadyRun value;

  public xLanRipAlreadyRunHolder() {
  }

  public xLanRipAlreadyRunHolder(xLanRipAlreadyRun initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xLanRipAlreadyRunHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xLanRipAlreadyRunHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xLanRipAlreadyRunHelper.write(out,value);
  }

}
