/*
 * Marshals sSnmpV3Engine as a CORBA struct: a fixed 16-octet array, then engineidlen and boots,
 * each as a long. type() caches a struct type code whose member order matches read and write.
 * insert and extract use an Any as the carrier.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3EngineHelper{
	private static TypeCode _type = null;

	public static TypeCode type(){
		if (_type == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[3];
			// The octet array is fixed at 16 elements, and read, write and this type code must
			// agree on that size.
			members[0] = new StructMember("engineid", orb.create_array_tc(16, orb.get_primitive_tc(TCKind.from_int(10))), null);
			members[1] = new StructMember("engineidlen", orb.get_primitive_tc(TCKind.from_int(3)), null);
			members[2] = new StructMember("boots", orb.get_primitive_tc(TCKind.from_int(3)), null);
			_type = orb.create_struct_tc(id(), "sSnmpV3Engine", members);
		}
		return _type;
	}

	public static void insert(Any any, sSnmpV3Engine engine){
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, engine);
		any.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3Engine extract(Any any){
		return read(any.create_input_stream());
	}

	public static String id(){
		return "IDL:Node/sSnmpV3Engine:1.0";
	}

	public static sSnmpV3Engine read(InputStream stream){
		sSnmpV3Engine engine = new sSnmpV3Engine();
		// A new 16-byte buffer is allocated on every read; engineidlen is decoded separately and
		// is not applied to the buffer.
		engine.engineid = new byte[16];
		stream.read_octet_array(engine.engineid, 0, 16);
		engine.engineidlen = stream.read_long();
		engine.boots = stream.read_long();
		return engine;
	}

	public static void write(OutputStream stream, sSnmpV3Engine engine){
		// An engine id shorter than 16 bytes is rejected. A longer one is truncated: with 20
		// bytes, only the first 16 are written.
		if (engine.engineid.length < 16) {
			throw new MARSHAL("Incorrect array size " + engine.engineid.length + ", expecting 16");
		}
		stream.write_octet_array(engine.engineid, 0, 16);
		stream.write_long(engine.engineidlen);
		stream.write_long(engine.boots);
	}
}
