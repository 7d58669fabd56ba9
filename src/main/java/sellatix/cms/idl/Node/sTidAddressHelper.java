/*
 * Marshals sTidAddress values to and from CORBA streams and Any containers, and supplies their
 * struct TypeCode. read and write handle tid and then ep, which matches the member order in the
 * TypeCode. insert and extract are built on read and write.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sTidAddress"
 */
public final class sTidAddressHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sTidAddress that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloading the Any from the scratch stream under the struct TypeCode leaves it holding the
    // encoded address.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sTidAddress extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created on the first call and then cached; the ep member reuses the TypeCode from
    // uServiceEndpointHelper.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sTidAddressHelper.id (), "sTidAddress", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "tid",
            org.omg.CORBA.ORB.init ().create_string_tc (0),
            null),
          new org.omg.CORBA.StructMember (
            "ep",
            sellatix.cms.idl.Node.uServiceEndpointHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sTidAddress:1.0";
  }

  public static sellatix.cms.idl.Node.sTidAddress read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sTidAddress value = new sellatix.cms.idl.Node.sTidAddress ();
    value.tid = istream.read_string ();
    // The endpoint is decoded by its own helper right after the tid string, so these two steps
    // must stay in this order to match write.
    value.ep = sellatix.cms.idl.Node.uServiceEndpointHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sTidAddress value)
  {
    ostream.write_string (value.tid);
    sellatix.cms.idl.Node.uServiceEndpointHelper.write (ostream, value.ep);
  }

}
