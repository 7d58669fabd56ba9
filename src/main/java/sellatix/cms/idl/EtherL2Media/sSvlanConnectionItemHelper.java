/*
 * Marshals sSvlanConnectionItem as a four-member struct: circuitName as a string typed by
 * tCircuitNameHelper, svlanId as an unsigned 16-bit value typed as tVlanId, indexList through the
 * If module's sIndexListHelper, and serviceState through eAdminStateHelper. type() builds the
 * struct TypeCode once and caches it. insert and extract reuse read and write through an Any, so
 * all three paths share one field order.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.Vlan.tVlanIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sSvlanConnectionItemHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sSvlanConnectionItemHelper() {}

    public static TypeCode type() {
        // Built on the first call only; member order here mirrors read and write.
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            org.omg.CORBA.StructMember _members[];
            _members = new org.omg.CORBA.StructMember[4];
            _members[0] =
                    new org.omg.CORBA.StructMember("circuitName",
                            tCircuitNameHelper.type(),
                            null);
            _members[1] =
                    new org.omg.CORBA.StructMember("svlanId", tVlanIdHelper.type(), null);
            _members[2] =
                    new org.omg.CORBA.StructMember("indexList",
                            sIndexListHelper.type(),
                            null);
            _members[3] =
                    new org.omg.CORBA.StructMember("serviceState",
                            eAdminStateHelper.type(),
                            null);
            _type = orb.create_struct_tc(id(), "sSvlanConnectionItem", _members);
        }
        return _type;
    }

    public static void insert(Any any, sSvlanConnectionItem aval) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sSvlanConnectionItem extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:EtherL2Media/sSvlanConnectionItem:1.0";
    }

    public static sSvlanConnectionItem read(InputStream i) {
        sellatix.cms.idl.EtherL2Media.sSvlanConnectionItem aval = new sellatix.cms.idl.EtherL2Media.sSvlanConnectionItem();
        aval.circuitName = i.read_string();
        // The ushort arrives in a Java short, so SVLAN ids above 32767 appear negative.
        aval.svlanId = i.read_ushort();
        aval.indexList = sIndexListHelper.read(i);
        aval.serviceState = eAdminStateHelper.read(i);
        return aval;
    }

    /**
     * Streams the fields in the order read consumes them. A value built with the no-argument
     * constructor has null reference fields until they are assigned.
     */
    public static void write(OutputStream o, sSvlanConnectionItem aval) {
        o.write_string(aval.circuitName);
        o.write_ushort(aval.svlanId);
        sIndexListHelper.write(o, aval.indexList);
        eAdminStateHelper.write(o, aval.serviceState);
    }
}
