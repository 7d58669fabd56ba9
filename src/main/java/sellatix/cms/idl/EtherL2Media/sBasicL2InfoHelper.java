/*
 * Converts sBasicL2Info to and from the CORBA wire format and an Any, and describes its layout as
 * a struct TypeCode. read and write handle the fields in one fixed order: a boolean, then an
 * eNiValue through its own helper, then four unsigned shorts. Both methods and the TypeCode member
 * list must keep that order, or the fields shift and decode as the wrong ones.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sBasicL2InfoHelper
{
  private static String  _id = "IDL:EtherL2Media/sBasicL2Info:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.EtherL2Media.sBasicL2Info that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reads the freshly written bytes back, so the Any holds its own marshalled copy tagged with
    // the struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.EtherL2Media.sBasicL2Info extract (org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here; the bytes are decoded as this struct whatever the Any holds.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once, then cached. Member TypeCodes come from the nested types' helpers, so this
    // description stays consistent with them.
    if (__typeCode == null)
    {
      // Six entries, one per field, in the same order that read and write use.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8));
      _members0[0] = new org.omg.CORBA.StructMember (
        "macLearningState",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.eNiValueHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "niMode",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.tIngressCOSHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
        "sIngressCOS",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.tEtherTypeHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
        "cEtherType",
        _tcOf_members0,
        null);
      _tcOf_members0 = sellatix.cms.idl.EtherL2Media.tEtherTypeHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
        "sEtherType",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (4));
      _members0[5] = new org.omg.CORBA.StructMember (
        "policyId",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.EtherL2Media.sBasicL2InfoHelper.id (), "sBasicL2Info", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.EtherL2Media.sBasicL2Info read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.EtherL2Media.sBasicL2Info value = new sellatix.cms.idl.EtherL2Media.sBasicL2Info ();
    value.macLearningState = istream.read_boolean ();
    value.niMode = sellatix.cms.idl.EtherL2Media.eNiValueHelper.read (istream);
    // read_ushort fills a Java short, so wire values above 32767 appear negative; writing them
    // back restores the same 16 bits.
    value.sIngressCOS = istream.read_ushort ();
    value.cEtherType = istream.read_ushort ();
    value.sEtherType = istream.read_ushort ();
    value.policyId = istream.read_ushort ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.EtherL2Media.sBasicL2Info value)
  {
    ostream.write_boolean (value.macLearningState);
    sellatix.cms.idl.EtherL2Media.eNiValueHelper.write (ostream, value.niMode);
    ostream.write_ushort (value.sIngressCOS);
    ostream.write_ushort (value.cEtherType);
    ostream.write_ushort (value.sEtherType);
    ostream.write_ushort (value.policyId);
  }

}
