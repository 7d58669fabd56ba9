/*
 * Converts sInterface structs to and from CORBA streams and Any values. read and write handle the
 * nineteen fields one at a time in the same fixed order, delegating enum, name, address and state
 * fields to their own helpers and using stream primitives for the rest. type builds a matching
 * struct TypeCode once and caches it. Its member list must keep the same order as read and write,
 * because the encoded data carries no field names.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.tAinsSoakTimeHelper;
import sellatix.cms.idl.Common.tObjectNameHelper;
import sellatix.cms.idl.Node.tTickCountHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sInterfaceHelper
{
	private static String _id = "IDL:If/sInterface:1.0";

	public static void insert(Any any, sInterface that)
	{
		// Setting the type before writing, then reloading the Any from the written bytes, leaves
		// the Any holding both the TypeCode and the encoded struct.
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static sInterface extract(Any any)
	{
		// Decodes the Any's contents directly with read, without comparing the Any's TypeCode to
		// this struct's.
		return read(any.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	public static TypeCode type()
	{
		// Built lazily on the first call and reused afterwards.
		if (__typeCode == null)
		{
					// Nineteen members, one per sInterface field, each paired with the TypeCode of
					// how that field is marshalled.
					StructMember[] _members0 = new StructMember[19];
					TypeCode       _tcOf_members0;
					_tcOf_members0 = eIfTypeHelper.type();
					_members0[0] = new StructMember("ifType", _tcOf_members0, null);
					_tcOf_members0 = tObjectNameHelper.type();
					_members0[1] = new StructMember("name", _tcOf_members0, null);
					// descr is described as a string bounded to 80 characters.
					_tcOf_members0 = ORB.init().create_string_tc(80);
					_members0[2] = new StructMember("descr", _tcOf_members0, null);
					// Primitive kinds are chosen by TCKind code. Each code must agree with the
					// stream call that read and write use for the same field.
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(24));
					_members0[3] = new StructMember("ifSpeed", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(8));
					_members0[4] = new StructMember("connectorPresent", _tcOf_members0, null);
					_tcOf_members0 = sellatix.cms.idl.Equipment.tIndexHelper.type();
					_members0[5] = new StructMember("portIndex", _tcOf_members0, null);
					_tcOf_members0 = eOperStatusHelper.type();
					_members0[6] = new StructMember("operStatus", _tcOf_members0, null);
					_tcOf_members0 = eAdminStateHelper.type();
					_members0[7] = new StructMember("adminState", _tcOf_members0, null);
					_tcOf_members0 = tTickCountHelper.type();
					_members0[8] = new StructMember("lastChange", _tcOf_members0, null);
					_tcOf_members0 = sPhysAddrHelper.type();
					_members0[9] = new StructMember("physAddr", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(5));
					_members0[10] = new StructMember("ifMtu", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(4));
					_members0[11] = new StructMember("slotNumber", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(4));
					_members0[12] = new StructMember("portNumber", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(5));
					_members0[13] = new StructMember("muxIndex", _tcOf_members0, null);
					_tcOf_members0 = tAinsSoakTimeHelper.type();
					_members0[14] = new StructMember("ainsSoakTime", _tcOf_members0, null);
					_tcOf_members0 = sServiceStateHelper.type();
					_members0[15] = new StructMember("serviceState", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(8));
					_members0[16] = new StructMember("facLoopbackAIS", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(8));
					_members0[17] = new StructMember("termLoopbackAIS", _tcOf_members0, null);
					_tcOf_members0 = ORB.init().get_primitive_tc(TCKind.from_int(4));
					_members0[18] = new StructMember("shelfId", _tcOf_members0, null);
					// The struct TypeCode takes this helper's repository id and the name
					// sInterface.
					__typeCode = ORB.init().create_struct_tc(sInterfaceHelper.id(), "sInterface", _members0);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static sInterface read(InputStream istream)
	{
		// Starts from a default instance, so the incoming string replaces descr's empty default.
		sInterface    value = new sInterface();
		// Each call consumes the next field from the stream. Reordering any line here without
		// reordering write and type the same way misaligns every following field.
		value.ifType = eIfTypeHelper.read(istream);
		value.name = tObjectNameHelper.read(istream);
		value.descr = istream.read_string();
		// Unsigned 64-, 32- and 16-bit values land in signed Java types with their bit patterns
		// unchanged.
		value.ifSpeed = istream.read_ulonglong();
		value.connectorPresent = istream.read_boolean();
		value.portIndex = istream.read_ulong();
		value.operStatus = eOperStatusHelper.read(istream);
		value.adminState = eAdminStateHelper.read(istream);
		value.lastChange = istream.read_longlong();
		value.physAddr = sPhysAddrHelper.read(istream);
		value.ifMtu = istream.read_ulong();
		value.slotNumber = istream.read_ushort();
		value.portNumber = istream.read_ushort();
		value.muxIndex = istream.read_ulong();
		value.ainsSoakTime = istream.read_ushort();
		value.serviceState = sServiceStateHelper.read(istream);
		value.facLoopbackAIS = istream.read_boolean();
		value.termLoopbackAIS = istream.read_boolean();
		value.shelfId = istream.read_ushort();
		return value;
	}

	public static void write(OutputStream ostream, sInterface value)
	{
		// Mirrors read field for field, so any added, removed or moved field must change both
		// methods and type together.
		eIfTypeHelper.write(ostream, value.ifType);
		tObjectNameHelper.write(ostream, value.name);
		ostream.write_string(value.descr);
		ostream.write_ulonglong(value.ifSpeed);
		ostream.write_boolean(value.connectorPresent);
		ostream.write_ulong(value.portIndex);
		eOperStatusHelper.write(ostream, value.operStatus);
		eAdminStateHelper.write(ostream, value.adminState);
		ostream.write_longlong(value.lastChange);
		sPhysAddrHelper.write(ostream, value.physAddr);
		ostream.write_ulong(value.ifMtu);
		ostream.write_ushort(value.slotNumber);
		ostream.write_ushort(value.portNumber);
		ostream.write_ulong(value.muxIndex);
		ostream.write_ushort(value.ainsSoakTime);
		sServiceStateHelper.write(ostream, value.serviceState);
		ostream.write_boolean(value.facLoopbackAIS);
		ostream.write_boolean(value.termLoopbackAIS);
		ostream.write_ushort(value.shelfId);
	}
}
