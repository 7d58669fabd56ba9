/*
 * Marshals the sOTNLinePmStats struct, whose only member is a fixed array of four OTN PM statistic
 * records. read always allocates four and decodes each via sDwdmOTNPmStatsHelper, and write sends
 * exactly four with no count prefix. The type code declares the same four-element array.
 */
package sellatix.cms.idl.Dwdm;

public final class sOTNLinePmStatsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, sellatix.cms.idl.Dwdm.sOTNLinePmStats that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.sOTNLinePmStats extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Dwdm.sOTNLinePmStatsHelper.id (), "sOTNLinePmStats", new org.omg.CORBA.StructMember[]
      {
new org.omg.CORBA.StructMember (
            "otnPm",
            org.omg.CORBA.ORB.init ().create_array_tc (4, sellatix.cms.idl.Dwdm.sDwdmOTNPmStatsHelper.type ()),
            null)
      });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sOTNLinePmStats:1.0";
  }

  public static sellatix.cms.idl.Dwdm.sOTNLinePmStats read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Dwdm.sOTNLinePmStats value = new sellatix.cms.idl.Dwdm.sOTNLinePmStats ();
    // Four slots are allocated regardless of stream content, because fixed arrays carry no count.
    value.otnPm = new sellatix.cms.idl.Dwdm.sDwdmOTNPmStats[4];
    for (int i = 0; i < value.otnPm.length; ++i) {
    value.otnPm[i] = sellatix.cms.idl.Dwdm.sDwdmOTNPmStatsHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.sOTNLinePmStats value)
  {
    // Fewer than four entries throws MARSHAL before anything is written, so length 3 gives
    // "Incorrect array size 3, expecting 4". Extra entries beyond index 3 are not sent.
    if (value.otnPm.length < 4) {throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + (value.otnPm.length) + ", expecting " + 4);}
    for (int i = 0; i < 4; ++i) {
    sellatix.cms.idl.Dwdm.sDwdmOTNPmStatsHelper.write (ostream, value.otnPm[i]);
    }
  }

}
