/*
 * Marshals eApcProgressStatus as its int code and supplies a cached enum TypeCode. read goes
 * through from_int, write sends value(), and insert and extract wrap those two methods for Any
 * values.
 */
package sellatix.cms.idl.OpticsTopology;

abstract public class eApcProgressStatusHelper
{
  private static String  _id = "IDL:OpticsTopology/eApcProgressStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.eApcProgressStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.eApcProgressStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names appear in code order, 0 to 3, because an enum member's position in this list is the
      // number carried on the wire.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.eApcProgressStatusHelper.id (), "eApcProgressStatus", new String[] { "APC_PROGRESS_IDLE", "APC_PROGRESS_RUNNING", "APC_PROGRESS_DONE", "APC_PROGRESS_ABORTED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OpticsTopology.eApcProgressStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // A stream code of 4 or above, or a negative one, surfaces here as BAD_PARAM from from_int.
    return sellatix.cms.idl.OpticsTopology.eApcProgressStatus.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.eApcProgressStatus value)
  {
    ostream.write_long (value.value ());
  }

}
