/*
 * Converts sVlanCrossInfoData to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write move cVlan, sVlan, rule, multiPurposeVlan, ingressCOS and policyId in
 * one fixed order, handing cVlan and rule to sCVlanRangeHelper and eVlanOperatorHelper. Any change
 * to one method must be mirrored in the other. type() builds the TypeCode on its first call and
 * caches it in _type.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCrossInfoDataHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member list follows the same order as read and write, so the TypeCode describes
			// the bytes actually sent.
			_type = orb.create_struct_tc(sellatix.cms.idl.EtherL2Media.sVlanCrossInfoDataHelper.id(),"sVlanCrossInfoData",new org.omg.CORBA.StructMember[]{
				new org.omg.CORBA.StructMember(
					"cVlan",
					sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"sVlan",
					sellatix.cms.idl.Vlan.tVlanIdHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"rule",
					sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"multiPurposeVlan",
					sellatix.cms.idl.Vlan.tVlanIdHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"ingressCOS",
					sellatix.cms.idl.EtherL2Media.tIngressCOSHelper.type(),
					null),
				new org.omg.CORBA.StructMember(
					"policyId",
					orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(4)),
					null)});
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		// Reading the new bytes back loads the encoded value into the Any together with the
		// TypeCode set above.
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData extract(org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/sVlanCrossInfoData:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData read(org.omg.CORBA.portable.InputStream _in)
	{
		sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData s = new sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData();
		s.cVlan=sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.read(_in);
		// The four short fields travel as unsigned shorts, so a wire value of 65535 comes back as
		// -1 in Java.
		s.sVlan=_in.read_ushort();
		s.rule=sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.read(_in);
		s.multiPurposeVlan=_in.read_ushort();
		s.ingressCOS=_in.read_ushort();
		s.policyId=_in.read_ushort();
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out,sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData s)
	{
		sellatix.cms.idl.EtherL2Media.sCVlanRangeHelper.write(_out,s.cVlan);
		_out.write_ushort(s.sVlan);
		sellatix.cms.idl.EtherL2Media.eVlanOperatorHelper.write(_out,s.rule);
		_out.write_ushort(s.multiPurposeVlan);
		_out.write_ushort(s.ingressCOS);
		_out.write_ushort(s.policyId);
	}
}
