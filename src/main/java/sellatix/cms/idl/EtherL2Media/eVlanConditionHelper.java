/*
 * Marshals eVlanCondition for CORBA. type() builds the enum TypeCode, insert and extract route a
 * value through an Any using write and read, and the stream form is the constant's 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eVlanCondition
 */
public final class eVlanConditionHelper {

  private static TypeCode _type = null;

  /**
   * Built on the first call and reused afterwards. L2_COND_NONE and L2_COND_AIS must stay at
   * indexes 0 and 1 to match their integer values.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eVlanConditionHelper.id(), "eVlanCondition", 
                              new String[] {"L2_COND_NONE", "L2_COND_AIS"});
    }
    return _type;
  }

  /**
   * Sets the Any's TypeCode, writes the value to a scratch stream, and then has the Any read that
   * encoding back.
   */
  public static void insert(Any a, eVlanCondition that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static eVlanCondition extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eVlanCondition:1.0";
  }

  public static eVlanCondition read(InputStream in) {
    return eVlanCondition.from_int(in.read_long());
  }

  /**
   * Writes value() as an IDL long. A null argument throws NullPointerException.
   */
  public static void write(OutputStream out, eVlanCondition that) {
    out.write_long(that.value());
  }
}
