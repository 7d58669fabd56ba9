/*
 * Marshals the sPathStateInfo struct for CORBA: three shorts followed by an ePathState value, in
 * the same order in type(), read and write. type() builds and caches the struct type code. insert
 * and extract move a value into and out of an Any through that code, and read and write are the
 * stream codec that the holder and other helpers call.
 */
package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class sPathStateInfoHelper
{
  /**
   * Cached struct type code; it stays null until the first call to type() builds it, and that call
   * and later ones return it.
   */
  private static TypeCode _type = null;
  public static TypeCode type ()
  {
    if (_type == null) 
    {
      _type = ORB.init().create_struct_tc(id(), "sPathStateInfo", 
            new StructMember[] 
            {
      new StructMember("stsNumber", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
      new StructMember("vtGroupNumber", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
      new StructMember("vtNumber", ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
      new StructMember("state", ePathStateHelper.type(), null)
            });
    }
    return _type;
  }
  public static void insert (Any a, sPathStateInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    // insert sets the Any's type, marshals the value into the Any's own output stream, then loads
    // those bytes back with read_value, so the Any holds the encoded struct under this type code.
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static sPathStateInfo extract (Any a)
  {
    return read(a.create_input_stream());
  }
  public static String id () {
    return "IDL:SonetMedia/sPathStateInfo:1.0";
  }
  public static sPathStateInfo read (org.omg.CORBA.portable.InputStream _in) 
  {
    sPathStateInfo that = new sPathStateInfo ();
    that.stsNumber = _in.read_short ();
    that.vtGroupNumber = _in.read_short ();
    that.vtNumber = _in.read_short ();
    that.state = ePathStateHelper.read (_in);
    return that;
    }
  public static void write (org.omg.CORBA.portable.OutputStream _out, sPathStateInfo _sPathStateInfo)
  {
    _out.write_short (_sPathStateInfo.stsNumber);
    _out.write_short (_sPathStateInfo.vtGroupNumber);
    _out.write_short (_sPathStateInfo.vtNumber);
    ePathStateHelper.write (_out, _sPathStateInfo.state);
  }

}
