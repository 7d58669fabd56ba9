/*
 * Encodes sDccOspfArea on CORBA streams and in Any values as a signed 32-bit dccIndex followed by
 * areaId. areaId is encoded entirely by Common's sIpAddrHelper. The struct TypeCode is built once
 * and then cached. Building it also asks sIpAddrHelper for its TypeCode, which becomes part of
 * this one.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of struct "sDccOspfArea"
 */
public final class sDccOspfAreaHelper
{

  /**
   * Writes into a scratch stream, then loads the bytes back into the Any with this struct's
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sDccOspfArea that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sDccOspfArea extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The primitive given for dccIndex must match read_long and write_long. The TypeCode for
      // areaId comes from sIpAddrHelper, so the two helpers have to agree on what it looks like.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Node.sDccOspfAreaHelper.id (), "sDccOspfArea", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "dccIndex",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "areaId",
            sellatix.cms.idl.Common.sIpAddrHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/sDccOspfArea:1.0";
  }

  /**
   * Reads dccIndex first and then hands the rest of the stream to sIpAddrHelper. The order must
   * mirror write.
   */
  public static sellatix.cms.idl.Node.sDccOspfArea read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sDccOspfArea value = new sellatix.cms.idl.Node.sDccOspfArea ();
    value.dccIndex = istream.read_long ();
    value.areaId = sellatix.cms.idl.Common.sIpAddrHelper.read (istream);
    return value;
  }

  /**
   * A null value throws NullPointerException when dccIndex is read; what happens with a null
   * areaId depends on sIpAddrHelper.write.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sDccOspfArea value)
  {
    ostream.write_long (value.dccIndex);
    sellatix.cms.idl.Common.sIpAddrHelper.write (ostream, value.areaId);
  }

}
