/*
 * Marshals xWorkingLocked. write emits only the repository ID, and read consumes that string and
 * returns a new exception. insert and extract route an Any through these two methods, and type
 * builds the TypeCode lazily and caches it.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/xWorkingLocked:1.0
//

public final class xWorkingLockedHelper
{
  private static String  _id = "IDL:Equipment/xWorkingLocked:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.xWorkingLocked that)
  {
    // The value is marshalled into a stream from the Any, and read_value then loads those bytes
    // into the Any under this TypeCode, replacing earlier content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.xWorkingLocked extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The exception TypeCode with no members is built on the first call and cached. __active lets a
   * re-entrant call during construction get a recursive TypeCode rather than re-entering the
   * build.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.Equipment.xWorkingLockedHelper.id (), "xWorkingLocked", _members0);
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

  /**
   * The ID is consumed but never compared. The new exception's message is just the ID, so any
   * reason the sender supplied is not reproduced.
   */
  public static sellatix.cms.idl.Equipment.xWorkingLocked read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.xWorkingLocked value = new sellatix.cms.idl.Equipment.xWorkingLocked ();
    // read and discard the repository ID
    istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.xWorkingLocked value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
