/*
 * Converts AlivenessPolicy to and from CORBA streams: the value travels as its integer, written
 * with write_long and turned back into the shared constant by from_int on read. The enum type code
 * lists the names in the order of their integers, so NONE, PING and HEARTBEAT must keep matching
 * 0, 1 and 2.
 */
package org.syrimex.imrutility.imr;


//
// Helper for IDL:imr/AlivenessPolicy:1.0
//

abstract public class AlivenessPolicyHelper
{
  private static String  _id = "IDL:imr/AlivenessPolicy:1.0";

  public static void insert (org.omg.CORBA.Any a, org.syrimex.imrutility.imr.AlivenessPolicy that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static org.syrimex.imrutility.imr.AlivenessPolicy extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built once under the method's lock and reused afterwards.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (org.syrimex.imrutility.imr.AlivenessPolicyHelper.id (), "AlivenessPolicy", new String[] { "NONE", "PING", "HEARTBEAT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static org.syrimex.imrutility.imr.AlivenessPolicy read (org.omg.CORBA.portable.InputStream istream)
  {
    // An integer out of range on the wire raises BAD_PARAM from from_int instead of making a new
    // value.
    return org.syrimex.imrutility.imr.AlivenessPolicy.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, org.syrimex.imrutility.imr.AlivenessPolicy value)
  {
    ostream.write_long (value.value ());
  }

}
