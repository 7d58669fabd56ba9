/*
 * Converts eFtdcu_comp to and from CORBA streams and Any values, writing each member as its
 * integer code and reading it back through from_int.
 */
package sellatix.cms.idl.Optics;

public final class eFtdcu_compHelper
{
  /**
   * Cached type code, built on the first type() call and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static org.omg.CORBA.TypeCode type ()
  {
    {
      if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // The member names must stay in the same order as the integer codes 0 to 15, since the
        // type code pairs each name with its position.
        _type = orb.create_enum_tc (eFtdcu_compHelper.id (), "eFtdcu_comp", new String[] {"FTDCU0", "FTDCU1", "FTDCU2", "FTDCU3", "FTDCU4", "FTDCU5", "FTDCU6", "FTDCU7", "FTDCU8", "FTDCU9", "FTDCU10", "FTDCU11", "FTDCU12", "FTDCU13", "FTDCU14", "FTDCU15"});
      }
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any any, eFtdcu_comp that)
  {
    // Writes the code into a fresh stream, then loads those bytes into the Any under this type
    // code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static eFtdcu_comp extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/eFtdcu_comp:1.0";
  }

  public static eFtdcu_comp read (org.omg.CORBA.portable.InputStream istream)
  {
    return eFtdcu_comp.from_int (istream.read_long ());
  }

  /**
   * The value must not be null, because its code is read before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, eFtdcu_comp value)
  {
    ostream.write_long (value.value ());
  }

}
