package sellatix.cms.idl.UcpCircuits;

import org.omg.CORBA.TypeCode;

/**
 * Helper for tGpid, an alias of an unsigned short held in a Java short.
 */
public final class tGpidHelper
{
  private static TypeCode _type = null;
  /**
   * Insert tGpid into an any
   * @param a an any
   * @param t tGpid value
   */
  public static void insert (final org.omg.CORBA.Any a, short t)
  {
    // Values above 32767 arrive as negative shorts; the bit pattern is preserved unchanged.
    a.insert_ushort (t);
  }

  /**
   * Extract tGpid from an any
   * @param a an any
   * @return the extracted tGpid value
   */
  public static short extract (final org.omg.CORBA.Any a)
  {
    return a.extract_ushort ();
  }

  /**
   * Get the TypeCode for tGpid
   * @return a TypeCode for tGpid
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      // TCKind 4 is tk_ushort, which matches the read_ushort and write_ushort calls below.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "tGpid", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)));
      }
    return _type;
  }

  /**
   * Return the repository ID for this type
   * @return the repository ID
   */
  public static String id ()
  {
    return "IDL:UcpCircuits/tGpid:1.0";
  }

  /**
   * Read tGpid from a marshalled stream
   * @param istream the input stream
   * @return the read tGpid value
   */
  public static short read (final org.omg.CORBA.portable.InputStream istream)
  {
    short value = 0;
    // For example, the wire value 65535 reads back as -1.
    value = istream.read_ushort ();
    return value;
  }

  /**
   * Write tGpid into a marshalled stream
   * @param ostream the output stream
   * @param value tGpid value
   */
  public static void write (final org.omg.CORBA.portable.OutputStream ostream, short value)
  {
    ostream.write_ushort (value);
  }

}
