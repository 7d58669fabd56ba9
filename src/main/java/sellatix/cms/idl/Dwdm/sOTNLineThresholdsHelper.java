/*
 * Marshals the sOTNLineThresholds struct, a fixed array of four sOTNThresholds entries, to and
 * from CORBA streams and Any values. read and write both exchange exactly four entries with no
 * length on the wire, and type() declares the matching four-element array type code.
 */
package sellatix.cms.idl.Dwdm;

/**
  * OTN Thresholds
  */
public final class sOTNLineThresholdsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Dwdm.sOTNLineThresholds that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sOTNLineThresholds extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.sOTNLineThresholdsHelper.id (), "sOTNLineThresholds", new org.omg.CORBA.StructMember[]
      {
new org.omg.CORBA.StructMember (
            "otnTh",
            org.omg.CORBA.ORB.init ().create_array_tc (4, sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.type ()),
            null)
      });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sOTNLineThresholds:1.0";
  }

  public static sellatix.cms.idl.Dwdm.sOTNLineThresholds read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sOTNLineThresholds value = new sellatix.cms.idl.Dwdm.sOTNLineThresholds ();
    // The length comes from the fixed array size, not from the stream.
    value.otnTh = new sellatix.cms.idl.Dwdm.sOTNThresholds[4];
    for (int i = 0; i < value.otnTh.length; ++i) {
    value.otnTh[i] = sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sOTNLineThresholds value)
  {
    // The check rejects arrays shorter than four before writing. An array of six passes, but only
    // its first four entries are encoded.
    if (value.otnTh.length < 4) {throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + (value.otnTh.length) + ", expecting " + 4);}
    for (int i = 0; i < 4; ++i) {
    sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.write (ostream, value.otnTh[i]);
    }
  }

}
