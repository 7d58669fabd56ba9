/*
 * Converts eColorMode to and from its CORBA form. write sends the mode's int code as a long, and
 * read rebuilds the shared constant through from_int. insert and extract use the same encoding
 * within an Any, and type() builds the two-member enum TypeCode on its first call and caches it.
 */
package sellatix.cms.idl.EtherL2Media;

/*!
\brief Color mode of the card for RPR ports

*/
public final class eColorModeHelper
{

  /**
   * Starts null and keeps the TypeCode once type() has built it.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Names are listed by code: COLORBLIND is 0 and COLORAWARE is 1, matching eColorMode's
      // constants.
      _type = org.omg.CORBA.ORB.init().create_enum_tc(id(),"eColorMode",new java.lang.String[] { "COLORBLIND", "COLORAWARE" });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.eColorMode that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Fills the Any by reading back the bytes just written to the scratch stream, under this
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.eColorMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id()
  {
    return "IDL:EtherL2Media/eColorMode:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.eColorMode read (org.omg.CORBA.portable.InputStream istream)
  {
    // Only 0 and 1 are accepted; any other long throws BAD_PARAM from from_int.
    return sellatix.cms.idl.EtherL2Media.eColorMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.eColorMode value)
  {
    // Calls value() on the mode, so a null mode cannot be written.
    ostream.write_long (value.value ());
  }

}
