/*
 * Marshals sCircuitInfoItem to and from CORBA streams and Any values and supplies its struct
 * TypeCode. The wire form is the three members back to back, each handled by its own helper: id,
 * then circuit, then the full sCircuitInfo encoding.
 */
package sellatix.cms.idl.Circuits;

abstract public class sCircuitInfoItemHelper
{
  private static String  _id = "IDL:Circuits/sCircuitInfoItem:1.0";

  /**
   * Same round trip as the other helpers: write into a fresh stream, then load the Any from it
   * under type().
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Circuits.sCircuitInfoItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Circuits.sCircuitInfoItem extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returned when type() is re-entered during its own build, for instance through a
            // member helper. The nested request gets a recursive reference instead of starting
            // another build.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Member order here must match read and write: id, circuit, info.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Circuits.sCircuitIdHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Circuits.CircuitInfoHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "circuit",
            _tcOf_members0,
            null);
          // Calls sCircuitInfoHelper.type(), which builds and caches that struct's TypeCode if no
          // earlier call has done so.
          _tcOf_members0 = sellatix.cms.idl.Circuits.sCircuitInfoHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "info",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Circuits.sCircuitInfoItemHelper.id (), "sCircuitInfoItem", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Each nested read consumes only its own member's bytes, so the three calls must stay in this
   * order to line up with write.
   */
  public static sellatix.cms.idl.Circuits.sCircuitInfoItem read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Circuits.sCircuitInfoItem value = new sellatix.cms.idl.Circuits.sCircuitInfoItem ();
    value.id = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (istream);
    value.circuit = sellatix.cms.idl.Circuits.CircuitInfoHelper.read (istream);
    value.info = sellatix.cms.idl.Circuits.sCircuitInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Circuits.sCircuitInfoItem value)
  {
    sellatix.cms.idl.Circuits.sCircuitIdHelper.write (ostream, value.id);
    sellatix.cms.idl.Circuits.CircuitInfoHelper.write (ostream, value.circuit);
    sellatix.cms.idl.Circuits.sCircuitInfoHelper.write (ostream, value.info);
  }

}
