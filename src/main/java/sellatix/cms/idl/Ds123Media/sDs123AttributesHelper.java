/*
 * Marshals the twelve-field sDs123Attributes struct. Seven fields go through their own helpers,
 * several of them from the If package, and the five boolean flags are written inline. read builds
 * an empty instance and fills the fields in the exact order write emits them, so the two methods
 * and the struct TypeCode must list the fields identically. type() caches that TypeCode, which
 * nests the TypeCodes of the other helpers, and insert and extract reuse read and write through an
 * Any.
 */
package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.sIfAttributesHelper;
import sellatix.cms.idl.If.sLineSyncConfigHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sDs123AttributesHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// The StructMember list repeats the field order of read and write. Boolean members use
			// a primitive TypeCode fetched by TCKind, and nested members reuse the other helpers'
			// TypeCodes, so building this one also builds theirs.
			_type = ORB.init().create_struct_tc(id(), "sDs123Attributes", new StructMember[] { new StructMember("base", sIfAttributesHelper.type(), null), new StructMember("info", sInfoHelper.type(), null), new StructMember("config", sConfigHelper.type(), null), new StructMember("loopback", eLoopbackHelper.type(), null), new StructMember("inhibitedLoopback", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("inhibitedBpLoopback", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("sendCode", eSendCodeHelper.type(), null), new StructMember("syncConfig", sLineSyncConfigHelper.type(), null), new StructMember("ds1RetimingEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("ds1Mapping", eDs1MappingHelper.type(), null), new StructMember("ds1AisvEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("ds1LofAisEnabled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null) });
		}
		return _type;
	}

	public static void insert(Any any, sDs123Attributes attributes) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, attributes);
		any.read_value(out.create_input_stream(), type());
	}

	public static sDs123Attributes extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:Ds123Media/sDs123Attributes:1.0";
	}

	public static sDs123Attributes read(InputStream is) {
		// Starts with every field null or false; each following read fills exactly one field in
		// wire order.
		sDs123Attributes tmp = new sDs123Attributes();
		tmp.base = sIfAttributesHelper.read(is);
		tmp.info = sInfoHelper.read(is);
		tmp.config = sConfigHelper.read(is);
		tmp.loopback = eLoopbackHelper.read(is);
		// Booleans are read inline; their positions between the helper-read fields must match
		// where write puts them, or every later field is decoded from the wrong bytes.
		tmp.inhibitedLoopback = is.read_boolean();
		tmp.inhibitedBpLoopback = is.read_boolean();
		tmp.sendCode = eSendCodeHelper.read(is);
		tmp.syncConfig = sLineSyncConfigHelper.read(is);
		tmp.ds1RetimingEnabled = is.read_boolean();
		tmp.ds1Mapping = eDs1MappingHelper.read(is);
		tmp.ds1AisvEnabled = is.read_boolean();
		tmp.ds1LofAisEnabled = is.read_boolean();
		return tmp;
	}

	/**
	 * The write order is the wire contract that read and the TypeCode repeat; inserting a field
	 * anywhere but in all three places breaks decoding.
	 */
	public static void write(OutputStream os, sDs123Attributes val) {
		sIfAttributesHelper.write(os, val.base);
		sInfoHelper.write(os, val.info);
		sConfigHelper.write(os, val.config);
		eLoopbackHelper.write(os, val.loopback);
		os.write_boolean(val.inhibitedLoopback);
		os.write_boolean(val.inhibitedBpLoopback);
		eSendCodeHelper.write(os, val.sendCode);
		sLineSyncConfigHelper.write(os, val.syncConfig);
		os.write_boolean(val.ds1RetimingEnabled);
		eDs1MappingHelper.write(os, val.ds1Mapping);
		os.write_boolean(val.ds1AisvEnabled);
		os.write_boolean(val.ds1LofAisEnabled);
	}
}
