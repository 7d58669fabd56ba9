/*
 * Holds an xKeepOneSuperUser for CORBA out and inout arguments, delegating all marshalling to
 * xKeepOneSuperUserHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xKeepOneSuperUser for out and inout parameters.
 */
final public class xKeepOneSuperUserHolder
    implements org.omg.CORBA.portable.Streamable {
  public xKeepOneSuperUser value;

  public xKeepOneSuperUserHolder() {
  }

  public xKeepOneSuperUserHolder(xKeepOneSuperUser initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xKeepOneSuperUserHelper.type();
  }

  /**
   * The decoded exception replaces whatever value held before.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xKeepOneSuperUserHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xKeepOneSuperUserHelper.write(out,value);
  }

}
