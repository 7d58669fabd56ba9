/*
 * Carries an xDefaultRouterConflict through CORBA out and inout parameters by way of
 * xDefaultRouterConflictHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xDefaultRouterConflict for out and inout parameters.
 */
final public class xDefaultRouterConflictHolder
    implements org.omg.CORBA.portable.Streamable {
  public xDefaultRouterConflict value;

  public xDefaultRouterConflictHolder() {
  }

  public xDefaultRouterConflictHolder(xDefaultRouterConflict initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xDefaultRouterConflictHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xDefaultRouterConflictHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// Only the repository id is written; value is never read, so it may still be null.
	xDefaultRouterConflictHelper.write(out,value);
  }

}
