/*
 * Marshals sBulk8B10BPmStats as an ifIndex followed by two fixed-length arrays of s8B10BPmStats:
 * 33 entries in pm15min and 2 in pm1day. type builds the matching struct TypeCode, read and write
 * walk the fields in that same order, and insert and extract wrap them around an Any. Since both
 * arrays have fixed lengths, no element count is put on the wire, so reader and writer must agree
 * on 33 and 2.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.If.tIndexHelper;

public final class sBulk8B10BPmStatsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert (org.omg.CORBA.Any any, sBulk8B10BPmStats that)
  { 
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    any.type (type ());
    sBulk8B10BPmStatsHelper.write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static sBulk8B10BPmStats extract (org.omg.CORBA.Any any)
  { 
    return read(any.create_input_stream());
  }
  
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      String _name = "sBulk8B10BPmStats";
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
        _members[0] = new org.omg.CORBA.StructMember("ifIndex", tIndexHelper.type(), null);
        // These array lengths of 33 and 2 must match the loop bounds in read and write. Otherwise
        // the TypeCode describes a different layout from the bytes actually sent.
        _members[1] = new org.omg.CORBA.StructMember("pm15min", org.omg.CORBA.ORB.init().create_array_tc(33, s8B10BPmStatsHelper.type()), null);
        _members[2] = new org.omg.CORBA.StructMember("pm1day", org.omg.CORBA.ORB.init().create_array_tc(2, s8B10BPmStatsHelper.type()), null);
      _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), _name, _members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Dwdm/sBulk8B10BPmStats:1.0";
  }

  public sBulk8B10BPmStatsHelper()
  {
  }

  public static sBulk8B10BPmStats read (org.omg.CORBA.portable.InputStream _is)
  {
    sBulk8B10BPmStats result = new sBulk8B10BPmStats();
    // Fields are consumed in exactly the order write emits them: the ulong index, then 33
    // fifteen-minute entries, then 2 daily entries.
    result.ifIndex = _is.read_ulong();
    result.pm15min = new s8B10BPmStats[33];
    for (int _l2 = 0;_l2 < 33; _l2++)
      result.pm15min[_l2] = s8B10BPmStatsHelper.read(_is);
    result.pm1day = new s8B10BPmStats[2];
    for (int _l2 = 0;_l2 < 2; _l2++)
      result.pm1day[_l2] = s8B10BPmStatsHelper.read(_is);
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _os, sBulk8B10BPmStats _struct)
  {
    _os.write_ulong(_struct.ifIndex);
    // Only arrays shorter than 33 are rejected. A longer array passes this check, and only its
    // first 33 entries are written.
    if (_struct.pm15min.length < 33)
      throw new org.omg.CORBA.MARSHAL("Incorrect array size " + _struct.pm15min.length + ", expecting 33");
    for (int _l2 = 0; _l2 < 33; _l2++)
      s8B10BPmStatsHelper.write(_os, _struct.pm15min[_l2]);
    // The same rule applies here: fewer than 2 entries throws MARSHAL, and entries beyond the
    // second are not sent.
    if (_struct.pm1day.length < 2)
      throw new org.omg.CORBA.MARSHAL("Incorrect array size " + _struct.pm1day.length + ", expecting 2");
    for (int _l2 = 0; _l2 < 2; _l2++)
      s8B10BPmStatsHelper.write(_os, _struct.pm1day[_l2]);
  }
}
