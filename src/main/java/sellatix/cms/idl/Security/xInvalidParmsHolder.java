/*
 * Wraps an xInvalidParms for CORBA out and inout arguments, with TypeCode and streaming supplied
 * by xInvalidParmsHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xInvalidParms for out and inout parameters.
 */
final public class xInvalidParmsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidParms value;

  public xInvalidParmsHolder() {
  }

  public xInvalidParmsHolder(xInvalidParms initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidParmsHelper.type();
  }

  /**
   * Overwrites value with the exception decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidParmsHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidParmsHelper.write(out,value);
  }

}
