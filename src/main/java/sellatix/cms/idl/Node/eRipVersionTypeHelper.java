/*
 * Moves eRipVersionType on CORBA streams as a 32-bit integer and into or out of Any values. It
 * builds the enum TypeCode lazily and caches it in a static field. read accepts only the values
 * that eRipVersionType.from_int knows, and insert and extract reuse write and read.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eRipVersionType"
 */
public final class eRipVersionTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        // Builds the TypeCode only on the first call; later calls return the cached instance. The
        // array position of each name is its value, so RIP_V1 must stay first and RIP_V2 second.
        if (_type == null) {
            _type = ORB.init().create_enum_tc(id(), "eRipVersionType",
                new String[] {
                    "RIP_V1",
                    "RIP_V2",
                }
            );
        }
        return _type;
    }
    /**
     * Encodes into a temporary stream, then copies that stream back into the Any together with the
     * TypeCode.
     */
    public static void insert (Any a, eRipVersionType that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    /**
     * Assumes the Any holds this enum type; its bytes are decoded without checking the Any's
     * TypeCode.
     */
    public static eRipVersionType extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Node/eRipVersionType:1.0";
    }
    public static eRipVersionType read(InputStream istream) {
        return eRipVersionType.from_int(istream.read_long());
    }
    /**
     * A null value throws NullPointerException when value() is called.
     */
    public static void write (OutputStream ostream, eRipVersionType value) {
        ostream.write_long(value.value());
    }
}
