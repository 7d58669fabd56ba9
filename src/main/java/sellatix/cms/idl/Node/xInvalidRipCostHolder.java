/*
 * Keeps an xInvalidRipCost in value and lets xInvalidRipCostHelper supply its type code and wire
 * encoding.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidRipCost for out and inout parameters.
 */
final public class xInvalidRipCostHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidRipCost value;

  public xInvalidRipCostHolder() {
  }

  public xInvalidRipCostHolder(xInvalidRipCost initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidRipCostHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidRipCostHelper.read(in);
  }

  /**
   * Works even when value is null, since the helper writes only the ID.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidRipCostHelper.write(out,value);
  }

}
