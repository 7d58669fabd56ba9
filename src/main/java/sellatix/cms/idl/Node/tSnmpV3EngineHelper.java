/*
 * Treats tSnmpV3Engine as an alias of sSnmpV3Engine. Values, wire format and the actual field
 * encoding all come from sSnmpV3EngineHelper, which read and write call directly. This helper adds
 * only its own repository id and an alias type code that wraps sSnmpV3EngineHelper.type().
 */
package sellatix.cms.idl.Node;

public final class tSnmpV3EngineHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSnmpV3Engine that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any gets the alias type code, not the underlying struct's, so the tSnmpV3Engine name
    // travels with the value.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sSnmpV3Engine extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built on the first call and cached; it depends on sSnmpV3EngineHelper.type() being
      // available at that point.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.tSnmpV3EngineHelper.id (), "tSnmpV3Engine", sellatix.cms.idl.Node.sSnmpV3EngineHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/tSnmpV3Engine:1.0";
  }

  public static sellatix.cms.idl.Node.sSnmpV3Engine read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSnmpV3Engine value = null;
    // Decoding is the underlying struct's; the alias adds no bytes on the wire.
    value = sellatix.cms.idl.Node.sSnmpV3EngineHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSnmpV3Engine value)
  {
    sellatix.cms.idl.Node.sSnmpV3EngineHelper.write (ostream, value);
  }

}
