/*
 * Marshals sVlanRangeInfo as an IDL struct. read and write move minVlanId and then maxVlanId
 * through tVlanIdHelper, so both sides must keep that field order. insert and extract pass an Any
 * through the same methods, and type() builds the struct TypeCode once and keeps it in _type.
 */
package sellatix.cms.idl.Vlan;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sVlanRangeInfoHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Both members use the tVlanId alias TypeCode, so building this struct type also
            // builds the one in tVlanIdHelper.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "sVlanRangeInfo", new org.omg.CORBA.StructMember[]{
                new org.omg.CORBA.StructMember("minVlanId", tVlanIdHelper.type(), null),
                new org.omg.CORBA.StructMember("maxVlanId", tVlanIdHelper.type(), null),
            });
        }
        return _type;
    }

    public static void insert(Any a, sVlanRangeInfo value) {
        a.type(type());
        OutputStream out = a.create_output_stream();
        write(out, value);
        a.read_value(out.create_input_stream(), type());
    }

    public static sVlanRangeInfo extract(Any a) {
        InputStream i = a.create_input_stream();
        return read(i);
    }

    public static String id() {
        return "IDL:Vlan/sVlanRangeInfo:1.0";
    }

    public static sVlanRangeInfo read(InputStream in) {
        sVlanRangeInfo value = new sVlanRangeInfo();
        value.minVlanId = tVlanIdHelper.read(in);
        value.maxVlanId = tVlanIdHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, sVlanRangeInfo value) {
        tVlanIdHelper.write(out, value.minVlanId);
        tVlanIdHelper.write(out, value.maxVlanId);
    }

}
