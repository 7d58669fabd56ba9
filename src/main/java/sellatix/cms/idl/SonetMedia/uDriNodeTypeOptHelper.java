/*
 * Marshals uDriNodeTypeOpt to and from CORBA streams and Any values, and describes it with a union
 * TypeCode. On the wire the union is one boolean; only when that boolean is true does an
 * eDriNodeType follow, written through eDriNodeTypeHelper. insert encodes the value into a fresh
 * stream and loads that stream back into the Any under type(). extract decodes the Any's contents
 * with read.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/uDriNodeTypeOpt:1.0
//

abstract public class uDriNodeTypeOptHelper
{
  private static String  _id = "IDL:SonetMedia/uDriNodeTypeOpt:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the TypeCode on first use and caches it in __typeCode; the method is synchronized so
   * that concurrent first calls build it only once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _disTypeCode0;
      _disTypeCode0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0;
      org.omg.CORBA.Any _anyOf_members0;

      // Branch for value (case label true)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      // The single member "value" is labelled true; no member is declared for false, so that
      // branch carries no data.
      _anyOf_members0.insert_boolean ((boolean)true);
      _tcOf_members0 = sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.type ();
      _members0[0] = new org.omg.CORBA.UnionMember (
        "value",
        _anyOf_members0,
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (sellatix.cms.idl.SonetMedia.uDriNodeTypeOptHelper.id (), "uDriNodeTypeOpt", _disTypeCode0, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt value = new sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt ();
    boolean _dis0 = false;
    _dis0 = istream.read_boolean ();
    if (_dis0)
    {
      sellatix.cms.idl.SonetMedia.eDriNodeType _value = null;
      _value = sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.read (istream);
      // The two-argument setters are used so that the discriminator read from the stream is
      // checked and stored as is.
      value.value (_dis0, _value);
    }
    else
      value._default(_dis0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.uDriNodeTypeOpt value)
  {
    // discriminator() throws BAD_OPERATION for an instance that no setter has touched, so such a
    // value cannot be written.
    ostream.write_boolean (value.discriminator ());
    if (value.discriminator ())
    {
      sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.write (ostream, value.value ());
    }
  }

}
