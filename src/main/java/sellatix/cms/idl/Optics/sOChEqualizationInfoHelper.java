/*
 * Converts sOChEqualizationInfo to and from CORBA streams and Any values. write emits side as an
 * unsigned long and then the attribute list through its list helper, and read consumes them in the
 * same order, so the two must change together. type builds the struct TypeCode once, caches it,
 * and lists its members in that same encoding order.
 */
package sellatix.cms.idl.Optics;

public final class sOChEqualizationInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOChEqualizationInfo that)
  {
    // The value is marshalled into a stream taken from the Any, then loaded back into the Any
    // under this TypeCode, so the Any holds the encoded value together with its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOChEqualizationInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Optics.sOChEqualizationInfoHelper.id (), "sOChEqualizationInfo", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "side",
            sellatix.cms.idl.Optics.tSideIdHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "ochEqualizationAttributesList",
            sellatix.cms.idl.Optics.sOChEqualizationAttributesListHelper.type (),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOChEqualizationInfo:1.0";
  }

  public static sOChEqualizationInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sOChEqualizationInfo value = new sOChEqualizationInfo ();
    // read_ulong fills a Java int, so a wire value above 2147483647 comes back negative; for
    // example, 4294967295 reads as -1.
    value.side = istream.read_ulong ();
    value.ochEqualizationAttributesList = sellatix.cms.idl.Optics.sOChEqualizationAttributesListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOChEqualizationInfo value)
  {
    ostream.write_ulong (value.side);
    sellatix.cms.idl.Optics.sOChEqualizationAttributesListHelper.write (ostream, value.ochEqualizationAttributesList);
  }

}
