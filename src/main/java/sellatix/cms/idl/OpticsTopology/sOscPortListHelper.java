/*
 * Encodes sOscPortList, an unbounded sequence of sOscPort, as an element count followed by each
 * port written through sOscPortHelper. The alias TypeCode with this list's repository id is
 * created on the first call to type() and cached in a static field. insert and extract delegate to
 * write and read.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOscPortListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  /** Insert sOscPortList into an Any object */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sOscPort[] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** Extract sOscPortList from an Any object */
  public static sellatix.cms.idl.OpticsTopology.sOscPort[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /** Return the TypeCode for sOscPortList */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_alias_tc (id(), "sOscPortList", orb.create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sOscPortHelper.type ()));
    }
    return _type;
  }

  /** Return the repository id for sOscPortList */
  public static String id()
  {
    return "IDL:OpticsTopology/sOscPortList:1.0";
  }

  /** Read sOscPortList from the CDR stream */
  public static sellatix.cms.idl.OpticsTopology.sOscPort[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int len = istream.read_long ();

    try {
      // available() is a byte count, so the check only rejects counts that exceed the remaining
      // bytes: len 10 with 8 available throws MARSHAL. Zero availability or an IOException skips
      // the check.
      int available = istream.available();

      if (available > 0 && len > available)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. " + "Only " + available + " available and trying to assign " + len);
    } catch (java.io.IOException iox) {}
    
    sellatix.cms.idl.OpticsTopology.sOscPort[] value = new sellatix.cms.idl.OpticsTopology.sOscPort[len];
    for (int i = 0; i < value.length; i++) {
      value[i] = sOscPortHelper.read (istream);
    }
    return value;
  }

  /** Write sOscPortList into the CDR stream */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sOscPort[] value)
  {
    // The count is written first because read sizes its array from it before decoding any element.
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; i++) {
      sOscPortHelper.write (ostream, value[i]);
    }
  }
}
