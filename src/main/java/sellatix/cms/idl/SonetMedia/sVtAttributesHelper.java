/*
 * Encodes and decodes sVtAttributes on CORBA streams and in an Any, and describes the type with a
 * struct TypeCode. read and write handle the fields in the fixed order base, sfBerLevel,
 * sdBerLevel, and pass base to sIfAttributesHelper. The TypeCode lists its members in the same
 * order, so all three must change together.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sVtAttributes:1.0
//

abstract public class sVtAttributesHelper
{
  private static String  _id = "IDL:SonetMedia/sVtAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sVtAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sVtAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the struct TypeCode is under construction, so that a re-entrant call can be
   * detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second null check runs under the TypeCode class lock, so only one thread builds the
      // TypeCode and later callers return the cached one.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // If building a member TypeCode leads back into this method, a recursive TypeCode naming
          // _id is returned instead of recursing without end.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.If.sIfAttributesHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "base",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[1] = new org.omg.CORBA.StructMember (
            "sfBerLevel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[2] = new org.omg.CORBA.StructMember (
            "sdBerLevel",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sVtAttributesHelper.id (), "sVtAttributes", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetMedia.sVtAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sVtAttributes value = new sellatix.cms.idl.SonetMedia.sVtAttributes ();
    value.base = sellatix.cms.idl.If.sIfAttributesHelper.read (istream);
    // Both levels are read as signed 16-bit IDL shorts, directly after the base struct.
    value.sfBerLevel = istream.read_short ();
    value.sdBerLevel = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sVtAttributes value)
  {
    sellatix.cms.idl.If.sIfAttributesHelper.write (ostream, value.base);
    ostream.write_short (value.sfBerLevel);
    ostream.write_short (value.sdBerLevel);
  }

}
