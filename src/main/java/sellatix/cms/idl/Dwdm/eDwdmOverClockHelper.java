/*
 * Converts eDwdmOverClock to and from its wire form, which is a single long holding value(), and
 * to and from an Any. insert and extract route through write and read, and type describes the enum
 * to the ORB.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmOverClockHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.eDwdmOverClock that)
  {
    // insert marshals into a scratch stream obtained from the Any, then loads those bytes back
    // into the Any together with the TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.eDwdmOverClock extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member names must stay in the order of the int codes, because an enum TypeCode numbers
      // its members by position: OVERCLOCK_OFF is 0 and OVERCLOCK_ON is 1.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.id (), "eDwdmOverClock", new String[] { "OVERCLOCK_OFF", "OVERCLOCK_ON"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Dwdm/eDwdmOverClock:1.0";
  }

  public static sellatix.cms.idl.Dwdm.eDwdmOverClock read (org.omg.CORBA.portable.InputStream istream)
  {
    // A long of 1 returns the shared OVERCLOCK_ON, and any code without a constant throws
    // BAD_PARAM from from_int.
    return sellatix.cms.idl.Dwdm.eDwdmOverClock.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.eDwdmOverClock value)
  {
    ostream.write_long (value.value ());
  }

}
