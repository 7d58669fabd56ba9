package sellatix.cms.idl.UcpCircuits;

import org.omg.CORBA.TypeCode;

/**
 * Marshalling helper for the unbounded sequence alias sCircuitOriginList.
 */
public final class sCircuitOriginListHelper
{
  /**
   * Cached lazily without synchronisation, so concurrent first calls may each build a TypeCode.
   */
  private static TypeCode _type = null;
  /**
   * Insert sCircuitOrigin[] into an any
   * @param a an any
   * @param t sCircuitOrigin[] value
   */
  public static void insert (final org.omg.CORBA.Any a, sCircuitOrigin[] t)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, t);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Extract sCircuitOrigin[] from an any
   * @param a an any
   * @return the extracted sCircuitOrigin[] value
   */
  public static sCircuitOrigin[] extract (final org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Get the TypeCode for sCircuitOrigin[]
   * @return a TypeCode for sCircuitOrigin[]
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      // A bound of 0 in create_sequence_tc means the sequence is unbounded.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "sCircuitOriginList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, sCircuitOriginHelper.type ()));
      }
    return _type;
  }

  /**
   * Return the repository ID for this type
   * @return the repository ID
   */
  public static String id ()
  {
    return "IDL:UcpCircuits/sCircuitOriginList:1.0";
  }

  /**
   * Read sCircuitOrigin[] from a marshalled stream
   * @param istream the input stream
   * @return the read sCircuitOrigin[] value
   */
  public static sCircuitOrigin[] read (final org.omg.CORBA.portable.InputStream istream)
  {
    sCircuitOrigin[] value = null;
    // The length prefix is signed. A negative value makes the array allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    try {
      int _availend1 = istream.available ();
      // The length check applies only when the stream reports a positive available count, and it
      // compares an element count with a byte count. For example, 10 elements claimed with 4 bytes
      // left is rejected.
      if (_availend1 > 0) {
        if (_len0 > _availend1)
         throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _availend1 + " available and trying to assign " + _len0);
      }
    }
    catch (java.io.IOException ex) {}
    value = new sCircuitOrigin[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = sCircuitOriginHelper.read (istream);
    return value;
  }

  /**
   * Write sCircuitOrigin[] into a marshalled stream
   * @param ostream the output stream
   * @param value sCircuitOrigin[] value
   */
  public static void write (final org.omg.CORBA.portable.OutputStream ostream, sCircuitOrigin[] value)
  {
    // The length is written before the elements so read knows how many to expect. A null array or
    // null element fails here.
    ostream.write_long (value.length);
    sCircuitOrigin[] tmp0 = value;
    for (int _i0 = 0;_i0 < tmp0.length; ++_i0) {
      sCircuitOriginHelper.write (ostream, tmp0[_i0]);
    }
  }

}
