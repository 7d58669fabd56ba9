/*
 * Converts sEtherVtInfo values to and from CORBA streams and Any containers, and supplies their
 * struct TypeCode. insert and extract go through write and read, which handle vtNum, cktSize,
 * sequenceNum, nextVcgMemVt, nextVcgMemSts and port in that one order. The TypeCode lists its
 * members the same way. The TypeCode is built once from the ORB singleton and kept in a static
 * field.
 */
package sellatix.cms.idl.EtherMedia;

public final class sEtherVtInfoHelper
{
  /**
   * Cached TypeCode; null until type() is first called.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * The Any creates the scratch stream, takes this TypeCode, and then reads the written bytes back
   * in, so it holds an encoded copy rather than the object itself.
   */
  public static void insert (org.omg.CORBA.Any a, sEtherVtInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes straight from the Any's stream; the Any must already hold an sEtherVtInfo, as its type
   * code is not compared.
   */
  public static sEtherVtInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The cktSize member borrows the Circuits module's enum TypeCode, so this description
      // depends on that helper's type() too.
      _type = orb.create_struct_tc (sEtherVtInfoHelper.id (), "sEtherVtInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "vtNum",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "cktSize",
            sellatix.cms.idl.Circuits.eCircuitSizeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "sequenceNum",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "nextVcgMemVt",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "nextVcgMemSts",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null),
          new org.omg.CORBA.StructMember (
            "port",
            orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (org.omg.CORBA.TCKind._tk_ushort)),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:EtherMedia/sEtherVtInfo:1.0";
  }

  public static sEtherVtInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sEtherVtInfo value = new sEtherVtInfo ();
    // ushort into short: a wire value of 40000 reads as -25536 and writes back as 40000.
    value.vtNum = istream.read_ushort ();
    // The enum comes second; read, write and the TypeCode must keep this same order, or the fields
    // after it shift.
    value.cktSize = sellatix.cms.idl.Circuits.eCircuitSizeHelper.read (istream);
    value.sequenceNum = istream.read_ushort ();
    value.nextVcgMemVt = istream.read_ushort ();
    value.nextVcgMemSts = istream.read_ushort ();
    value.port = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sEtherVtInfo value)
  {
    ostream.write_ushort (value.vtNum);
    sellatix.cms.idl.Circuits.eCircuitSizeHelper.write (ostream, value.cktSize);
    ostream.write_ushort (value.sequenceNum);
    ostream.write_ushort (value.nextVcgMemVt);
    ostream.write_ushort (value.nextVcgMemSts);
    ostream.write_ushort (value.port);
  }

}
