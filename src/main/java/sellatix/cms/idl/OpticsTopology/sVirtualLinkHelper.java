/*
 * Converts sVirtualLink to and from CORBA streams and Any values. write sends the local index as
 * an unsigned 32-bit value, then the local link end and then the remote one, each through
 * sLinkEndHelper. read rebuilds a new record in that order. insert, extract and the cached type()
 * wrap the same layout for Any use.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.If.tIndexHelper;

import org.omg.CORBA.TypeCode;

public final class sVirtualLinkHelper {
    /**
     * Cached struct TypeCode, built on the first call to type().
     */
    private static TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "sVirtualLink",
                    new org.omg.CORBA.StructMember[]{
                            new org.omg.CORBA.StructMember("localIndex", tIndexHelper.type(), null),
                            new org.omg.CORBA.StructMember("localLinkEnd", sLinkEndHelper.type(), null),
                            new org.omg.CORBA.StructMember("remoteLinkEnd", sLinkEndHelper.type(), null)
                    }
            );
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sVirtualLink value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        // The Any gets this TypeCode and then loads the bytes just written.
        any.read_value(out.create_input_stream(), type());
    }

    public static sVirtualLink extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/sVirtualLink:1.0";
    }

    public static sVirtualLink read(org.omg.CORBA.portable.InputStream istream) {
        sVirtualLink new_one = new sVirtualLink();
        // The unsigned index is kept in a Java int with the same bits.
        new_one.localIndex = istream.read_ulong();
        // Local is read before remote. Both have the same type, so swapping these two lines would
        // quietly swap the ends.
        new_one.localLinkEnd = sLinkEndHelper.read(istream);
        new_one.remoteLinkEnd = sLinkEndHelper.read(istream);
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sVirtualLink value) {
        ostream.write_ulong(value.localIndex);
        sLinkEndHelper.write(ostream, value.localLinkEnd);
        sLinkEndHelper.write(ostream, value.remoteLinkEnd);
    }

}
