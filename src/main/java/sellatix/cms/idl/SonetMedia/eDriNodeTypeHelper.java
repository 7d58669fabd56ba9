/*
 * Moves eDriNodeType between Java and CORBA streams and Any values. write sends value() as a long,
 * and read hands the long to from_int. insert reuses write and then loads the Any from the
 * resulting stream, and extract reuses read.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/eDriNodeType:1.0
//

abstract public class eDriNodeTypeHelper
{
  private static String  _id = "IDL:SonetMedia/eDriNodeType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.eDriNodeType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.eDriNodeType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names are listed in value order 0 to 3; the TypeCode is made once through the
      // singleton ORB from ORB.init().
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper.id (), "eDriNodeType", new String[] { "DRI_NOT_APPLICABLE", "DRI_PRIMARY", "DRI_SECONDARY", "DRI_INTERMEDIATE"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetMedia.eDriNodeType read (org.omg.CORBA.portable.InputStream istream)
  {
    // Any long outside 0 to 3 gives BAD_PARAM.
    return sellatix.cms.idl.SonetMedia.eDriNodeType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.eDriNodeType value)
  {
    ostream.write_long (value.value ());
  }

}
