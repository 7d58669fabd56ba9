/*
 * Encodes arrays of sOchAllocationAttributes as an unbounded CORBA sequence: a signed count, then
 * each element through sOchAllocationAttributesHelper. read validates the count before reading
 * elements, and write emits value.length and then each element in index order. type caches an
 * alias TypeCode named sOchAllocationAttributesList over that sequence.
 */
package sellatix.cms.idl.Optics;

public final class sOchAllocationAttributesListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOchAllocationAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOchAllocationAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.sOchAllocationAttributesListHelper.id (), "sOchAllocationAttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Optics.sOchAllocationAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOchAllocationAttributesList:1.0";
  }

  public static sOchAllocationAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOchAllocationAttributes value[] = null;
    int _len0 = istream.read_long ();
    // ensure the sequence can be unmarshalled
    try {
      int available = istream.available();
      // A positive available byte count caps the element count; for example, 10 bytes left and a
      // count of 11 throws MARSHAL. An IOException from available is swallowed and the check
      // skipped.
      if (available > 0 && _len0 > available) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + available + " available and trying to assign " + _len0);
      }
    } catch(java.io.IOException e) { }
    if (_len0 < 0) {
      throw new org.omg.CORBA.MARSHAL("Negative sequence length " + _len0);
    }
    // Elements go into a list and are then copied to a typed array, so an empty sequence yields a
    // zero-length array, not null.
    java.util.ArrayList _list = new java.util.ArrayList ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (sellatix.cms.idl.Optics.sOchAllocationAttributesHelper.read (istream));
    value = (sOchAllocationAttributes[]) _list.toArray (new sOchAllocationAttributes[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchAllocationAttributes[] value)
  {
    // The count is written with write_long to match the read_long that starts read.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Optics.sOchAllocationAttributesHelper.write (ostream, value[_i0]);
  }

}
