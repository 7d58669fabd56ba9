/*
 * Moves xInvalidTopology across CORBA streams. With no fields to carry, write emits only the
 * repository id string, and read accepts the stream only if that id matches. insert and extract
 * use this same pair for a CORBA Any. type builds an exception TypeCode with an empty member list
 * and caches it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidTopologyHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.xInvalidTopology that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Refills the Any with just the id, typed with the exception TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.xInvalidTopology extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached exception TypeCode; it stays null until the first call to type().
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.id (), "xInvalidTopology", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/xInvalidTopology:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.xInvalidTopology read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.xInvalidTopology result = (sellatix.cms.idl.OpticsTopology.xInvalidTopology)new sellatix.cms.idl.OpticsTopology.xInvalidTopology ();
    // Throws MARSHAL if the stream's first string differs from this id; otherwise it returns a
    // fresh exception that carries the id as its message.
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.xInvalidTopology s)
  {
    // Only the id is written; any reason text given to the constructor stays local.
    ostream.write_string (id ());
  }

}
