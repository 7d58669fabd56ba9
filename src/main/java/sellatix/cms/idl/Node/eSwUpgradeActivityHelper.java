/*
 * Moves eSwUpgradeActivity on CORBA streams as one 32-bit integer, and puts it into or takes it
 * out of Any values. The enum TypeCode is created on first use and cached. read goes through
 * from_int, so integers outside 0 to 6 raise BAD_PARAM, and insert and extract are built on write
 * and read.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of enum "eSwUpgradeActivity"
 */
public final class eSwUpgradeActivityHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The index of each name in this array is its integer value: SWACT_IDLE is 0 and
            // SWACT_INVALID is 6. Reordering the names would make the TypeCode disagree with the
            // constants.
            _type = ORB.init().create_enum_tc(id(), "eSwUpgradeActivity",
                new String[] {
                    "SWACT_IDLE",
                    "SWACT_DOWNLOAD",
                    "SWACT_QUALIFY",
                    "SWACT_COPY",
                    "SWACT_BOOT",
                    "SWACT_ACQUIRE",
                    "SWACT_INVALID",
                }
            );
        }
        return _type;
    }
    /**
     * Writes the value into a stream made by the Any, then reloads those bytes into the Any under
     * this TypeCode.
     */
    public static void insert (Any a, eSwUpgradeActivity that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static eSwUpgradeActivity extract (Any a)
    {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:Node/eSwUpgradeActivity:1.0";
    }
    /**
     * Reads a 32-bit integer, and throws BAD_PARAM unless it is between 0 and 6.
     */
    public static eSwUpgradeActivity read(InputStream istream) {
        return eSwUpgradeActivity.from_int(istream.read_long());
    }
    public static void write (OutputStream ostream, eSwUpgradeActivity value) {
        ostream.write_long(value.value());
    }
}
