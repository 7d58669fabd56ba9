/*
 * Converts eQinQMode for CORBA. type() gives the enum TypeCode, insert and extract route a value
 * through an Any using write and read, and the stream form is the constant's 32-bit integer.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL enum type eQinQMode
 */
public final class eQinQModeHelper {

  private static TypeCode _type = null;

  /**
   * Built lazily and cached. The name order must match the integers SELECTIVE_MODE=0 and
   * TRASPARENT_MODE=1.
   */
  public static TypeCode type() {
    if (_type == null) {
      _type = ORB.init().create_enum_tc(eQinQModeHelper.id(), "eQinQMode", 
                              new String[] {"SELECTIVE_MODE", "TRASPARENT_MODE"});
    }
    return _type;
  }

  public static void insert(Any a, eQinQMode that) {
    a.type(type());
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  /**
   * Decodes the value stored by insert by reading its integer back from the Any's stream.
   */
  public static eQinQMode extract(Any a) {
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:EtherL2Media/eQinQMode:1.0";
  }

  public static eQinQMode read(InputStream in) {
    return eQinQMode.from_int(in.read_long());
  }

  public static void write(OutputStream out, eQinQMode that) {
    out.write_long(that.value());
  }
}
