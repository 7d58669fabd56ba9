/*
 * Marshals sSnmpV3Key as a CORBA struct of a fixed 20-octet array followed by keylen. write checks
 * the buffer size first, and read always allocates a 20-byte buffer, so both sides see that fixed
 * size. type() caches the matching struct type code.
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

public final class sSnmpV3KeyHelper{
	private static TypeCode _type = null;

	public static TypeCode type(){
		if (_type == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("key", orb.create_array_tc(20, orb.get_primitive_tc(TCKind.from_int(10))), null);
			members[1] = new StructMember("keylen", orb.get_primitive_tc(TCKind.from_int(5)), null);
			_type = orb.create_struct_tc(id(), "sSnmpV3Key", members);
		}
		return _type;
	}

	public static void insert(Any any, sSnmpV3Key key){
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, key);
		any.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3Key extract(Any any){
		return read(any.create_input_stream());
	}

	public static String id(){
		return "IDL:Node/sSnmpV3Key:1.0";
	}

	public static sSnmpV3Key read(InputStream stream){
		sSnmpV3Key key = new sSnmpV3Key();
		key.key = new byte[20];
		// All 20 bytes are read even when keylen is smaller; the length is decoded afterwards.
		stream.read_octet_array(key.key, 0, 20);
		key.keylen = stream.read_ulong();
		return key;
	}

	public static void write(OutputStream stream, sSnmpV3Key key){
		// For example, a 12-byte buffer throws MARSHAL with "Incorrect array size 12, expecting
		// 20", while a 24-byte buffer is cut to its first 20 bytes.
		if (key.key.length < 20) {
			throw new MARSHAL("Incorrect array size " + key.key.length + ", expecting 20");
		}
		stream.write_octet_array(key.key, 0, 20);
		stream.write_ulong(key.keylen);
	}
}
