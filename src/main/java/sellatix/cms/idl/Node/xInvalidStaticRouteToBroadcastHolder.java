/*
 * Gives xInvalidStaticRouteToBroadcast a Streamable form, storing it in value and passing type,
 * read and write to xInvalidStaticRouteToBroadcastHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidStaticRouteToBroadcast for out and inout parameters.
 */
final public class xInvalidStaticRouteToBroadcastHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidStaticRouteToBroadcast value;

  public xInvalidStaticRouteToBroadcastHolder() {
  }

  public xInvalidStaticRouteToBroadcastHolder(xInvalidStaticRouteToBroadcast initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidStaticRouteToBroadcastHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidStaticRouteToBroadcastHelper.read(in);
  }

  /**
   * Since the helper never reads value, a holder built with no argument still writes a valid ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidStaticRouteToBroadcastHelper.write(out,value);
  }

}
