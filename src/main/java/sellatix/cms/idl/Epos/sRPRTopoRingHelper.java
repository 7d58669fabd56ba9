/*
 * Converts sRPRTopoRing values to and from CORBA streams and Any values, and describes the type
 * with a struct TypeCode. The two members, ringlet0 then ringlet1, are both handled by
 * sRPRTopoPeerListHelper. read, write and type() list them in the same order, and the wire layout
 * depends on that order. insert and extract reuse write and read.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class sRPRTopoRingHelper
{
  static private final String _id = "IDL:Epos/sRPRTopoRing:1.0";
  public static void insert (Any a, sRPRTopoRing that)
  {
    // The type is set first so the Any's TypeCode matches what read_value receives; the value is
    // written to a scratch stream and then read back into the Any.
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sRPRTopoRing extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  static private TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and kept in _type, so later calls return the same TypeCode object.
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        _type = orb.create_struct_tc (id (), "sRPRTopoRing", new org.omg.CORBA.StructMember []
                {
                  new org.omg.CORBA.StructMember (
                    "ringlet0",
                    sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.type (),
                    null),
                  new org.omg.CORBA.StructMember (
                    "ringlet1",
                    sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.type (),
                    null)
                });
      }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static sRPRTopoRing read (org.omg.CORBA.portable.InputStream istream)
  {
    sRPRTopoRing value = new sRPRTopoRing ();
    // ringlet0 must be read before ringlet1 to match the order write uses.
    value.ringlet0 = sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.read (istream);
    value.ringlet1 = sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sRPRTopoRing value)
  {
    sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.write (ostream, value.ringlet0);
    sellatix.cms.idl.Epos.sRPRTopoPeerListHelper.write (ostream, value.ringlet1);
  }

}
