/*
 * Marshals the field-less xNoMoreChannels exception: write sends only its repository id string,
 * and read checks that string before returning a new instance. type() gives an exception TypeCode
 * with zero members. insert and extract route the same encoding through an Any.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class xNoMoreChannelsHelper
{
  private static TypeCode _type = null;

  public static TypeCode type ()
  {
    if (_type == null) {

      // The member list is empty because the exception carries no data.
      final StructMember[] _members = new StructMember[0];
      _type = ORB.init().create_exception_tc(xNoMoreChannelsHelper.id(), "xNoMoreChannels", _members);
    }
    return _type;
  }

  public static void insert (Any any, xNoMoreChannels val)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static xNoMoreChannels extract (Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:Dwdm/xNoMoreChannels:1.0";
  }

  public static xNoMoreChannels read (InputStream _in)
  {
    xNoMoreChannels _result = new xNoMoreChannels();
    // The id string must match exactly; any other id throws MARSHAL.
    if (!_in.read_string().equals(id()))
      throw new MARSHAL("wrong id");
    return _result;
  }

  public static void write (OutputStream _out, xNoMoreChannels _s)
  {
    // The argument is never read, so a null exception writes the same bytes.
    _out.write_string(id());
  }

}
