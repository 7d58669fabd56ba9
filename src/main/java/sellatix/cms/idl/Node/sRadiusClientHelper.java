/*
 * Marshals sRadiusClient as one CORBA boolean; insert and extract wrap write and read for Any
 * values, and type() describes the same one-member struct.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sRadiusClient"
 */
public final class sRadiusClientHelper
{

  /**
   * Writes the struct into the Any's own output stream, then reloads those bytes into the Any
   * together with the struct TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sRadiusClient that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * No TypeCode check is made, so the Any must already hold this struct.
   */
  public static sellatix.cms.idl.Node.sRadiusClient extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Kind 8 is the CORBA boolean kind, matching read_boolean and write_boolean; the TypeCode is
      // built once and cached in __typeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sRadiusClientHelper.id (), "sRadiusClient", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "chalRspEn",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sRadiusClient:1.0";
  }

  public static sellatix.cms.idl.Node.sRadiusClient read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sRadiusClient value = new sellatix.cms.idl.Node.sRadiusClient ();
    value.chalRspEn = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sRadiusClient value)
  {
    ostream.write_boolean (value.chalRspEn);
  }

}
