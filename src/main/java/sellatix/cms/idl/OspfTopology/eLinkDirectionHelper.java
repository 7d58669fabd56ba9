/*
 * Converts eLinkDirection to and from its int value on a CORBA stream and in an Any, and creates
 * the enum TypeCode on first use under the class lock so concurrent callers share one instance.
 */
package sellatix.cms.idl.OspfTopology;

abstract public class eLinkDirectionHelper
{
  private static String  _id = "IDL:OspfTopology/eLinkDirection:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.eLinkDirection that)
  {
    // insert marshals into a scratch stream created by the Any, then has the Any read that stream
    // back under this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OspfTopology.eLinkDirection extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OspfTopology.eLinkDirectionHelper.id (), "eLinkDirection", new String[] { "LINK_DIR_BOTH", "LINK_DIR_TX", "LINK_DIR_RX"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.OspfTopology.eLinkDirection read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.OspfTopology.eLinkDirection.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.eLinkDirection value)
  {
    // A null value throws NullPointerException here, because value() is called on it.
    ostream.write_long (value.value ());
  }

}
