/*
 * Marshals eClientOpticsVariant values as CORBA long integers and wraps them in Any containers.
 * write sends the code and read turns it back through from_int; insert and extract route an Any
 * through those two methods, using the TypeCode from type.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Enum to specify configuration of client in 4G card*/
public final class eClientOpticsVariantHelper
{
  /**
   * Repository id passed to create_enum_tc and returned by id().
   */
  private static String  _id = "IDL:Dwdm/eClientOpticsVariant:1.0";

  public static void insert (Any a, eClientOpticsVariant that)
  {
    // Writes into a scratch stream first, then read_value copies that stream into the Any under
    // this enum's TypeCode.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eClientOpticsVariant extract (Any a)
  {
    // The Any's type is not checked; its first long is decoded as a variant code.
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // Created on the first call through the singleton ORB; the names must list the codes 0, 1 and
    // 2 in order.
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_enum_tc (eClientOpticsVariantHelper.id (), "eClientOpticsVariant", new String[] { "DEFAULT_CLIENT_OPTICS", "IS_CWDM", "IS_DWDM"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eClientOpticsVariant read (InputStream istream)
  {
    return eClientOpticsVariant.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, eClientOpticsVariant value)
  {
    ostream.write_long (value.value ());
  }

}
