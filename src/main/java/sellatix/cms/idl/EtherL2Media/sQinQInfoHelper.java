/*
 * Marshals sQinQInfo as a two-member struct: qinqMode through eQinQModeHelper, then
 * trasparentSvlanId as an unsigned 16-bit value typed as the Vlan module's tVlanId. type() builds
 * and caches the struct TypeCode, whose member order mirrors read and write. insert and extract
 * pass through an Any using those same methods.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Vlan.tVlanIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sQinQInfoHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sQinQInfoHelper() {}

    public static TypeCode type() {
        // Created once on the first call; later calls return the cached instance.
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            org.omg.CORBA.StructMember _members[];
            _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("qinqMode",
                    eQinQModeHelper.type(),
                    null);
            _members[1] = new org.omg.CORBA.StructMember(
                    "trasparentSvlanId", tVlanIdHelper.type(), null);
            _type = orb.create_struct_tc(id(), "sQinQInfo", _members);
        }
        return _type;
    }

    public static void insert(Any any, sQinQInfo aval) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sQinQInfo extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:EtherL2Media/sQinQInfo:1.0";
    }

    public static sQinQInfo read(InputStream i) {
        sellatix.cms.idl.EtherL2Media.sQinQInfo aval = new sellatix.cms.idl.EtherL2Media.sQinQInfo();
        aval.qinqMode = eQinQModeHelper.read(i);
        // A Java short holds the 16-bit value, so ids above 32767 read back negative.
        aval.trasparentSvlanId = i.read_ushort();
        return aval;
    }
    public static void write(OutputStream o, sQinQInfo aval) {
        // The enum goes first, matching read; this order is the wire contract.
        eQinQModeHelper.write(o, aval.qinqMode);
        o.write_ushort(aval.trasparentSvlanId);
    }
}
