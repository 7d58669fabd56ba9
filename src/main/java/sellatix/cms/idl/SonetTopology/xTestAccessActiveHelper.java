/*
 * Serialises the member-less xTestAccessActive exception as a single repository id string. write
 * and read form the stream pair and insert and extract wrap them for Any values. type() provides
 * the exception TypeCode, which it creates lazily and keeps in _type.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Generated from exception IDL struct */

public final class xTestAccessActiveHelper {
    private static TypeCode _type = null;
    public static TypeCode type () {
        if (_type == null) {
            StructMember[] _members = new StructMember[0];
            _type = ORB.init().create_exception_tc(id(), "xTestAccessActive", _members);
        }
        return _type;
    }

    /**
     * The order matters: set type() on the Any, write the id to a scratch stream, then read_value
     * replaces the Any's contents with those bytes.
     */
    public static void insert (Any a, xTestAccessActive that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xTestAccessActive extract (Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:SonetTopology/xTestAccessActive:1.0";
    }

    /**
     * Reads one string and raises MARSHAL if it differs from id(); a match yields a new instance
     * with no further reading.
     */
    public static xTestAccessActive read(InputStream istream) {
        xTestAccessActive result = new xTestAccessActive();
        if(!istream.read_string().equals(id()))
            throw new MARSHAL("wrong id");
        return result;
    }

    public static void write(OutputStream ostream, xTestAccessActive value) {
        ostream.write_string(id());
    }
}
