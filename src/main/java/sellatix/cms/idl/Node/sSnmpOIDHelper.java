/*
 * Marshals sSnmpOID as a CORBA struct: a fixed 32-element array followed by a single length value.
 * type() lazily builds and caches the struct type code, with members in the same order that read
 * and write use on the stream. insert and extract move the value through an Any.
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

public final class sSnmpOIDHelper{
	private static TypeCode _type = null;

	public static TypeCode type(){
		if (_type == null) {
			ORB orb = ORB.init();
			StructMember[] members = new StructMember[2];
			// The array member has a fixed length of 32, and its element type is the same
			// primitive kind used for oidlen below.
			members[0] = new StructMember("oidarray", orb.create_array_tc(32, orb.get_primitive_tc(TCKind.from_int(5))), null);
			members[1] = new StructMember("oidlen", orb.get_primitive_tc(TCKind.from_int(5)), null);
			_type = orb.create_struct_tc(id(), "sSnmpOID", members);
		}
		return _type;
	}

	public static void insert(Any any, sSnmpOID oid){
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, oid);
		any.read_value(out.create_input_stream(), type());
	}

	public static sSnmpOID extract(Any any){
		return read(any.create_input_stream());
	}

	public static String id(){
		return "IDL:Node/sSnmpOID:1.0";
	}

	public static sSnmpOID read(InputStream stream){
		sSnmpOID oid = new sSnmpOID();
		// read always allocates exactly 32 slots, whatever oidarray held on the sending side.
		oid.oidarray = new int[32];
		stream.read_ulong_array(oid.oidarray, 0, 32);
		oid.oidlen = stream.read_ulong();
		return oid;
	}

	public static void write(OutputStream stream, sSnmpOID oid){
		// Arrays shorter than 32 are rejected. Longer ones pass, but only their first 32 entries
		// are written, so a 40-entry array arrives as 32.
		if (oid.oidarray.length < 32) {
			throw new MARSHAL("Incorrect array size " + oid.oidarray.length + ", expecting 32");
		}
		stream.write_ulong_array(oid.oidarray, 0, 32);
		stream.write_ulong(oid.oidlen);
	}
}
