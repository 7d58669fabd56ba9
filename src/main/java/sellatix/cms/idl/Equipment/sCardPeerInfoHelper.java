/*
 * Marshals sCardPeerInfo by writing peerIndex as an unsigned 32-bit value and then peerGroupName
 * as a string, and reads them back in the same order. type() describes the struct using the index
 * alias type from tIndexHelper and a string bounded to 64 characters.
 */
package sellatix.cms.idl.Equipment;

//
// Helper class for struct : sCardPeerInfo
//
public final class sCardPeerInfoHelper {

	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.Equipment.sCardPeerInfo s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.Equipment.sCardPeerInfo extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = org.omg.CORBA.ORB.init().create_struct_tc(sellatix.cms.idl.Equipment.sCardPeerInfoHelper.id(), "sCardPeerInfo", 
					new org.omg.CORBA.StructMember[] { 
							new org.omg.CORBA.StructMember("peerIndex", sellatix.cms.idl.Equipment.tIndexHelper.type(), null),
							new org.omg.CORBA.StructMember("peerGroupName", org.omg.CORBA.ORB.init().create_string_tc(64), null)
					});
		}
		return _type;
	}

	public static String id() {
		return "IDL:Equipment/sCardPeerInfo:1.0";
	}

	public static sellatix.cms.idl.Equipment.sCardPeerInfo read(org.omg.CORBA.portable.InputStream istream) {
		sellatix.cms.idl.Equipment.sCardPeerInfo s = new sCardPeerInfo();
		// Java has no unsigned int, so a wire value above 2147483647, such as 4294967295, comes
		// back as a negative int such as -1.
		s.peerIndex = istream.read_ulong();
		s.peerGroupName = istream.read_string();
		return s;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sCardPeerInfo s) {
		ostream.write_ulong(s.peerIndex);
		// Written after the index to match read and the member order in type().
		ostream.write_string(s.peerGroupName);
	}

}
