/*
 * Writes eRamanRestoreFCResult on CORBA streams as its integer code and reads it back through
 * from_int. insert and extract wrap the same encoding in an Any, using the lazily cached enum type
 * code and this type's repository ID.
 */
package sellatix.cms.idl.Optics;

public final class eRamanRestoreFCResultHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    {
      if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Names are listed in code order 0 to 3, so each name lines up with the code from_int maps
        // it to.
        _type = orb.create_enum_tc (eRamanRestoreFCResultHelper.id (), "eRamanRestoreFCResult", new String[] {"RAMAN_RESTORE_FC_NOT_EXECUTED", "RAMAN_RESTORE_FC_FAILED", "RAMAN_RESTORE_FC_OK", "RAMAN_RESTORE_FC_PENDING"});
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, eRamanRestoreFCResult that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static eRamanRestoreFCResult extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/eRamanRestoreFCResult:1.0";
  }

  public static eRamanRestoreFCResult read (org.omg.CORBA.portable.InputStream istream)
  {
    return eRamanRestoreFCResult.from_int (istream.read_long ());
  }

  /**
   * A null value throws NullPointerException, since its code is read before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanRestoreFCResult value)
  {
    ostream.write_long (value.value ());
  }

}
