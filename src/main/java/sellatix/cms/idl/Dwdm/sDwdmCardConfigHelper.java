/*
 * Converts sDwdmCardConfig to and from CORBA streams and Any values. read and write handle the
 * seven fields in the same fixed order as the struct TypeCode from type(): two enums through their
 * helpers, an unsigned short slot, an unsigned long index, a string name, then two more enums. A
 * change to field order must be made in read, write and type() together, or decoding will
 * misalign.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eWavelengthHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sDwdmCardConfigHelper {
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_struct_tc(id(),
					"sDwdmCardConfig",
					new StructMember[]{ 
						new StructMember("termMode", eTermModeHelper.type(), null),
						new StructMember("wavelength", sellatix.cms.idl.Common.eWavelengthHelper.type(), null),
						new StructMember("regenPeerSlot", sellatix.cms.idl.Equipment.tSlotIdHelper.type(), null),
						new StructMember("regenPeerCardIndex", sellatix.cms.idl.Equipment.tIndexHelper.type(), null),
						new StructMember("regenGroupName", sellatix.cms.idl.Common.tNameHelper.type(), null),
						new StructMember("aisSquelch", eAisSquelchModeHelper.type(), null),
						new StructMember("pathMonitoring", eDwdmPathMonitoringHelper.type(), null)});
		}
		return _type;
	}

	public static void insert(Any any, sDwdmCardConfig value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sDwdmCardConfig extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Dwdm/sDwdmCardConfig:1.0";
	}

	public static sDwdmCardConfig read(InputStream _in) {
		sDwdmCardConfig _result = new sDwdmCardConfig();
		_result.termMode = eTermModeHelper.read(_in);
		_result.wavelength = eWavelengthHelper.read(_in);
		// Unsigned IDL values land in signed Java types: a slot of 65535 reads back as -1, and
		// write_ushort sends the same bit pattern.
		_result.regenPeerSlot = _in.read_ushort();
		_result.regenPeerCardIndex = _in.read_ulong();
		// regenGroupName travels as a CORBA string, which has no null value. The no-argument
		// constructor leaves it null, so it needs a value before write.
		_result.regenGroupName = _in.read_string();
		_result.aisSquelch = eAisSquelchModeHelper.read(_in);
		_result.pathMonitoring = eDwdmPathMonitoringHelper.read(_in);
		return _result;
	}

	public static void write(OutputStream _out, sDwdmCardConfig _s) {
		eTermModeHelper.write(_out, _s.termMode);
		eWavelengthHelper.write(_out, _s.wavelength);
		_out.write_ushort(_s.regenPeerSlot);
		_out.write_ulong(_s.regenPeerCardIndex);
		_out.write_string(_s.regenGroupName);
		eAisSquelchModeHelper.write(_out, _s.aisSquelch);
		eDwdmPathMonitoringHelper.write(_out, _s.pathMonitoring);
	}
}
