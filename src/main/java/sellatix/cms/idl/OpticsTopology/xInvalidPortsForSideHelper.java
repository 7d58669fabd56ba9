/*
 * Moves xInvalidPortsForSide across CORBA streams. Because the exception has no fields, write
 * emits only the repository id string, and read only checks that id. insert and extract route the
 * exception through a CORBA Any. type builds an exception TypeCode with an empty member list and
 * caches it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidPortsForSideHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // After this call, the Any holds just the id string, typed with the exception TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached exception TypeCode; it is null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.OpticsTopology.xInvalidPortsForSideHelper.id (), "xInvalidPortsForSide", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/xInvalidPortsForSide:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide result = (sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide)new sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide ();
    // The stream's string must match this id exactly, or MARSHAL is thrown; on a match, a new
    // exception built with the no-argument constructor is returned.
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide s)
  {
    // Writes only the id; the exception's message is not put on the stream.
    ostream.write_string (id ());
  }

}
