/*
 * Handles the tVOA_Attenuation alias for Any values and streams, encoding it as a signed CORBA
 * long carried in a Java int.
 */
package sellatix.cms.idl.Optics;

public final class tVOA_AttenuationHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, int that)
  {
    a.insert_long (that);
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    return a.extract_long ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Its TypeCode aliases tInsertionLossHelper.type() rather than a primitive, so building it
    // first builds that helper's TypeCode.
    if (_type == null)
      _type = org.omg.CORBA.ORB.init().create_alias_tc (sellatix.cms.idl.Optics.tVOA_AttenuationHelper.id (), "tVOA_Attenuation", tInsertionLossHelper.type ());
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/tVOA_Attenuation:1.0";
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value;
    // read and write use the long primitive directly and do not delegate to tInsertionLossHelper.
    value = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_long (value);
  }

}
