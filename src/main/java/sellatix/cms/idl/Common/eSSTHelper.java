/*
 * Converts eSST to and from its long ordinal on CORBA streams, inserts it into and extracts it
 * from Any values through the same encoding, and caches one enum TypeCode.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/eSST:1.0
//

public final class eSSTHelper
{
  private static String  _id = "IDL:Common/eSST:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.eSST that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the scratch stream back into the Any is what gives the Any both the encoded value
    // and the TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.eSST extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Name order mirrors the ordinals: "SST_UAS" is at index 6, matching _SST_UAS = 6.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eSSTHelper.id (), "eSST", new String[] { "SST_NONE", "SST_AINS", "SST_DSBLD", "SST_MEA", "SST_MT", "SST_LPBK", "SST_UAS", "SST_UEQ", "SST_SWDL", "SST_OOG", "SST_FLT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Common.eSST read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range long from the stream becomes BAD_PARAM here, through from_int.
    return sellatix.cms.idl.Common.eSST.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.eSST value)
  {
    ostream.write_long (value.value ());
  }

}
