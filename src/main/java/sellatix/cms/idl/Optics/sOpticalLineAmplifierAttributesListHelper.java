/*
 * Encodes and decodes arrays of sOpticalLineAmplifierAttributes as a CORBA sequence, writing the
 * length and then every element in index order through sOpticalLineAmplifierAttributesHelper. read
 * reverses this, validating the length before reading any element. type lazily creates an alias
 * TypeCode named sOpticalLineAmplifierAttributesList over an unbounded sequence and keeps it in
 * _type for later calls.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalLineAmplifierAttributesListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOpticalLineAmplifierAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOpticalLineAmplifierAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The element TypeCode comes from sOpticalLineAmplifierAttributesHelper, so this alias stays
      // in step with that struct's definition.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesListHelper.id (), "sOpticalLineAmplifierAttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOpticalLineAmplifierAttributesList:1.0";
  }

  public static sOpticalLineAmplifierAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOpticalLineAmplifierAttributes value[] = null;
    int _len0 = istream.read_long ();
    // ensure the sequence can be unmarshalled
    try {
      int available = istream.available();
      // Any count above the remaining byte count, such as 64 against 40, throws MARSHAL before any
      // element is read; if available returns 0 or throws IOException, only the negative check
      // below applies.
      if (available > 0 && _len0 > available) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + available + " available and trying to assign " + _len0);
      }
    } catch(java.io.IOException e) { }
    if (_len0 < 0) {
      throw new org.omg.CORBA.MARSHAL("Negative sequence length " + _len0);
    }
    java.util.ArrayList _list = new java.util.ArrayList ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.read (istream));
    value = (sOpticalLineAmplifierAttributes[]) _list.toArray (new sOpticalLineAmplifierAttributes[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOpticalLineAmplifierAttributes[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributesHelper.write (ostream, value[_i0]);
  }

}
