/*
 * Marshals sL2EtherAttributes by handing its only field, base, to sIfAttributesHelper. Its wire
 * bytes are therefore the same as those of a bare sIfAttributes; only the TypeCode and the
 * repository id differ. type() caches the struct TypeCode that insert stamps onto an Any, and
 * extract reads the value back through read.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sL2EtherAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member TypeCode comes from sIfAttributesHelper.type(), so the first call here also
      // calls that helper's type().
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sL2EtherAttributesHelper.id (), "sL2EtherAttributes", new org.omg.CORBA.StructMember [] {
new org.omg.CORBA.StructMember ("base", sellatix.cms.idl.If.sIfAttributesHelper.type (), null)
});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sL2EtherAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sL2EtherAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sL2EtherAttributes:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sL2EtherAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sL2EtherAttributes value = new sellatix.cms.idl.EtherL2Media.sL2EtherAttributes ();
    // There is only one field, so the whole read is this single nested read.
    value.base = sellatix.cms.idl.If.sIfAttributesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sL2EtherAttributes value)
  {
    sellatix.cms.idl.If.sIfAttributesHelper.write (ostream, value.base);
  }

}
