/*
 * Marshalling helper for eCtdcu_comp. It builds the enum TypeCode on first use, copies values into
 * and out of Any containers, and puts each value on a stream as a 32-bit integer equal to its
 * position.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eCtdcu_compHelper
{
  private static TypeCode _type = null;

  public static TypeCode type()
  {
    // Built on first use with the singleton ORB and then cached; the label order must match the
    // integers in eCtdcu_comp.
    if (_type == null) {
      ORB orb = ORB.init();
      _type = orb.create_enum_tc(eCtdcu_compHelper.id(), "eCtdcu_comp", new String[]{
                                     "CTDCU0",
                                     "CTDCU1",
                                     "CTDCU2",
                                     "CTDCU3",
                                     "CTDCU4",
                                     "CTDCU5",
                                     "CTDCU6",
                                     "CTDCU7",
                                     "CTDCU8",
                                     "CTDCU9",
                                     "CTDCU10",
                                     "CTDCU11",
                                     "CTDCU12",
                                     "CTDCU13",
                                     "CTDCU14",
                                     "CTDCU15"});
    }
    return _type;
  }

  /**
   * Sets the type, marshals the value into a scratch stream, then loads that stream back into the
   * Any as its contents.
   */
  public static void insert(Any a, eCtdcu_comp that)
  {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static eCtdcu_comp extract(Any a)
  {
    InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id() { return "IDL:Optics/eCtdcu_comp:1.0"; }

  /**
   * An integer from the stream outside 0 to 15 makes from_int throw BAD_PARAM.
   */
  public static eCtdcu_comp read(InputStream in) { return eCtdcu_comp.from_int(in.read_long()); }

  public static void write(OutputStream out, eCtdcu_comp that) { out.write_long(that.value()); }
}
