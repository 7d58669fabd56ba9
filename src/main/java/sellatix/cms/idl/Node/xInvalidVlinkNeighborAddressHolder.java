/*
 * Carries a xInvalidVlinkNeighborAddress as an out or inout argument; value starts as null unless
 * the second constructor supplies an instance.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidVlinkNeighborAddress for out and inout parameters.
 */
final public class xInvalidVlinkNeighborAddressHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidVlinkNeighborAddress value;

  public xInvalidVlinkNeighborAddressHolder() {
  }

  public xInvalidVlinkNeighborAddressHolder(xInvalidVlinkNeighborAddress initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidVlinkNeighborAddressHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// The previous value is discarded and replaced by what the helper decodes, or the helper's
	// MARSHAL propagates.
	value = xInvalidVlinkNeighborAddressHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidVlinkNeighborAddressHelper.write(out,value);
  }

}
