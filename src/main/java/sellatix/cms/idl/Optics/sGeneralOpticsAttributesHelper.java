/*
 * Marshals sGeneralOpticsAttributes to and from CORBA streams and Any values, and builds its
 * struct TypeCode. The nested members base, type, voa and osriState are delegated to their own
 * helpers, while numeric fields are written directly. read and write must keep the same ten-field
 * order, because the stream carries only raw values. insert and extract route through write and
 * read, and the TypeCode is built once and cached.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eOpticalPortTypeHelper;
import sellatix.cms.idl.If.sIfAttributesHelper;
import sellatix.cms.idl.Node.tTickCountHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sGeneralOpticsAttributesHelper 
{
	private static TypeCode _type = null;
	public static TypeCode type ()
	{
		if (_type == null)
		{
			ORB orb = ORB.init();
			// Each member's TypeCode comes from its alias helper, but the wire widths are set in
			// read and write. features and side are unsigned 32-bit, the powers and loss are
			// signed 32-bit, and creationTime is 64-bit.
			_type = orb.create_struct_tc(
				id(),
				"sGeneralOpticsAttributes",
				new StructMember[]	{
					new StructMember("base", sIfAttributesHelper.type(), null),
					new StructMember("features", tOptionalFeaturesHelper.type(), null),
					new StructMember("side", tSideIdHelper.type(), null),
					new StructMember("type", eOpticalPortTypeHelper.type(), null),
					new StructMember("calibratedPower", tOpticalPowerHelper.type(), null),
					new StructMember("referencePower", tOpticalPowerHelper.type(), null),
					new StructMember("creationTime", tTickCountHelper.type(), null),
					new StructMember("voa", sVOAHelper.type(), null),
					new StructMember("insertionLoss", tInsertionLossHelper.type(), null),
					new StructMember("osriState", eOSRIStatusHelper.type(), null)});
		}
		return _type;
	}
	public static void insert (Any a, sGeneralOpticsAttributes s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		// Re-reading the written bytes loads them into the Any together with this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}
	public static sGeneralOpticsAttributes extract (Any a)
	{
		return read(a.create_input_stream());
	}
	public static String id()
	{
		return "IDL:Optics/sGeneralOpticsAttributes:1.0";
	}
	public static sGeneralOpticsAttributes read(InputStream istream)
	{
		sGeneralOpticsAttributes value = new sGeneralOpticsAttributes();
		value.base = sIfAttributesHelper.read(istream);
		value.features = istream.read_ulong();
		value.side = istream.read_ulong();
		value.type = eOpticalPortTypeHelper.read(istream);
		value.calibratedPower = istream.read_long();
		value.referencePower = istream.read_long();
		// creationTime is the only 8-byte field, so reading it as 4 bytes would shift every later
		// field.
		value.creationTime = istream.read_longlong();
		value.voa = sVOAHelper.read(istream);
		value.insertionLoss = istream.read_long();
		value.osriState = eOSRIStatusHelper.read(istream);
		return value;
	}
	public static void write(OutputStream ostream,sGeneralOpticsAttributes value)
	{
		sIfAttributesHelper.write(ostream,value.base);
		ostream.write_ulong(value.features);
		ostream.write_ulong(value.side);
		eOpticalPortTypeHelper.write(ostream,value.type);
		ostream.write_long(value.calibratedPower);
		ostream.write_long(value.referencePower);
		ostream.write_longlong(value.creationTime);
		sVOAHelper.write(ostream,value.voa);
		ostream.write_long(value.insertionLoss);
		eOSRIStatusHelper.write(ostream,value.osriState);
	}
}
