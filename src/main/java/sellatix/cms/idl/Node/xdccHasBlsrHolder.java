/*
 * Streamable holder for xdccHasBlsr. _read stores a new instance from the helper, and _write emits
 * the repository id without looking at value.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xdccHasBlsr for out and inout parameters.
 */
final public class xdccHasBlsrHolder
    implements org.omg.CORBA.portable.Streamable {
  public xdccHasBlsr value;

  public xdccHasBlsrHolder() {
  }

  public xdccHasBlsrHolder(xdccHasBlsr initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xdccHasBlsrHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xdccHasBlsrHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xdccHasBlsrHelper.write(out,value);
  }

}
