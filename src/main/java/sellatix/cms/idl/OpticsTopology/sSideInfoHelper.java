/*
 * Converts sSideInfo to and from CORBA streams and Any values. write sends the four index fields
 * as unsigned 32-bit values, the flag as a boolean, the 64-bit identifier unsigned and the string
 * last. read takes them back in the same order. insert and extract apply this to an Any, and
 * type() caches the struct TypeCode.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.If.tIndexHelper;
import sellatix.cms.idl.Node.GeneralPackage.tUniqueNodeSRLGHelper;
import sellatix.cms.idl.Optics.tSideIdHelper;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class sSideInfoHelper {
    /**
     * Cached struct TypeCode, filled on first use of type().
     */
    private static TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Index fields use the If module's tIndexHelper and the side uses tSideIdHelper.
            // create_string_tc(0) declares an unbounded string.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "sSideInfo",
                    new StructMember[]{
                            new StructMember("side", tSideIdHelper.type(), null),
                            new StructMember("portIn", tIndexHelper.type(), null),
                            new StructMember("portOut", tIndexHelper.type(), null),
                            new StructMember("dcnEnabled", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(8)), null),
                            new StructMember("osc", tIndexHelper.type(), null),
                            new StructMember("UniqueLinkSRLG", tUniqueNodeSRLGHelper.type(), null),
                            new StructMember("AdditionalLinkSRLG", org.omg.CORBA.ORB.init().create_string_tc(0), null)
                    }
            );
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sSideInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        // The Any takes its type, then loads the bytes written under it.
        any.read_value(out.create_input_stream(), type());
    }

    public static sSideInfo extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/sSideInfo:1.0";
    }

    public static sSideInfo read(org.omg.CORBA.portable.InputStream istream) {
        sSideInfo new_one = new sSideInfo();
        // read_ulong returns a Java int with the same bits, so a wire value of 3000000000 appears
        // here as -1294967296.
        new_one.side = istream.read_ulong();
        new_one.portIn = istream.read_ulong();
        new_one.portOut = istream.read_ulong();
        new_one.dcnEnabled = istream.read_boolean();
        new_one.osc = istream.read_ulong();
        // The unsigned 64-bit value is kept in a signed long, so values above Long.MAX_VALUE
        // appear negative.
        new_one.UniqueLinkSRLG = istream.read_ulonglong();
        // The string comes last, matching its position in write.
        new_one.AdditionalLinkSRLG = istream.read_string();
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sSideInfo value) {
        ostream.write_ulong(value.side);
        ostream.write_ulong(value.portIn);
        ostream.write_ulong(value.portOut);
        ostream.write_boolean(value.dcnEnabled);
        ostream.write_ulong(value.osc);
        ostream.write_ulonglong(value.UniqueLinkSRLG);
        ostream.write_string(value.AdditionalLinkSRLG);
    }

}
