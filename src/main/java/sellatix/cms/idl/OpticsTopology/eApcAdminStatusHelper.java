/*
 * Marshals eApcAdminStatus as its int code through read_long and write_long, and supplies a cached
 * enum TypeCode. insert and extract route Any values through write and read.
 */
package sellatix.cms.idl.OpticsTopology;

abstract public class eApcAdminStatusHelper
{
  private static String  _id = "IDL:OpticsTopology/eApcAdminStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.eApcAdminStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.eApcAdminStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must be listed in code order, since the number on the wire is the member's
      // position in this list.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.eApcAdminStatusHelper.id (), "eApcAdminStatus", new String[] { "APC_FORCE_DISABLE", "APC_FREE_TO_RUN"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OpticsTopology.eApcAdminStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code outside 0..1 read from the stream makes from_int throw BAD_PARAM.
    return sellatix.cms.idl.OpticsTopology.eApcAdminStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.eApcAdminStatus value)
  {
    ostream.write_long (value.value ());
  }

}
