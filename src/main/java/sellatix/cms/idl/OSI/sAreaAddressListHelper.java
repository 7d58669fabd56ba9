/*
 * Marshals a list of octet strings, held as byte[][], as a CORBA sequence of AreaAddress values.
 * write sends the list length, then each inner array through AreaAddressHelper, and read rebuilds
 * the outer array the same way. type() nests two sequence-plus-alias layers, so the TypeCode names
 * both the inner AreaAddress and the outer sAreaAddressList.
 */
package sellatix.cms.idl.OSI;


//
// Helper for IDL:OSI/sAreaAddressList:1.0
//

abstract public class sAreaAddressListHelper
{
  private static String  _id = "IDL:OSI/sAreaAddressList:1.0";

  public static void insert (org.omg.CORBA.Any a, byte[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[][] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      // The inner layer uses the id from AreaAddressHelper and names each element AreaAddress
      // before the outer sequence wraps it.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.AreaAddressHelper.id (), "AreaAddress", __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.OSI.sAreaAddressListHelper.id (), "sAreaAddressList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static byte[][] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[][] = null;
    int _len0 = istream.read_long ();
    // Only the outer dimension is allocated here; each row stays null until AreaAddressHelper.read
    // supplies it.
    value = new byte[_len0][];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.OSI.AreaAddressHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[][] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.OSI.AreaAddressHelper.write (ostream, value[_i0]);
  }

}
