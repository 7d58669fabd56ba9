/*
 * Marshals eTransponderMode values for CORBA streams and Any containers as a single long, and
 * builds the enum TypeCode lazily. extract and insert delegate to read and write, and read relies
 * on from_int to reject unknown ordinals.
 */
package sellatix.cms.idl.EtherMedia;


//
// Helper for IDL:EtherMedia/eTransponderMode:1.0
//

abstract public class eTransponderModeHelper
{
  private static String  _id = "IDL:EtherMedia/eTransponderMode:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherMedia.eTransponderMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is written to a scratch stream and loaded back, so the Any holds marshalled data
    // tagged with the TypeCode set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherMedia.eTransponderMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The five names must stay in ordinal order, 0 through 4.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.EtherMedia.eTransponderModeHelper.id (), "eTransponderMode", new String[] { "TRANSPONDER_NONE", "TRANSPONDER_ONE_PORT_BIDIRECTIONAL", "TRANSPONDER_TWO_PORT_BIDIRECTIONAL", "TRANSPONDER_TWO_PORT_TX_ONLY", "TRANSPONDER_TWO_PORT_RX_ONLY"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherMedia.eTransponderMode read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.EtherMedia.eTransponderMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherMedia.eTransponderMode value)
  {
    ostream.write_long (value.value ());
  }

}
