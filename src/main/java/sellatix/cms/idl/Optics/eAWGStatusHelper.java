/*
 * Marshals eAWGStatus values for CORBA: it builds the enum TypeCode once, moves values into and
 * out of Any containers, and reads or writes them on streams as a 32-bit ordinal.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eAWGStatusHelper
{
  private static TypeCode _type = null;

  public static TypeCode type()
  {
    if (_type == null) {
      ORB orb = ORB.init();
      // Member names must stay in ordinal order, because each label's position in this list gives
      // its integer.
      _type = orb.create_enum_tc(eAWGStatusHelper.id(), "eAWGStatus", new String[]{
          "WARMUP",
          "AWG_ON"});
    }
    return _type;
  }

  public static void insert(Any a, eAWGStatus that)
  {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static eAWGStatus extract(Any a)
  {
    InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id() { return "IDL:Optics/eAWGStatus:1.0"; }

  public static eAWGStatus read(InputStream in) { return eAWGStatus.from_int(in.read_long()); }

  public static void write(OutputStream out, eAWGStatus that) { out.write_long(that.value()); }
}
