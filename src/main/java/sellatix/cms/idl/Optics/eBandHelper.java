/*
 * Marshals eBand as a CORBA enum. write sends the ordinal as an IDL long, and read maps a received
 * long back through eBand.from_int. insert and extract do the same with an Any typed by the cached
 * enum TypeCode.
 */
package sellatix.cms.idl.Optics;

abstract public class eBandHelper
{
  private static String  _id = "IDL:Optics/eBand:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.eBand that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.eBand extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names are listed in ordinal order and must match the int constants in eBand, since
      // a name's position in this array gives its ordinal.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Optics.eBandHelper.id (), "eBand", new String[] { "BN_1530_33", "BN_1534_25", "BN_1538_19", "BN_1542_14", "BN_1546_12", "BN_1550_12", "BN_1554_13", "BN_1558_17"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Optics.eBand read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal outside 0 to 7 on the stream raises BAD_PARAM from from_int.
    return sellatix.cms.idl.Optics.eBand.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.eBand value)
  {
    // A null value throws NullPointerException here, because value() is called on it.
    ostream.write_long (value.value ());
  }

}
