/*
 * Wraps one xInvalidOspfRangeAddress in the public value field and hands its type code and stream
 * encoding to xInvalidOspfRangeAddressHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidOspfRangeAddress for out and inout parameters.
 */
final public class xInvalidOspfRangeAddressHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidOspfRangeAddress value;

  /**
   * Leaves value null until the caller or _read fills it.
   */
  public xInvalidOspfRangeAddressHolder() {
  }

  public xInvalidOspfRangeAddressHolder(xInvalidOspfRangeAddress initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidOspfRangeAddressHelper.type();
  }

  /**
   * Overwrites value with what the helper decodes from in.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidOspfRangeAddressHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidOspfRangeAddressHelper.write(out,value);
  }

}
