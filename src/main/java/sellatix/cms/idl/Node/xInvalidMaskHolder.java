/*
 * Passes xInvalidMask as a Streamable, delegating type, reading and writing to xInvalidMaskHelper
 * so the formats match.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidMask for out and inout parameters.
 */
final public class xInvalidMaskHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidMask value;

  public xInvalidMaskHolder() {
  }

  public xInvalidMaskHolder(xInvalidMask initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidMaskHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Overwrites value with a fresh instance from the stream.
	value = xInvalidMaskHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidMaskHelper.write(out,value);
  }

}
