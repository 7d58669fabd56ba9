/*
 * Marshals sNodeVlanFuncItem as a struct: first cardindex as an unsigned 32-bit value, then
 * vlanFuncInfoList through tVlanFuncListHelper. type() describes the same two members in the same
 * order, so the TypeCode and the byte layout agree. insert and extract reuse write and read
 * through an Any.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class sNodeVlanFuncItemHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public sNodeVlanFuncItemHelper() {}

    public static TypeCode type() {
        // Built once on the first call and cached. Member names and order must match the order
        // that read and write use.
        if (_type == null) {
            org.omg.CORBA.ORB orb = ORB.init();
            org.omg.CORBA.StructMember _members[];
            _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("cardindex",
                    sellatix.cms.idl.Equipment.tIndexHelper.type(), null);
            _members[1] = new org.omg.CORBA.StructMember(
                    "vlanFuncInfoList", sellatix.cms.idl.EtherL2Media.tVlanFuncListHelper.type(),
                    null);
            _type = orb.create_struct_tc(id(), "sNodeVlanFuncItem", _members);
        }
        return _type;
    }

    public static void insert(Any any, sNodeVlanFuncItem aval) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, aval);
        any.read_value(out.create_input_stream(), type());
    }

    public static sNodeVlanFuncItem extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:EtherL2Media/sNodeVlanFuncItem:1.0";
    }

    public static sNodeVlanFuncItem read(InputStream i) {
        sellatix.cms.idl.EtherL2Media.sNodeVlanFuncItem aval = new sellatix.cms.idl.EtherL2Media.sNodeVlanFuncItem();
        // read_ulong gives the 32-bit pattern in a Java int, so card indexes above 2147483647 come
        // back negative.
        aval.cardindex = i.read_ulong();
        aval.vlanFuncInfoList = tVlanFuncListHelper.read(i);
        return aval;
    }

    public static void write(OutputStream o, sNodeVlanFuncItem aval) {
        // Fields go out in declaration order; read on the other side consumes them in that same
        // order.
        o.write_ulong(aval.cardindex);
        tVlanFuncListHelper.write(o, aval.vlanFuncInfoList);
    }
}
