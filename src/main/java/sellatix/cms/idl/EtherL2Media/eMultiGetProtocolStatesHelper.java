/*
 * Marshals the eMultiGetProtocolStates enum for CORBA: type() supplies its enum TypeCode, insert
 * and extract move a value through an Any, and read and write carry the value on a stream as its
 * 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eMultiGetProtocolStates
 */
public final class eMultiGetProtocolStatesHelper {

  private static TypeCode _type = null;

  /**
   * Built on the first call and cached in _type. The six member names must stay in the order of
   * the enum's integer values, because a TypeCode enum member is known by its position.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eMultiGetProtocolStatesHelper.id(), "eMultiGetProtocolStates", 
                              new String[] {"MGET_GET_START", "MGET_GET_NEXT", "MGET_GET_STOP", "MGET_RSP_END", "MGET_RSP_MORE", "MGET_RSP_ERROR"});
    }
    return _type;
  }

  public static void insert(Any a, eMultiGetProtocolStates that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eMultiGetProtocolStates extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eMultiGetProtocolStates:1.0";
  }

  public static eMultiGetProtocolStates read(InputStream in) {
    return eMultiGetProtocolStates.from_int(in.read_long());
  }

  public static void write(OutputStream out, eMultiGetProtocolStates that) {
    out.write_long(that.value());
  }
}
