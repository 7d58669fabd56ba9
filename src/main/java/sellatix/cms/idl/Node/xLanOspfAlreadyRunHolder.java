/*
 * Holds a xLanOspfAlreadyRun in value for out and inout use, and delegates typing and streaming to
 * xLanOspfAlreadyRunHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xLanOspfAlreadyRun for out and inout parameters.
 */
final public class xLanOspfAlreadyRunHolder
    implements org.omg.CORBA.portable.Streamable {
  public xLanOspfAlreadyRun value;

  public xLanOspfAlreadyRunHolder() {
  }

  public xLanOspfAlreadyRunHolder(xLanOspfAlreadyRun initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xLanOspfAlreadyRunHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xLanOspfAlreadyRunHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xLanOspfAlreadyRunHelper.write(out,value);
  }

}
