/*
 * Marshals the exception as its repository id string followed by the duplicateParamKey struct,
 * with the key handled by sParameterKeyHelper. read and write must keep this same order. insert
 * and extract pass an Any through them, and type caches an exception TypeCode with one member.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.MARSHAL;

public final class xParameterAlreadyPresentHelper
{
  private static String  _id = "IDL:OpticsTopology/xParameterAlreadyPresent:1.0";

  public static void insert (org.omg.CORBA.Any any, xParameterAlreadyPresent that)
  {
    // Writes to a temporary stream, then has the Any read those bytes back under this TypeCode so
    // that its value and type agree.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static xParameterAlreadyPresent extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The one StructMember names duplicateParamKey and reuses the key helper's TypeCode, so
      // building this TypeCode also asks that helper for its type.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (xParameterAlreadyPresentHelper.id (), "xParameterAlreadyPresent", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("duplicateParamKey", sellatix.cms.idl.OpticsTopology.sParameterKeyHelper.type (), null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static xParameterAlreadyPresent read (org.omg.CORBA.portable.InputStream istream)
  {
    xParameterAlreadyPresent value = new xParameterAlreadyPresent ();
    // read and check the repository ID
    if (!istream.read_string ().equals (id ()))
    {
      throw new MARSHAL ("wrong id");
    }
    // Read only after the id check passes; a mismatched id throws MARSHAL before any key bytes are
    // consumed.
    value.duplicateParamKey = sellatix.cms.idl.OpticsTopology.sParameterKeyHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xParameterAlreadyPresent value)
  {
    // write the repository ID
    ostream.write_string (id ());
    // The key is passed as it stands, null included, so whatever the key helper does with it
    // decides the outcome.
    sellatix.cms.idl.OpticsTopology.sParameterKeyHelper.write (ostream, value.duplicateParamKey);
  }

}
