/*
 * Marshals sOChEqualizationAttributes to and from CORBA streams and Any values, and describes the
 * struct as a TypeCode. The wavelength is delegated to eWavelengthHelper, then the three powers go
 * out as signed 32-bit values and side as unsigned 32-bit. read must mirror write exactly, since
 * the stream has no field markers. The TypeCode is built once and cached in a static field.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eWavelengthHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sOChEqualizationAttributesHelper 
{
	private static TypeCode _type = null;
	public static TypeCode type ()
	{
		if (_type == null)
		{
			ORB orb = ORB.init();
			// Member order must match read and write; reordering entries here would make the
			// description disagree with the bytes on the wire.
			_type = orb.create_struct_tc(
				id(),
				"sOChEqualizationAttributes",
				new StructMember[]	{
					new StructMember("lambdaId", eWavelengthHelper.type(), null),
					new StructMember("outputPower", tOpticalPowerHelper.type(), null),
					new StructMember("passThroughPower", tOpticalPowerHelper.type(), null),
					new StructMember("addPower", tOpticalPowerHelper.type(), null),
					new StructMember("side", tSideIdHelper.type(), null)});
		}
		return _type;
	}
	public static void insert (Any a, sOChEqualizationAttributes s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		// Loading the written bytes back into the Any stores the value with this TypeCode
		// attached.
		a.read_value(out.create_input_stream(), type());
	}
	public static sOChEqualizationAttributes extract (Any a)
	{
		return read(a.create_input_stream());
	}
	public static String id()
	{
		return "IDL:Optics/sOChEqualizationAttributes:1.0";
	}
	public static sOChEqualizationAttributes read(InputStream istream)
	{
		sOChEqualizationAttributes value = new sOChEqualizationAttributes();
		value.lambdaId = eWavelengthHelper.read(istream);
		value.outputPower = istream.read_long();
		value.passThroughPower = istream.read_long();
		value.addPower = istream.read_long();
		value.side = istream.read_ulong();
		return value;
	}
	public static void write(OutputStream ostream,sOChEqualizationAttributes value)
	{
		eWavelengthHelper.write(ostream,value.lambdaId);
		ostream.write_long(value.outputPower);
		ostream.write_long(value.passThroughPower);
		ostream.write_long(value.addPower);
		ostream.write_ulong(value.side);
	}
}
