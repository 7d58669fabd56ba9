/*
 * Marshals sServiceState through CORBA streams and Any values, and builds its type code. The pst
 * enum is encoded first, then sstList as a sequence: a 32-bit length followed by each element
 * through eSSTHelper. read, write and the type code follow this same order, and insert and extract
 * are built on write and read.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/sServiceState:1.0
//

public final class sServiceStateHelper
{
  private static String  _id = "IDL:Common/sServiceState:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.sServiceState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Common.sServiceState extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Caches the type code after the first build. __active lets a reentrant call get a recursive
   * type code for _id instead of recursing forever.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.ePSTHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "pst",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.eSSTHelper.type ();
          // A bound of 0 makes sstList an unbounded sequence of eSST.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "sstList",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Common.sServiceStateHelper.id (), "sServiceState", _members0);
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

  public static sellatix.cms.idl.Common.sServiceState read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Common.sServiceState value = new sellatix.cms.idl.Common.sServiceState ();
    value.pst = sellatix.cms.idl.Common.ePSTHelper.read (istream);
    // The length prefix sizes the array. Zero gives an empty array, and a negative count makes the
    // allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.sstList = new sellatix.cms.idl.Common.eSST[_len0];
    for (int _o1 = 0;_o1 < value.sstList.length; ++_o1)
      value.sstList[_o1] = sellatix.cms.idl.Common.eSSTHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.sServiceState value)
  {
    sellatix.cms.idl.Common.ePSTHelper.write (ostream, value.pst);
    // Writing a null sstList throws NullPointerException here. An empty array writes only a zero
    // length, while three elements write 3 followed by three eSST values.
    ostream.write_long (value.sstList.length);
    for (int _i0 = 0;_i0 < value.sstList.length; ++_i0)
      sellatix.cms.idl.Common.eSSTHelper.write (ostream, value.sstList[_i0]);
  }

}
