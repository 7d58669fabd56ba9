/*
 * Marshals eProtActionType for CORBA. It builds the enum TypeCode, moves a value into and out of
 * an Any by way of the stream methods, and encodes each value as its 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eProtActionType
 */
public final class eProtActionTypeHelper {

  private static TypeCode _type = null;

  /**
   * Created on the first call and reused afterwards. The name at index 1 must stay
   * PROT_ACTION_SQUELCH_PORT to match that constant's integer value.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eProtActionTypeHelper.id(), "eProtActionType", 
                              new String[] {"PROT_ACTION_NONE", "PROT_ACTION_SQUELCH_PORT"});
    }
    return _type;
  }

  public static void insert(Any a, eProtActionType that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eProtActionType extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eProtActionType:1.0";
  }

  /**
   * Reads a 32-bit integer and maps it through from_int, so an unknown number raises BAD_PARAM.
   */
  public static eProtActionType read(InputStream in) {
    return eProtActionType.from_int(in.read_long());
  }

  public static void write(OutputStream out, eProtActionType that) {
    out.write_long(that.value());
  }
}
