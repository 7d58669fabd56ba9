/*
 * Converts eRefCondition to and from CORBA streams and Any values. write and read carry the
 * ordinal as an IDL long, and type lazily builds the enum TypeCode that insert attaches to the
 * Any.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/eRefCondition:1.0
//

abstract public class eRefConditionHelper
{
  private static String  _id = "IDL:Synchronization/eRefCondition:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.eRefCondition that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // insert marshals the value into a scratch stream first, then loads that stream into the Any
    // under the enum TypeCode, replacing what the Any held before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Synchronization.eRefCondition extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The name list must follow ordinal order, since position n in the enum TypeCode labels
      // ordinal n.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Synchronization.eRefConditionHelper.id (), "eRefCondition", new String[] { "OKAY", "LOS", "LOF", "AIS", "OOB", "EQP", "BPV", "CCHV", "AIS_THRESH"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Synchronization.eRefCondition read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Synchronization.eRefCondition.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.eRefCondition value)
  {
    ostream.write_long (value.value ());
  }

}
