/*
 * Converts eAisSquelchMode values to and from CORBA streams and Any containers, marshalling each
 * mode as its integer code. insert and extract both go through write and read, and type lazily
 * builds the enum TypeCode that tags the Any.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** eAisSquelchMode enum is for CLNT AIS SQUELCH status*/
public final class eAisSquelchModeHelper
{
  private static String  _id = "IDL:Dwdm/eAisSquelchMode:1.0";

  public static void insert (Any a, eAisSquelchMode that)
  {
    // The value is staged in a scratch output stream, then read_value loads that stream into the
    // Any together with the TypeCode, so the Any carries both.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eAisSquelchMode extract (Any a)
  {
    // No TypeCode check is made here; the first long in the Any's value is read as a mode code.
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // Built once, on first use; the member names must stay in the same order as the integer codes,
    // since a CORBA enum travels as its position.
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_enum_tc (eAisSquelchModeHelper.id (), "eAisSquelchMode", new String[] { "MODE_DISABLE", "MODE_AIS", "MODE_SQUELCH"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eAisSquelchMode read (InputStream istream)
  {
    // A received code outside 0..2 makes from_int throw BAD_PARAM.
    return eAisSquelchMode.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, eAisSquelchMode value)
  {
    ostream.write_long (value.value ());
  }

}
