package sellatix.cms.idl.UcpCircuits;

import org.omg.CORBA.TypeCode;

/**
 * Helper for tTunnelId, an alias of an unsigned short held in a Java short.
 */
public final class tTunnelIdHelper
{
  private static TypeCode _type = null;
  /**
   * Insert tTunnelId into an any
   * @param a an any
   * @param t tTunnelId value
   */
  public static void insert (final org.omg.CORBA.Any a, short t)
  {
    // Java has no unsigned short, so callers must mask with 0xFFFF to get the unsigned value.
    a.insert_ushort (t);
  }

  /**
   * Extract tTunnelId from an any
   * @param a an any
   * @return the extracted tTunnelId value
   */
  public static short extract (final org.omg.CORBA.Any a)
  {
    return a.extract_ushort ();
  }

  /**
   * Get the TypeCode for tTunnelId
   * @return a TypeCode for tTunnelId
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      // TCKind 4 is tk_ushort, which must agree with the stream calls used for reading and
      // writing.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "tTunnelId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4)));
      }
    return _type;
  }

  /**
   * Return the repository ID for this type
   * @return the repository ID
   */
  public static String id ()
  {
    return "IDL:UcpCircuits/tTunnelId:1.0";
  }

  /**
   * Read tTunnelId from a marshalled stream
   * @param istream the input stream
   * @return the read tTunnelId value
   */
  public static short read (final org.omg.CORBA.portable.InputStream istream)
  {
    short value = 0;
    // For example, the wire value 40000 reads back as -25536.
    value = istream.read_ushort ();
    return value;
  }

  /**
   * Write tTunnelId into a marshalled stream
   * @param ostream the output stream
   * @param value tTunnelId value
   */
  public static void write (final org.omg.CORBA.portable.OutputStream ostream, short value)
  {
    ostream.write_ushort (value);
  }

}
