/*
 * Marshals sOChPowerAttributes to and from CORBA streams and Any values. The encoding is lambdaId
 * through eWavelengthHelper, then power and timeStamp as signed longs, and read must consume them
 * in exactly that order. type builds the struct TypeCode once, caches it in _type, and lists the
 * members in the same order; sOChPowerAttributesHolder and the list helper both depend on it.
 */
package sellatix.cms.idl.Optics;

public final class sOChPowerAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOChPowerAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOChPowerAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The timeStamp member uses a primitive TypeCode taken from the ORB, which has to agree with
      // the read_long and write_long calls for that field below.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Optics.sOChPowerAttributesHelper.id (), "sOChPowerAttributes", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "lambdaId",
            sellatix.cms.idl.Common.eWavelengthHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "power",
            sellatix.cms.idl.Optics.tOpticalPowerHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "timeStamp",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOChPowerAttributes:1.0";
  }

  public static sOChPowerAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sOChPowerAttributes value = new sOChPowerAttributes ();
    value.lambdaId = sellatix.cms.idl.Common.eWavelengthHelper.read (istream);
    value.power = istream.read_long ();
    value.timeStamp = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOChPowerAttributes value)
  {
    // lambdaId is written first through its own helper; a reader that expected power first would
    // misalign every later field.
    sellatix.cms.idl.Common.eWavelengthHelper.write (ostream, value.lambdaId);
    ostream.write_long (value.power);
    ostream.write_long (value.timeStamp);
  }

}
