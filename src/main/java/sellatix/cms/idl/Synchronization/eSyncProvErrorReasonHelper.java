/*
 * Serializes eSyncProvErrorReason as an IDL long carrying its ordinal and reads it back through
 * from_int. It also supplies a cached enum TypeCode so that insert and extract can carry values
 * inside an Any.
 */
package sellatix.cms.idl.Synchronization;


//
// Helper for IDL:Synchronization/eSyncProvErrorReason:1.0
//

abstract public class eSyncProvErrorReasonHelper
{
  private static String  _id = "IDL:Synchronization/eSyncProvErrorReason:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Synchronization.eSyncProvErrorReason that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is loaded from a stream created over the bytes just written, under the enum TypeCode
    // set one line earlier.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Synchronization.eSyncProvErrorReason extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names appear in ordinal order; moving one would mislabel every value after it for
      // anyone reading the TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Synchronization.eSyncProvErrorReasonHelper.id (), "eSyncProvErrorReason", new String[] { "INVALID_FORMAT", "INVALID_CODING", "INVALID_AIS_THRESHOLD", "INVALID_FACILITY", "INVALID_REF_SOURCE", "INVALID_EXTERNAL_REF_SOURCE", "REF_SOURCE_COMBINATION_MAXIMUM_EXCEEDED", "SOURCE_ALREADY_DEFINED_FOR_SLOT", "INVALID_PROVISIONING_FOR_MODE", "INVALID_SABIT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Synchronization.eSyncProvErrorReason read (org.omg.CORBA.portable.InputStream istream)
  {
    // Integers outside 0 to 9 surface as BAD_PARAM from from_int.
    return sellatix.cms.idl.Synchronization.eSyncProvErrorReason.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Synchronization.eSyncProvErrorReason value)
  {
    ostream.write_long (value.value ());
  }

}
