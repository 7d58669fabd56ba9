/*
 * Converts sLearnedMacAddressTable to and from CORBA streams and Any values. type() caches a
 * struct TypeCode whose members are a primitive returnId and the list type from
 * sLearnedAddressListHelper. write emits returnId and then the list, and read decodes them in the
 * same order. Keep these two methods and the TypeCode member list in step.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sLearnedMacAddressTableHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Member order in this TypeCode must match the order read and write use, or values held in
      // an Any disagree with their stated type.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTableHelper.id (), "sLearnedMacAddressTable", new org.omg.CORBA.StructMember [] {
new org.omg.CORBA.StructMember ("returnId", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (9)), null),
new org.omg.CORBA.StructMember ("learnedMacList", sellatix.cms.idl.Epos.sLearnedAddressListHelper.type (), null)
});
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:EtherL2Media/sLearnedMacAddressTable:1.0";
  }

  public static sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable value = new sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable ();
    // returnId comes first because write emits it before the list.
    value.returnId = istream.read_char ();
    value.learnedMacList = sellatix.cms.idl.Epos.sLearnedAddressListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sLearnedMacAddressTable value)
  {
    ostream.write_char (value.returnId);
    // The list encoding belongs to sLearnedAddressListHelper; this helper only fixes where it
    // sits, after returnId.
    sellatix.cms.idl.Epos.sLearnedAddressListHelper.write (ostream, value.learnedMacList);
  }

}
