/*
 * Converts sNSAP values to and from CORBA streams and Any containers, treating addr as a fixed
 * array of 20 octets sent with no length prefix. read always allocates 20 bytes, write rejects
 * shorter arrays, and type() describes the same fixed size, so all three must change together.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sNSAP"
 */
public final class sNSAPHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sNSAP that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sNSAP extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sNSAPHelper.id (), "sNSAP", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "addr",
            org.omg.CORBA.ORB.init ().create_array_tc (20, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (10))),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sNSAP:1.0";
  }

  public static sellatix.cms.idl.Node.sNSAP read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sNSAP value = new sellatix.cms.idl.Node.sNSAP ();
    // A fresh 20-byte array is allocated on every read and filled straight from the stream.
    value.addr = new byte[20];
    istream.read_octet_array (value.addr, 0, 20);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sNSAP value)
  {
    // A 16-byte addr throws MARSHAL here; a 25-byte addr passes and only its first 20 bytes are
    // sent; a null addr throws NullPointerException on the length check.
    if (value.addr.length < 20)
      throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.addr.length + ", expecting 20");
    ostream.write_octet_array (value.addr, 0, 20);
  }

}
