/*
 * Converts sSpanLossInfo to and from CORBA streams and Any values. write sends index, inputPort
 * and side as unsigned 32-bit values, resolution and value as signed 32-bit values, and the
 * channel type last through eChannelTypeHelper. read consumes the same sequence into a new record.
 * insert and extract apply this to an Any, and type() caches the struct TypeCode.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.tIndexHelper;
import sellatix.cms.idl.Optics.tSideIdHelper;

import org.omg.CORBA.TypeCode;

public final class sSpanLossInfoHelper {
    /**
     * Cached struct TypeCode; it stays null until type() first runs.
     */
    private static TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // inputPort takes its TypeCode from the Equipment module's tIndexHelper and side from
            // tSideIdHelper. index, resolution and value use primitive kinds.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "sSpanLossInfo",
                    new org.omg.CORBA.StructMember[]{
                            new org.omg.CORBA.StructMember("index", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(5)), null),
                            new org.omg.CORBA.StructMember("inputPort", tIndexHelper.type(), null),
                            new org.omg.CORBA.StructMember("side", tSideIdHelper.type(), null),
                            new org.omg.CORBA.StructMember("resolution", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),
                            new org.omg.CORBA.StructMember("value", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null),
                            new org.omg.CORBA.StructMember("type", eChannelTypeHelper.type(), null)
                    }
            );
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sSpanLossInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        // The Any is typed first and then filled from the written bytes.
        any.read_value(out.create_input_stream(), type());
    }

    public static sSpanLossInfo extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/sSpanLossInfo:1.0";
    }

    public static sSpanLossInfo read(org.omg.CORBA.portable.InputStream istream) {
        sSpanLossInfo new_one = new sSpanLossInfo();
        // The first three fields are unsigned on the wire, so values above 2147483647 come back
        // negative in Java ints.
        new_one.index = istream.read_ulong();
        new_one.inputPort = istream.read_ulong();
        new_one.side = istream.read_ulong();
        // resolution and value are signed, unlike the three fields before them.
        new_one.resolution = istream.read_long();
        new_one.value = istream.read_long();
        // The channel type is read last, matching write.
        new_one.type = eChannelTypeHelper.read(istream);
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sSpanLossInfo value) {
        ostream.write_ulong(value.index);
        ostream.write_ulong(value.inputPort);
        ostream.write_ulong(value.side);
        ostream.write_long(value.resolution);
        ostream.write_long(value.value);
        eChannelTypeHelper.write(ostream, value.type);
    }

}
