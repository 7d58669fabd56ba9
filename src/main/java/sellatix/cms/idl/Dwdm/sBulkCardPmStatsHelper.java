/*
 * Marshals sBulkCardPmStats as an ifIndex followed by two fixed-length arrays of sCardPmStats: 33
 * entries in pm15min and 2 in pm1day. type describes these three fields in order, read and write
 * process them in that same order, and insert and extract route an Any through read and write. No
 * element counts travel on the wire, so both sides rely on the fixed sizes 33 and 2.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.If.tIndexHelper;

public final class sBulkCardPmStatsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      String _name = "sBulkCardPmStats";
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
        _members[0] = new org.omg.CORBA.StructMember("ifIndex", tIndexHelper.type(), null);
        // The sizes 33 and 2 in these array TypeCodes must agree with the loops in read and write,
        // or the described layout will not match the encoded bytes.
        _members[1] = new org.omg.CORBA.StructMember("pm15min", org.omg.CORBA.ORB.init().create_array_tc(33, sCardPmStatsHelper.type()), null);
        _members[2] = new org.omg.CORBA.StructMember("pm1day", org.omg.CORBA.ORB.init().create_array_tc(2, sCardPmStatsHelper.type()), null);
      _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), _name, _members);
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, sBulkCardPmStats that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type (type ());
    sBulkCardPmStatsHelper.write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sBulkCardPmStats extract (org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id ()
  {
    return "IDL:Dwdm/sBulkCardPmStats:1.0";
  }

  public sBulkCardPmStatsHelper()
  {
  }

  public static sBulkCardPmStats read (org.omg.CORBA.portable.InputStream _is)
  {
    sBulkCardPmStats result = new sBulkCardPmStats();
    // The ulong index is read first, then 33 entries, then 2, mirroring the order in write
    // exactly.
    result.ifIndex = _is.read_ulong();
    result.pm15min = new sCardPmStats[33];
    for (int _l2 = 0;_l2 < 33; _l2++)
      result.pm15min[_l2] = sCardPmStatsHelper.read(_is);
    result.pm1day = new sCardPmStats[2];
    for (int _l2 = 0;_l2 < 2; _l2++)
      result.pm1day[_l2] = sCardPmStatsHelper.read(_is);
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _os, sBulkCardPmStats _struct)
  {
    _os.write_ulong(_struct.ifIndex);
    // Rejects only arrays shorter than 33. Extra entries beyond the 33rd pass the check and are
    // silently left out of the stream.
    if (_struct.pm15min.length < 33)
      throw new org.omg.CORBA.MARSHAL("Incorrect array size " + _struct.pm15min.length + ", expecting 33");
    for (int _l2 = 0; _l2 < 33; _l2++)
      sCardPmStatsHelper.write(_os, _struct.pm15min[_l2]);
    // pm1day follows the same rule: fewer than 2 entries throws MARSHAL, and anything after the
    // second entry is not written.
    if (_struct.pm1day.length < 2)
      throw new org.omg.CORBA.MARSHAL("Incorrect array size " + _struct.pm1day.length + ", expecting 2");
    for (int _l2 = 0; _l2 < 2; _l2++)
      sCardPmStatsHelper.write(_os, _struct.pm1day[_l2]);
  }

}
