/*
 * Marshals the field-less exception xAnsNotRegulated, which on the wire is only its repository id
 * string. write emits that string, and read checks it. type builds an exception TypeCode with no
 * members once and caches it. insert and extract pass the exception through an Any using those
 * stream methods, so extract throws MARSHAL when the Any holds some other id.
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

public final class xAnsNotRegulatedHelper {
    private static TypeCode _type = null;
    /**
     * Built lazily with an empty member list and reused on later calls.
     */
    public static TypeCode type () {
        if (_type == null) {
            StructMember[] _members = new StructMember[0];
            _type = ORB.init().create_exception_tc(id(), "xAnsNotRegulated", _members);
        }
        return _type;
    }

    public static void insert (Any a, xAnsNotRegulated that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xAnsNotRegulated extract (Any a) {
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:SonetTopology/xAnsNotRegulated:1.0";
    }

    /**
     * Throws MARSHAL unless the string read equals id(). The result is a fresh instance from the
     * no-argument constructor, so nothing read is copied into it.
     */
    public static xAnsNotRegulated read(InputStream istream) {
        xAnsNotRegulated result = new xAnsNotRegulated();
        if(!istream.read_string().equals(id()))
            throw new MARSHAL("wrong id");
        return result;
    }

    /**
     * value is never examined, so every instance encodes to the same bytes.
     */
    public static void write(OutputStream ostream, xAnsNotRegulated value) {
        ostream.write_string(id());
    }
}
