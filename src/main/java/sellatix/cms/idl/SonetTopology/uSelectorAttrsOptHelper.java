/*
 * Marshals uSelectorAttrsOpt as a boolean followed, only when that boolean is true, by an
 * sStsUpsrAttributes struct. type() builds a union TypeCode with a boolean discriminator and one
 * member labelled true, and is synchronized so that the cache is set once. read rebuilds the union
 * through its checked setters; write needs the union to be initialized already.
 */
package sellatix.cms.idl.SonetTopology;



public final class uSelectorAttrsOptHelper
{
  private static String  _id = "IDL:SonetTopology/uSelectorAttrsOpt:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _disTypeCode0;
      _disTypeCode0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0;
      org.omg.CORBA.Any _anyOf_members0;

      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      // The label Any ties the single member to discriminator true; false has no member, which
      // matches the empty default branch.
      _anyOf_members0.insert_boolean ((boolean)true);
      _tcOf_members0 = sStsUpsrAttributesHelper.type ();
      _members0[0] = new org.omg.CORBA.UnionMember (
        "value",
        _anyOf_members0,
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (sellatix.cms.idl.SonetTopology.uSelectorAttrsOptHelper.id (), "uSelectorAttrsOpt", _disTypeCode0, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt value = new sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt ();
    boolean _dis0 = false;
    _dis0 = istream.read_boolean ();
    // A false discriminator reads nothing further and marks the union as default; true reads
    // exactly one attributes struct.
    if (_dis0)
    {
      sStsUpsrAttributes _value = null;
      _value = sStsUpsrAttributesHelper.read (istream);
      value.value (_dis0, _value);
    }
    else
      value._default(_dis0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.uSelectorAttrsOpt value)
  {
    // discriminator() throws BAD_OPERATION on an uninitialized union, so write fails before
    // anything goes into the stream.
    ostream.write_boolean (value.discriminator ());
    if (value.discriminator ())
    {
      sStsUpsrAttributesHelper.write (ostream, value.value ());
    }
  }

}
