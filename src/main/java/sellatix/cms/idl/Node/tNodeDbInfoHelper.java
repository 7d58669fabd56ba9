/*
 * Treats tNodeDbInfo as an alias of sDbInfo. The Java type and wire format are sDbInfo's, and
 * every read and write forwards to sDbInfoHelper. Only the type code and repository id differ: the
 * alias type code wraps sDbInfoHelper.type() under the tNodeDbInfo name.
 */
package sellatix.cms.idl.Node;

public final class tNodeDbInfoHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sDbInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The encoded bytes are loaded into the Any with the alias type code, so a receiver sees
    // tNodeDbInfo rather than sDbInfo.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sDbInfo extract (org.omg.CORBA.Any a)
  {
    // The Any's type code is not checked first, so callers must pass only an Any holding this
    // alias.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.tNodeDbInfoHelper.id (), "tNodeDbInfo", sellatix.cms.idl.Node.sDbInfoHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/tNodeDbInfo:1.0";
  }

  public static sellatix.cms.idl.Node.sDbInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sDbInfo value = null;
    value = sellatix.cms.idl.Node.sDbInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sDbInfo value)
  {
    sellatix.cms.idl.Node.sDbInfoHelper.write (ostream, value);
  }

}
