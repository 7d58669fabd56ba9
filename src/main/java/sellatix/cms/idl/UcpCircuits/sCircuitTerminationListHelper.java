package sellatix.cms.idl.UcpCircuits;

import org.omg.CORBA.TypeCode;

/**
 * Marshalling helper for the unbounded sequence alias sCircuitTerminationList.
 */
public final class sCircuitTerminationListHelper
{
  /**
   * Lazily built and cached without synchronisation.
   */
  private static TypeCode _type = null;
  /**
   * Insert sCircuitTermination[] into an any
   * @param a an any
   * @param t sCircuitTermination[] value
   */
  public static void insert (final org.omg.CORBA.Any a, sCircuitTermination[] t)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, t);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Extract sCircuitTermination[] from an any
   * @param a an any
   * @return the extracted sCircuitTermination[] value
   */
  public static sCircuitTermination[] extract (final org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Get the TypeCode for sCircuitTermination[]
   * @return a TypeCode for sCircuitTermination[]
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "sCircuitTerminationList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sCircuitTerminationHelper.type ()));
      }
    return _type;
  }

  /**
   * Return the repository ID for this type
   * @return the repository ID
   */
  public static String id ()
  {
    return "IDL:UcpCircuits/sCircuitTerminationList:1.0";
  }

  /**
   * Read sCircuitTermination[] from a marshalled stream
   * @param istream the input stream
   * @return the read sCircuitTermination[] value
   */
  public static sCircuitTermination[] read (final org.omg.CORBA.portable.InputStream istream)
  {
    sCircuitTermination[] value = null;
    // The element count is read as a signed long. A negative count fails at the allocation below.
    int _len0 = istream.read_long ();
    try {
      int _availend1 = istream.available ();
      // The guard runs only if available() is positive. An IOException from available() skips the
      // check silently.
      if (_availend1 > 0) {
        if (_len0 > _availend1)
         throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _availend1 + " available and trying to assign " + _len0);
      }
    }
    catch (java.io.IOException ex) {}
    value = new sCircuitTermination[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sCircuitTerminationHelper.read (istream);
    return value;
  }

  /**
   * Write sCircuitTermination[] into a marshalled stream
   * @param ostream the output stream
   * @param value sCircuitTermination[] value
   */
  public static void write (final org.omg.CORBA.portable.OutputStream ostream, sCircuitTermination[] value)
  {
    // The count comes first, then each element in array order, matching read.
    ostream.write_long (value.length);
    sCircuitTermination[] tmp0 = value;
    for (int _i0 = 0;_i0 < tmp0.length; ++_i0) {
      sCircuitTerminationHelper.write (ostream, tmp0[_i0]);
    }
  }

}
