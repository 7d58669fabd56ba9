/*
 * Moves xInvalidParameter across CORBA streams. write emits the repository id string and then
 * invalidParamKey via sParameterKeyHelper, and read checks that id before it reads the key. insert
 * and extract wrap the same pair for a CORBA Any. type builds an exception TypeCode with one
 * invalidParamKey member on its first call and caches it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidParameterHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.xInvalidParameter that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Loads the written id and key back into the Any under the exception TypeCode, replacing its
    // previous contents.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.xInvalidParameter extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached exception TypeCode; it stays null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.OpticsTopology.xInvalidParameterHelper.id (), "xInvalidParameter", new org.omg.CORBA.StructMember[]{  new org.omg.CORBA.StructMember (  "invalidParamKey", sellatix.cms.idl.OpticsTopology.sParameterKeyHelper.type (), null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/xInvalidParameter:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.xInvalidParameter read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.xInvalidParameter result = (sellatix.cms.idl.OpticsTopology.xInvalidParameter)new sellatix.cms.idl.OpticsTopology.xInvalidParameter ();
    // A leading string other than this exact id throws MARSHAL, and the key is then not read.
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    result.invalidParamKey = sellatix.cms.idl.OpticsTopology.sParameterKeyHelper.read (istream);
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.xInvalidParameter s)
  {
    // The id comes first so that read can reject a stream meant for a different exception before
    // it parses the key.
    ostream.write_string (id ());
    sellatix.cms.idl.OpticsTopology.sParameterKeyHelper.write (ostream, s.invalidParamKey);
  }

}
