/*
 * Stores one xUpdateInProgress in the public value field and hands its type code and stream
 * encoding to xUpdateInProgressHelper, so the ORB can fill or send it in place.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Holds a xUpdateInProgress for out and inout parameters.
 */
final public class xUpdateInProgressHolder
    implements org.omg.CORBA.portable.Streamable {
  public xUpdateInProgress value;

  public xUpdateInProgressHolder() {
  }

  public xUpdateInProgressHolder(xUpdateInProgress initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xUpdateInProgressHelper.type();
  }

  /**
   * Replaces the field with whatever the helper's read returns, so references held to the previous
   * value are not updated.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xUpdateInProgressHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xUpdateInProgressHelper.write(out,value);
  }

}
