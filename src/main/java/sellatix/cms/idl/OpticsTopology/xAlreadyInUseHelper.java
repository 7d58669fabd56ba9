/*
 * Moves xAlreadyInUse between Java and CORBA streams. write emits the repository id string and
 * then idxList through sIndexListHelper, and read expects that same order, checking the id before
 * it reads the list. insert and extract route the exception through a CORBA Any. type builds an
 * exception TypeCode with a single idxList member and caches it in a static field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xAlreadyInUseHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.xAlreadyInUse that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Replaces the Any's contents with the id and idxList just written, typed with the exception
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.OpticsTopology.xAlreadyInUse extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached exception TypeCode; it is null until type() first builds it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sellatix.cms.idl.OpticsTopology.xAlreadyInUseHelper.id (), "xAlreadyInUse", new org.omg.CORBA.StructMember[]{  new org.omg.CORBA.StructMember (  "idxList", sellatix.cms.idl.Equipment.sIndexListHelper.type (), null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:OpticsTopology/xAlreadyInUse:1.0";
  }

  public static sellatix.cms.idl.OpticsTopology.xAlreadyInUse read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.xAlreadyInUse result = (sellatix.cms.idl.OpticsTopology.xAlreadyInUse)new sellatix.cms.idl.OpticsTopology.xAlreadyInUse ();
    // The first string on the stream must equal this id exactly; any other id throws MARSHAL
    // before idxList is read.
    if (!istream.read_string ().equals (id ()))
      throw new org.omg.CORBA.MARSHAL ("wrong id");
    result.idxList = sellatix.cms.idl.Equipment.sIndexListHelper.read (istream);
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.xAlreadyInUse s)
  {
    ostream.write_string (id ());
    // The id must be written before the list, because read checks the id first.
    sellatix.cms.idl.Equipment.sIndexListHelper.write (ostream, s.idxList);
  }

}
