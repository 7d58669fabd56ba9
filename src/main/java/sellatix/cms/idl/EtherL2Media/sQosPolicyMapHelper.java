/*
 * Marshals sQosPolicyMap as a four-member struct in the order policyName, policyId, policyInfo,
 * policyInfoValid. The name is a string whose TypeCode is bounded to 32 characters, the id goes
 * out as an unsigned 16-bit value, the union is handled by uQosPolicyInfoHelper, and the flag is
 * one boolean. type() caches the struct TypeCode, and insert and extract send write and read
 * through an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sQosPolicyMapHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sQosPolicyMapHelper() {}

    public static TypeCode type() {
        // Built lazily and cached. The primitive TypeCodes for policyId and policyInfoValid are
        // chosen by kind number and must keep matching the read and write calls below.
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            org.omg.CORBA.StructMember _members[];
            _members = new org.omg.CORBA.StructMember[4];
            _members[0] =
                    new org.omg.CORBA.StructMember("policyName",
                            orb.create_string_tc(32),
                            null);
            _members[1] =
                    new org.omg.CORBA.StructMember("policyId",
                            orb.get_primitive_tc(TCKind.from_int(4)),
                            null);
            _members[2] =
                    new org.omg.CORBA.StructMember("policyInfo",
                            sellatix.cms.idl.EtherL2Media.uQosPolicyInfoHelper.type(),
                            null);
            _members[3] =
                    new org.omg.CORBA.StructMember("policyInfoValid",
                            orb.get_primitive_tc(TCKind.from_int(8)),
                            null);
            _type = orb.create_struct_tc(id(), "sQosPolicyMap", _members);
        }
        return _type;
    }

    public static void insert(Any any, sQosPolicyMap aval) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sQosPolicyMap extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:EtherL2Media/sQosPolicyMap:1.0";
    }

    public static sQosPolicyMap read(InputStream i) {
        sellatix.cms.idl.EtherL2Media.sQosPolicyMap aval = new sellatix.cms.idl.EtherL2Media.sQosPolicyMap();
        aval.policyName = i.read_string();
        aval.policyId = i.read_ushort();
        // The union is decoded between policyId and policyInfoValid, so its discriminator and
        // branch bytes sit in the middle of the struct.
        aval.policyInfo = sellatix.cms.idl.EtherL2Media.uQosPolicyInfoHelper.read(i);
        aval.policyInfoValid = i.read_boolean();
        return aval;
    }

    /**
     * Writes the four fields in exactly the order read expects.
     */
    public static void write(OutputStream o, sQosPolicyMap aval) {
        o.write_string(aval.policyName);
        o.write_ushort(aval.policyId);
        sellatix.cms.idl.EtherL2Media.uQosPolicyInfoHelper.write(o, aval.policyInfo);
        o.write_boolean(aval.policyInfoValid);
    }
}
