/*
 * Marshals arrays of sActiveUserInfo as a CORBA sequence: a length prefix followed by each element
 * in index order. insert and extract route the array through an Any. type() caches an alias
 * TypeCode over an unbounded sequence of the element TypeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of alias "sActiveUserInfoList", an unbounded sequence of sActiveUserInfo.
 */
public final class sActiveUserInfoListHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Security.sActiveUserInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Security.sActiveUserInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Security.sActiveUserInfoListHelper.id (), "sActiveUserInfoList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sellatix.cms.idl.Security.sActiveUserInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Security/sActiveUserInfoList:1.0";
  }

  public static sellatix.cms.idl.Security.sActiveUserInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Security.sActiveUserInfo value[] = null;
    // The array is sized from the stream's count, so a count of 3 reads exactly three structs and
    // a count of 0 returns an empty array.
    int _len0 = istream.read_long ();
    value = new sellatix.cms.idl.Security.sActiveUserInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sellatix.cms.idl.Security.sActiveUserInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Security.sActiveUserInfo[] value)
  {
    // value.length is read before any element, so a null array throws NullPointerException before
    // anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      sellatix.cms.idl.Security.sActiveUserInfoHelper.write (ostream, value[_i0]);
  }

}
