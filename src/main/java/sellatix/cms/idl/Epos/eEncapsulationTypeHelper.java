/*
 * Moves eEncapsulationType values between Java and CORBA streams or Any containers. insert and
 * extract both go through write and read, which carry the value as one 32-bit integer. type lazily
 * builds the enum type code that insert stamps on the Any.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/eEncapsulationType:1.0
//

abstract public class eEncapsulationTypeHelper
{
  private static String  _id = "IDL:Epos/eEncapsulationType:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.eEncapsulationType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.eEncapsulationType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Label order is wire order: index 0 is LEX and index 1 is NONLEX, so reordering this array
      // changes what each integer on the stream means.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Epos.eEncapsulationTypeHelper.id (), "eEncapsulationType", new String[] { "LEX", "NONLEX"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Epos.eEncapsulationType read (org.omg.CORBA.portable.InputStream istream)
  {
    return sellatix.cms.idl.Epos.eEncapsulationType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.eEncapsulationType value)
  {
    ostream.write_long (value.value ());
  }

}
