/*
 * Encodes sPPMPortTypeList, an unbounded sequence of eEqType values, as a 32-bit count followed by
 * each element as eEqTypeHelper writes it. type() caches an alias TypeCode over that sequence.
 * insert and extract route values through an Any, and read and write must keep the
 * count-then-elements layout in step.
 */
package sellatix.cms.idl.Equipment;

public final class sPPMPortTypeListHelper
{
  /**
   * Cached alias TypeCode, built on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.eEqType[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.eEqType[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The alias gives the sequence its own repository id while its content TypeCode stays the
      // eEqType one.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Equipment.sPPMPortTypeListHelper.id (), "sPPMPortTypeList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Equipment.eEqTypeHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Equipment/sPPMPortTypeList:1.0";
  }

  public static sellatix.cms.idl.Equipment.eEqType[] read (org.omg.CORBA.portable.InputStream istream)
  {
sellatix.cms.idl.Equipment.eEqType value[] = null;
        // Count is read first and decides the array size before any element is read.
        int _len0 = istream.read_long ();
        try{
            // reject a length larger than what the stream still holds
            int  _availg  = istream.available() ;
            // Checked only when available() returns a positive value; a count of 20 with 8 bytes
            // left throws MARSHAL, and an IOException skips the check.
            if (_availg > 0)
               {
                  if (_len0 > _availg){
                  	throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _availg + " available and trying to assign " + _len0);
                  }
               }
          } catch (java.io.IOException intex) {}
        value = new sellatix.cms.idl.Equipment.eEqType[_len0];
        // Elements are decoded one by one in stream order, so element i is the i-th value written;
        // a count of 0 gives an empty array.
        for (int _o1 = 0;_o1 < value.length; ++_o1)
          value[_o1] = sellatix.cms.idl.Equipment.eEqTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.eEqType[] value)
  {
    // Count first, then each element, the order read expects.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Equipment.eEqTypeHelper.write (ostream, value[_i0]);
  }

}
