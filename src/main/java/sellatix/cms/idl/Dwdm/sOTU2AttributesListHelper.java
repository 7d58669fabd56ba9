/*
 * Marshals the list aliased as sOTU2AttributesList, whose elements are sTrunkLineAttributes, as an
 * unbounded CORBA sequence. write sends the element count as a long and then each element via
 * sTrunkLineAttributesHelper, and read reverses this after checking the count against the
 * remaining bytes. insert and extract reuse the pair for Any values.
 */
package sellatix.cms.idl.Dwdm;

public final class sOTU2AttributesListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Dwdm.sTrunkLineAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sTrunkLineAttributes[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The alias carries this list's repository id, while the element type code comes from
      // sTrunkLineAttributesHelper.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Dwdm.sOTU2AttributesListHelper.id (), "sOTU2AttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Dwdm.sTrunkLineAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sOTU2AttributesList:1.0";
  }

  public static sellatix.cms.idl.Dwdm.sTrunkLineAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sTrunkLineAttributes value[] = null;
    // The signed count read here becomes the array size directly.
    int _len0 = istream.read_long ();
    // reject a sequence length larger than the bytes left in the stream
    try {
                  int _available = istream.available();
                  // The guard fires only when available() is positive. For example, 12 elements
                  // with 5 bytes left throws MARSHAL, while an IOException skips the check.
                  if (_available > 0 && _len0 > _available)
                    throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + _available + " available and trying to assign " + _len0);
                } catch (java.io.IOException e) {}
    // A negative count makes this allocation throw NegativeArraySizeException.
    value = new sellatix.cms.idl.Dwdm.sTrunkLineAttributes[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Dwdm.sTrunkLineAttributesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sTrunkLineAttributes[] value)
  {
    // The count prefix is taken from the array itself, so the receiver reads exactly this many
    // elements.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Dwdm.sTrunkLineAttributesHelper.write (ostream, value[_i0]);
  }

}
