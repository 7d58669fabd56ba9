/*
 * Carries xInvalidNextHop through out and inout parameters as a Streamable, delegating to
 * xInvalidNextHopHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidNextHop for out and inout parameters.
 */
final public class xInvalidNextHopHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidNextHop value;

  public xInvalidNextHopHolder() {
  }

  public xInvalidNextHopHolder(xInvalidNextHop initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidNextHopHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a newly read instance; a wrong ID raises MARSHAL.
	value = xInvalidNextHopHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidNextHopHelper.write(out,value);
  }

}
