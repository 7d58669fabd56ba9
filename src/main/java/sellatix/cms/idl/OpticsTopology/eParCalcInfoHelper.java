/*
 * Converts eParCalcInfo values to and from CORBA streams and Any containers. Each value travels as
 * a single long holding its code. Decoding goes through eParCalcInfo.from_int, so a code above 15
 * fails with BAD_PARAM. type() builds the enum TypeCode once and caches it.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParCalcInfoHelper
{

	private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// The sixteen names must match codes 0..15 by position. A new status needs the next
			// code in eParCalcInfo and a name appended at the end here.
			_type = org.omg.CORBA.ORB.init().create_enum_tc( id(), "eParCalcInfo", new String[] {"INFO_OK","INFO_INTERNAL_ERROR","INFO_NE_COM_ERROR","INFO_FE_COM_ERROR","INFO_NOT_SUPPORTED","INFO_FE_NOT_SUPPORTED","INFO_FE_OSC_LPWR_NA","INFO_FE_LPWR_NA","INFO_SPAN_LOSS_NA","INFO_FSTAGE_IL_NA","INFO_PRE_TILT_NA","INFO_AD_OUT_PWR_NA","INFO_NE_PLAUNCH_NA","INFO_WXC_DEG_NA","INFO_OUT_OF_RANGE","INFO_READ_ONLY"});
		}
		return _type;
	}
	public static void insert(org.omg.CORBA.Any a, eParCalcInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The Any gets its content only when read_value decodes the bytes just written. The
		// TypeCode is passed again so the stored value is typed as eParCalcInfo.
		a.read_value(out.create_input_stream(), type());
	}
	public static eParCalcInfo extract(org.omg.CORBA.Any a) { return read(a.create_input_stream()); }
	public static String id(){return "IDL:OpticsTopology/eParCalcInfo:1.0";}
	public static eParCalcInfo read(org.omg.CORBA.portable.InputStream istream) { return eParCalcInfo.from_int(istream.read_long()); }
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eParCalcInfo value) { ostream.write_long(value.value()); }
}
