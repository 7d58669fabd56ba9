/*
 * Moves eTopologyUpgradeType values through CORBA streams and Any containers. The enum travels as
 * one long holding value(), and read() rebuilds it with from_int(), so a code outside 0 to 2
 * surfaces as BAD_PARAM. type() creates the enum TypeCode on first use and reuses it after.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eTopologyUpgradeTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Names are listed in code order because member i of an enum TypeCode stands for
            // ordinal i; reordering them would mislabel values held in an Any.
            _type = ORB.init ().create_enum_tc (eTopologyUpgradeTypeHelper.id (),"eTopologyUpgradeType",new String[] { "UPGRADE_TYPE_UNPROTECTED_TO_UPSR", "UPGRADE_TYPE_UPSR_TO_UNPROTECTED", "UPGRADE_TYPE_UNPROTECTED_TO_DRI" });
        }
        return _type;
    }

    public static void insert (Any a, eTopologyUpgradeType that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Writing into the Any's own stream and reading it back with read_value stores the encoded
        // long together with the TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static eTopologyUpgradeType extract (Any a)
    {
        // The Any's TypeCode is not compared with type() here; whatever long its stream starts
        // with is passed to from_int().
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/eTopologyUpgradeType:1.0";
    }


    public static eTopologyUpgradeType read (InputStream istream)
    {
        return eTopologyUpgradeType.from_int (istream.read_long ());
    }

    public static void write (OutputStream ostream, eTopologyUpgradeType value)
    {
        // A null value fails with NullPointerException before any bytes are written.
        ostream.write_long (value.value ());
    }

}
