/*
 * Holds an xBadPasswordFlipping reference for the ORB. _type, _read and _write all forward to
 * xBadPasswordFlippingHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xBadPasswordFlipping for out and inout parameters.
 */
final public class xBadPasswordFlippingHolder
    implements org.omg.CORBA.portable.Streamable {
  public xBadPasswordFlipping value;

  public xBadPasswordFlippingHolder() {
  }

  public xBadPasswordFlippingHolder(xBadPasswordFlipping initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xBadPasswordFlippingHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// A fresh exception replaces value. If the ID check fails, MARSHAL propagates and value keeps
	// its old content.
	value = xBadPasswordFlippingHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xBadPasswordFlippingHelper.write(out,value);
  }

}
