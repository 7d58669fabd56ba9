/*
 * Keeps an xBadMinPwdDiff reference that the ORB can fill or send through _read and _write, both
 * of which delegate to xBadMinPwdDiffHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xBadMinPwdDiff for out and inout parameters.
 */
final public class xBadMinPwdDiffHolder
    implements org.omg.CORBA.portable.Streamable {
  public xBadMinPwdDiff value;

  public xBadMinPwdDiffHolder() {
  }

  public xBadMinPwdDiffHolder(xBadMinPwdDiff initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xBadMinPwdDiffHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a new exception each time. A wrong ID in the stream throws MARSHAL and
	// leaves value unchanged.
	value = xBadMinPwdDiffHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xBadMinPwdDiffHelper.write(out,value);
  }

}
