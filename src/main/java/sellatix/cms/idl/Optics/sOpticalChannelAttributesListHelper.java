/*
 * Marshals arrays of sOpticalChannelAttributes as a CORBA sequence: a signed count followed by the
 * elements, each handled by sOpticalChannelAttributesHelper. Before looping, read guards the count
 * against negative values and against the stream's reported remaining bytes. type builds once and
 * caches an alias TypeCode named sOpticalChannelAttributesList wrapping an unbounded sequence.
 */
package sellatix.cms.idl.Optics;

public final class sOpticalChannelAttributesListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOpticalChannelAttributes[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any ends up holding the encoded array together with this alias TypeCode, and extract
    // later decodes that same encoding with read.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOpticalChannelAttributes[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Optics.sOpticalChannelAttributesListHelper.id (), "sOpticalChannelAttributesList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOpticalChannelAttributesList:1.0";
  }

  public static sOpticalChannelAttributes[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sOpticalChannelAttributes value[] = null;
    int _len0 = istream.read_long ();
    // ensure the sequence can be unmarshalled
    try {
      int available = istream.available();
      if (available > 0 && _len0 > available) {
        // Failing early keeps a corrupt count from driving a long loop of element reads; a count
        // of 0 never triggers it.
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + available + " available and trying to assign " + _len0);
      }
    } catch(java.io.IOException e) { }
    if (_len0 < 0) {
      throw new org.omg.CORBA.MARSHAL("Negative sequence length " + _len0);
    }
    // Elements are collected in a raw ArrayList and copied into a typed array of exactly _len0
    // entries.
    java.util.ArrayList _list = new java.util.ArrayList ();
    for (int _o1 = 0;_o1 < _len0; ++_o1)
      _list.add (sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.read (istream));
    value = (sOpticalChannelAttributes[]) _list.toArray (new sOpticalChannelAttributes[_list.size ()]);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOpticalChannelAttributes[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Optics.sOpticalChannelAttributesHelper.write (ostream, value[_i0]);
  }

}
