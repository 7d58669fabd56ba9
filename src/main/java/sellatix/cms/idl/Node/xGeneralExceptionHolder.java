/*
 * Wraps xGeneralException as a Streamable for out and inout parameters, with type, reading and
 * writing all delegated to xGeneralExceptionHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xGeneralException for out and inout parameters.
 */
final public class xGeneralExceptionHolder
    implements org.omg.CORBA.portable.Streamable {
  public xGeneralException value;

  public xGeneralExceptionHolder() {
  }

  public xGeneralExceptionHolder(xGeneralException initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xGeneralExceptionHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a new instance; an ID mismatch raises MARSHAL.
	value = xGeneralExceptionHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xGeneralExceptionHelper.write(out,value);
  }

}
