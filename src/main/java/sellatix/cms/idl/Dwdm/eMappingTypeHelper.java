/*
 * Encodes eMappingType as one long holding its code and wraps it in an Any when needed. type
 * lazily builds the enum TypeCode, read and write do the stream work, and insert and extract reuse
 * them.
 */
package sellatix.cms.idl.Dwdm;

public final class eMappingTypeHelper
{
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Dwdm.eMappingType that)
  {
    // Writes the value into a scratch stream from the Any, then has the Any take those bytes back
    // with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Dwdm.eMappingType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The five names must stay in the same order as the codes 0 to 4, because an enum TypeCode
      // assigns codes by position; inserting a name would shift every later code.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Dwdm.eMappingTypeHelper.id (), "eMappingType", new String[] { "MAP_NOTUSED", "MAP_ASYNCH", "MAP_SYNCH", "ODU_MULTIPLEX", "MAP_NO_OPU2_FIXED_STUFF"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Dwdm/eMappingType:1.0";
  }

  public static sellatix.cms.idl.Dwdm.eMappingType read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reading 4 returns MAP_NO_OPU2_FIXED_STUFF, and reading 5 throws BAD_PARAM.
    return sellatix.cms.idl.Dwdm.eMappingType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Dwdm.eMappingType value)
  {
    ostream.write_long (value.value ());
  }

}
