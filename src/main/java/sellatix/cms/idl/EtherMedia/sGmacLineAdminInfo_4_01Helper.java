/*
 * Streams sGmacLineAdminInfo_4_01 structs and wraps them in Any values, using one fixed member
 * order shared by read, write and the TypeCode. insert and extract go through write and read.
 * type() builds a struct description that mixes primitive TypeCodes with named ones from this
 * module and the If module, and keeps it in a static field after the first call. Any change to
 * field order or kind has to be made in all three places at once.
 */
package sellatix.cms.idl.EtherMedia;

public final class sGmacLineAdminInfo_4_01Helper
{
  /**
   * Cached TypeCode, built lazily by type() and reused by insert.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * The Any is given the TypeCode before and during read_value, so the stored bytes are tagged as
   * this struct.
   */
  public static void insert (org.omg.CORBA.Any a, sGmacLineAdminInfo_4_01 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes from the Any's own stream; the caller must already know the Any holds this struct,
   * since the type code is not compared.
   */
  public static sGmacLineAdminInfo_4_01 extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // maxFrame and transpondingInterface use alias TypeCodes from their helpers, so tools that
      // inspect the TypeCode see those names. On the stream, read and write still handle both as
      // bare ulongs.
      _type = orb.create_struct_tc (sGmacLineAdminInfo_4_01Helper.id (), "sGmacLineAdminInfo_4_01", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "maxFrame",
            sellatix.cms.idl.EtherMedia.tGmacMaxFrameSizeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "negotiate",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)),
            null),
          new org.omg.CORBA.StructMember (
            "loopback",
            sellatix.cms.idl.If.eLoopbackHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "mode",
            sellatix.cms.idl.EtherMedia.eTransponderModeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "transpondingInterface",
            sellatix.cms.idl.If.tIndexHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "flowControlLowWatermark",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "flowControlHighWatermark",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "bufferSize",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "flowControl",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_boolean)),
            null),
          new org.omg.CORBA.StructMember (
            "fcsType",
            sellatix.cms.idl.EtherMedia.eFcsTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "liTimer",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ulong)),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherMedia/sGmacLineAdminInfo_4_01:1.0";
  }

  public static sGmacLineAdminInfo_4_01 read (org.omg.CORBA.portable.InputStream istream)
  {
    sGmacLineAdminInfo_4_01 value = new sGmacLineAdminInfo_4_01 ();
    // maxFrame is read as a raw ulong; the tGmacMaxFrameSize helper supplies only the TypeCode,
    // not the streaming.
    value.maxFrame = istream.read_ulong ();
    value.negotiate = istream.read_boolean ();
    // loopback and mode are decoded by helpers from two modules, back to back between a boolean
    // and a ulong.
    value.loopback = sellatix.cms.idl.If.eLoopbackHelper.read (istream);
    value.mode = sellatix.cms.idl.EtherMedia.eTransponderModeHelper.read (istream);
    value.transpondingInterface = istream.read_ulong ();
    // The three ushorts below arrive in shorts; a watermark of 50000 reads as -15536.
    value.flowControlLowWatermark = istream.read_ushort ();
    value.flowControlHighWatermark = istream.read_ushort ();
    value.bufferSize = istream.read_ushort ();
    value.flowControl = istream.read_boolean ();
    value.fcsType = sellatix.cms.idl.EtherMedia.eFcsTypeHelper.read (istream);
    // liTimer is unsigned 32-bit in an int: 4294967295 on the wire reads as -1 and writes back
    // unchanged.
    value.liTimer = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sGmacLineAdminInfo_4_01 value)
  {
    // Mirrors read() field for field; reordering either one alone corrupts every later field for
    // the peer.
    ostream.write_ulong (value.maxFrame);
    ostream.write_boolean (value.negotiate);
    sellatix.cms.idl.If.eLoopbackHelper.write (ostream, value.loopback);
    sellatix.cms.idl.EtherMedia.eTransponderModeHelper.write (ostream, value.mode);
    ostream.write_ulong (value.transpondingInterface);
    ostream.write_ushort (value.flowControlLowWatermark);
    ostream.write_ushort (value.flowControlHighWatermark);
    ostream.write_ushort (value.bufferSize);
    ostream.write_boolean (value.flowControl);
    sellatix.cms.idl.EtherMedia.eFcsTypeHelper.write (ostream, value.fcsType);
    ostream.write_ulong (value.liTimer);
  }

}
