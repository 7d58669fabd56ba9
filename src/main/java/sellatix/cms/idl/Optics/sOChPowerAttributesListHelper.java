/*
 * Encodes arrays of sOChPowerAttributes as a CORBA sequence: a count followed by each element
 * through sOChPowerAttributesHelper. Before reading any element, read rejects negative counts and
 * counts larger than the bytes the stream reports. type wraps an unbounded sequence TypeCode in an
 * alias named sOChPowerAttributesList and caches it.
 */
package sellatix.cms.idl.Optics;

public final class sOChPowerAttributesListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOChPowerAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOChPowerAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // A bound of 0 makes the sequence unbounded.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.sOChPowerAttributesListHelper.id (), "sOChPowerAttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Optics.sOChPowerAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOChPowerAttributesList:1.0";
  }

  public static sOChPowerAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOChPowerAttributes value[] = null;
    int _len0 = istream.read_long ();
    // ensure the sequence can be unmarshalled
    try {
      int available = istream.available();
      // The element count is compared with a byte total, and the check is skipped when available
      // reports 0 or throws; for example, a count of 500 with 120 bytes left fails here.
      if (available > 0 && _len0 > available) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + available + " available and trying to assign " + _len0);
      }
    } catch(java.io.IOException e) { }
    // This runs after the size check, so a count of -3 passes that check and is rejected here
    // instead.
    if (_len0 < 0) {
      throw new org.omg.CORBA.MARSHAL("Negative sequence length " + _len0);
    }
    java.util.ArrayList _list = new java.util.ArrayList ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (sellatix.cms.idl.Optics.sOChPowerAttributesHelper.read (istream));
    value = (sOChPowerAttributes[]) _list.toArray (new sOChPowerAttributes[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOChPowerAttributes[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Optics.sOChPowerAttributesHelper.write (ostream, value[_i0]);
  }

}
