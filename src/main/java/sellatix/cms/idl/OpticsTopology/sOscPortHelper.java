package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.If.tIndexHelper;
import sellatix.cms.idl.Optics.tSideIdHelper;

public final class sOscPortHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  /** Return the initialized TypeCode version of sOscPort */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Order oscPort then side must match read and write.
      _type = orb.create_struct_tc(id(), "sOscPort", 
        new org.omg.CORBA.StructMember[] {
          new org.omg.CORBA.StructMember ("oscPort", tIndexHelper.type(), null),
          new org.omg.CORBA.StructMember ("side", tSideIdHelper.type(), null),
        });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sOscPort that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** Extract sOscPort from an Any object */
  public static sOscPort extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /** Return the repository ID for this type */
  public static String id()
  {
    return "IDL:OpticsTopology/sOscPort:1.0";
  }

  /** Read sOscPort from the CDR stream */
  public static sOscPort read (org.omg.CORBA.portable.InputStream istream)
  {
    sOscPort value = new sOscPort ();
    // Unsigned values above 2147483647 read as negative ints.
    value.oscPort = istream.read_ulong ();
    value.side = istream.read_ulong ();
    return value;
  }

  /** Write sOscPort into the CDR stream */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOscPort value)
  {
    // Same order as read; null value throws.
    ostream.write_ulong (value.oscPort);
    ostream.write_ulong (value.side);
  }
}
