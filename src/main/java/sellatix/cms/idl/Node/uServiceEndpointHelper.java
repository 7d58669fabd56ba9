/*
 * Encodes uServiceEndpoint unions for CORBA streams and Any values and builds their union type
 * code. On the wire a union is the discriminator as a signed 32-bit long followed by the live
 * branch only, encoded by sNSAPHelper or sIpServiceEndpointHelper. read rebuilds the union by
 * calling the matching setter, which also restores the discriminator.
 */
package sellatix.cms.idl.Node;

public final class uServiceEndpointHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.uServiceEndpoint that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.uServiceEndpoint extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached union type code, built on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [2];
      org.omg.CORBA.Any _anyOf_members0 = null;

      // Branch for nsap
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      // Each branch gets its own newly created Any as its case label, holding the enum constant
      // that selects it.
      sellatix.cms.idl.Node.eAddressTypeHelper.insert (_anyOf_members0, sellatix.cms.idl.Node.eAddressType.NSAP);
      _members0[0] = new org.omg.CORBA.UnionMember (
        "nsap",
        _anyOf_members0,
        sellatix.cms.idl.Node.sNSAPHelper.type (),
        null);

      // Branch for ipServiceEndpoint
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      sellatix.cms.idl.Node.eAddressTypeHelper.insert (_anyOf_members0, sellatix.cms.idl.Node.eAddressType.IP_ADDR);
      _members0[1] = new org.omg.CORBA.UnionMember (
        "ipServiceEndpoint",
        _anyOf_members0,
        sellatix.cms.idl.Node.sIpServiceEndpointHelper.type (),
        null);
      // The discriminator type comes from eAddressTypeHelper, and the labels above must agree with
      // the case values used in read and write.
      _type = org.omg.CORBA.ORB.init ().create_union_tc (sellatix.cms.idl.Node.uServiceEndpointHelper.id (), "uServiceEndpoint", sellatix.cms.idl.Node.eAddressTypeHelper.type (), _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Node/uServiceEndpoint:1.0";
  }

  public static sellatix.cms.idl.Node.uServiceEndpoint read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.uServiceEndpoint value = new sellatix.cms.idl.Node.uServiceEndpoint ();
    // read the discriminator
    sellatix.cms.idl.Node.eAddressType _dis0 = sellatix.cms.idl.Node.eAddressType.from_int (istream.read_long ());
    // A discriminator value other than 0 or 1 matches no case, so no branch data is read and the
    // returned union's discriminator stays null.
    switch (_dis0.value ())
    {
    case 0: // NSAP
      value.nsap (sellatix.cms.idl.Node.sNSAPHelper.read (istream));
      break;
    case 1: // IP_ADDR
      value.ipServiceEndpoint (sellatix.cms.idl.Node.sIpServiceEndpointHelper.read (istream));
      break;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.uServiceEndpoint value)
  {
    // write the discriminator
    ostream.write_long (value.discriminator ().value ());
    // Each branch getter is called only under its matching case, so the BAD_OPERATION check in
    // uServiceEndpoint never fires here.
    switch (value.discriminator ().value ())
    {
    case 0: // NSAP
        sellatix.cms.idl.Node.sNSAPHelper.write (ostream, value.nsap ());
        break;
    case 1: // IP_ADDR
        sellatix.cms.idl.Node.sIpServiceEndpointHelper.write (ostream, value.ipServiceEndpoint ());
        break;
    }
  }

}
