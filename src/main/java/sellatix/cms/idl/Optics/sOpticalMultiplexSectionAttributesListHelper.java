/*
 * Converts arrays of sOpticalMultiplexSectionAttributes to and from CORBA streams and Any values
 * using a sequence encoding: a signed count, then each element through
 * sOpticalMultiplexSectionAttributesHelper. Before decoding, read checks the count against the
 * stream's available bytes and against zero. type returns a cached alias TypeCode,
 * sOpticalMultiplexSectionAttributesList, over an unbounded sequence of the element type.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalMultiplexSectionAttributesListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOpticalMultiplexSectionAttributes[] that)
  {
    // Writing to a stream from the Any and then calling read_value with type() leaves the Any
    // holding both the encoded array and the alias TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOpticalMultiplexSectionAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesListHelper.id (), "sOpticalMultiplexSectionAttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOpticalMultiplexSectionAttributesList:1.0";
  }

  public static sOpticalMultiplexSectionAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOpticalMultiplexSectionAttributes value[] = null;
    int _len0 = istream.read_long ();
    // ensure the sequence can be unmarshalled
    try {
      int available = istream.available();
      if (available > 0 && _len0 > available) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + available + " available and trying to assign " + _len0);
      }
    } catch(java.io.IOException e) { }
    // A count such as -1 is not caught by the size check, since -1 never exceeds a positive
    // available, so it is rejected here.
    if (_len0 < 0) {
      throw new org.omg.CORBA.MARSHAL("Negative sequence length " + _len0);
    }
    java.util.ArrayList _list = new java.util.ArrayList ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.read (istream));
    value = (sOpticalMultiplexSectionAttributes[]) _list.toArray (new sOpticalMultiplexSectionAttributes[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOpticalMultiplexSectionAttributes[] value)
  {
    // The written count matches what read takes with read_long, so an array of 3 elements writes 3
    // and then three element encodings.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributesHelper.write (ostream, value[_i0]);
  }

}
