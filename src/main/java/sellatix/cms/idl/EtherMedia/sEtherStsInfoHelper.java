/*
 * Converts sEtherStsInfo values to and from CORBA streams and Any containers, and describes their
 * layout as a TypeCode. insert and extract go through write and read, which handle the six fields
 * in one fixed order: stsNum, contType, sequenceNum, nextVcgMem, port, pool. The TypeCode built by
 * type() lists its members in that same order. Once built, it is kept in a static field, and later
 * calls return that same object.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherStsInfoHelper
{
  /**
   * Cached struct TypeCode; it stays null until type() first runs and is then reused by insert and
   * by sEtherStsInfoHolder.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * Writes the struct into a scratch stream made by the Any, then has the Any read it back under
   * this TypeCode, so the Any ends up holding both the encoded fields and their description.
   */
  public static void insert (org.omg.CORBA.Any a, sEtherStsInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads from the start of the Any's stream, so the caller must know the Any holds an
   * sEtherStsInfo; the type code is not compared here.
   */
  public static sEtherStsInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first call from the ORB singleton; the contType member reuses the enum's own
    // TypeCode so the description nests it.
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      _type = orb.create_struct_tc (sEtherStsInfoHelper.id (), "sEtherStsInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "stsNum",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "contType",
            sellatix.cms.idl.EtherMedia.eContTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "sequenceNum",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "nextVcgMem",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "port",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "pool",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherMedia/sEtherStsInfo:1.0";
  }

  public static sEtherStsInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sEtherStsInfo value = new sEtherStsInfo ();
    // Each ushort lands in a Java short, so wire values 32768 to 65535 come back negative, e.g.
    // 65535 reads as -1 and is written back as 65535.
    value.stsNum = istream.read_ushort ();
    // The enum sits between two ushorts; this order must match write() and the TypeCode, or every
    // later field is misread.
    value.contType = sellatix.cms.idl.EtherMedia.eContTypeHelper.read (istream);
    value.sequenceNum = istream.read_ushort ();
    value.nextVcgMem = istream.read_ushort ();
    value.port = istream.read_ushort ();
    value.pool = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sEtherStsInfo value)
  {
    ostream.write_ushort (value.stsNum);
    sellatix.cms.idl.EtherMedia.eContTypeHelper.write (ostream, value.contType);
    ostream.write_ushort (value.sequenceNum);
    ostream.write_ushort (value.nextVcgMem);
    ostream.write_ushort (value.port);
    ostream.write_ushort (value.pool);
  }

}
