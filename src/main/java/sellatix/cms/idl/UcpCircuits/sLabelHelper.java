/*
 * Encodes and decodes sLabel values on CDR streams and in Any containers, and lazily builds its
 * six-member struct TypeCode. The encoding comes first through eLspEncodingHelper, then one
 * unsigned short and four octets. sCircuitOrigin, sCircuitTermination and sEgressLabel embed this
 * layout through this helper, so changing it changes theirs.
 */
package sellatix.cms.idl.UcpCircuits;


//
// Helper for IDL:UcpCircuits/sLabel:1.0
//

abstract public class sLabelHelper
{
  private static String  _id = "IDL:UcpCircuits/sLabel:1.0";

  /**
   * Writes that into the Any's stream and reloads the bytes under this TypeCode; that must be
   * non-null, because write reads its fields directly.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.UcpCircuits.sLabel that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads from the Any with no TypeCode check, so the Any must already contain an sLabel.
   */
  public static sellatix.cms.idl.UcpCircuits.sLabel extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The first call builds and caches the TypeCode under two locks; re-entry in the middle of the
   * build returns a recursive TypeCode for _id.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Six members, in exactly the order read and write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.UcpCircuits.eLspEncodingHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "encoding",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[1] = new org.omg.CORBA.StructMember (
            "s",
            _tcOf_members0,
            null);
          // The octet members u, k, l and m each take a single byte on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[2] = new org.omg.CORBA.StructMember (
            "u",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[3] = new org.omg.CORBA.StructMember (
            "k",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[4] = new org.omg.CORBA.StructMember (
            "l",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[5] = new org.omg.CORBA.StructMember (
            "m",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.UcpCircuits.sLabelHelper.id (), "sLabel", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Each octet is stored in a signed byte, so a wire value of 200 reads back as -56; s likewise
   * maps 40000 to -25536.
   */
  public static sellatix.cms.idl.UcpCircuits.sLabel read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.UcpCircuits.sLabel value = new sellatix.cms.idl.UcpCircuits.sLabel ();
    value.encoding = sellatix.cms.idl.UcpCircuits.eLspEncodingHelper.read (istream);
    value.s = istream.read_ushort ();
    value.u = istream.read_octet ();
    value.k = istream.read_octet ();
    value.l = istream.read_octet ();
    value.m = istream.read_octet ();
    return value;
  }

  /**
   * Write order defines the wire layout and must stay the same as read and the member array in
   * type().
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.UcpCircuits.sLabel value)
  {
    sellatix.cms.idl.UcpCircuits.eLspEncodingHelper.write (ostream, value.encoding);
    ostream.write_ushort (value.s);
    ostream.write_octet (value.u);
    ostream.write_octet (value.k);
    ostream.write_octet (value.l);
    ostream.write_octet (value.m);
  }

}
